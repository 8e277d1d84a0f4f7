// Stand-in for androidx.compose.ui.graphics.AndroidImageBitmap (ImageBitmap) under its shrunk name: wraps an android Bitmap (a).
package m1;

public class f_2 implements graphics.ImageAsset {
  public final android.graphics.Bitmap a;

  public f_2(android.graphics.Bitmap bitmap) { this.a = bitmap; }

  public int width() { return a.getWidth(); }
  public int height() { return a.getHeight(); }
}
