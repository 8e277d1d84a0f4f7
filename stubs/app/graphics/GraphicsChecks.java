// Stand-in for androidx.compose.ui.graphics.internal InlineClassHelper throw helpers under an app-side alias.
package app.graphics;

public final class GraphicsChecks {
  private GraphicsChecks() {}

  public static void throwIllegalArgument(String message) { throw new IllegalArgumentException(message); }

  public static void throwIllegalState(String message) { throw new IllegalStateException(message); }
}
