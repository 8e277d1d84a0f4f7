// Stand-in for androidx.compose.ui.graphics.AndroidCanvas_androidKt under its shrunk name: a(canvas) = nativeCanvas.
package m1;

public final class c_2 {
  private c_2() {}

  public static android.graphics.Canvas a(o canvas) { return canvas.a; }
}
