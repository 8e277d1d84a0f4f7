// Stand-in for androidx.compose.foundation.ImageKt Image(bitmap, contentDescription = null, modifier) under a readable alias (show).
package images;

public final class ImageViews {
  /** The image content of an Image node: the bitmap it paints. */
  public static final class ImageElement implements f1.q_2 {
    public final Object bitmap;

    public ImageElement(Object bitmap) { this.bitmap = bitmap; }

    @Override public boolean equals(Object o) { return o instanceof ImageElement && ((ImageElement) o).bitmap == bitmap; }

    @Override public int hashCode() { return System.identityHashCode(bitmap); }

    @Override public String toString() { return "image(" + bitmap + ")"; }
  }

  private ImageViews() {}

  public static void show(Object bitmap, f1.Modifier modifier, Object composer) {
    a0.f_2.b(((f1.q_2) modifier).e(new ImageElement(bitmap)), (t0.r_2) composer);
  }
}
