// Stand-in for the Compose/emoji paint-cache version counter (bumped when the paint configuration changes) under an app-looking name.
package app.paint;

public final class PaintSettings {
  public static int a;

  private PaintSettings() {}

  public static void invalidate() { a++; }
}
