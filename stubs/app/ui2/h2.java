// Stand-in for a Compose layout modifier node holding a minimum size (f = packed IntSize) under an app-looking name.
package app.ui2;

public class h2 extends f1.p_2 {
  /** The minimum size, width in the high 32 bits and height in the low 32 bits. */
  public long f;

  public h2(long minSize) { this.f = minSize; }
}
