// Stand-in for Compose's CanvasDrawScope DrawTransform (merged by R8 into a small kind-switch group):
// t = translate, r = scale about a pivot, p = rotate about a pivot, d = clipPath; the transform is kept
// in a matrix and the clips in order, since nothing is rasterized.
package b7;

import android.graphics.Matrix;
import java.util.ArrayList;
import java.util.List;

public final class k1_2 {
  public final int kind;
  public final Object target;
  public final Matrix matrix = new Matrix();
  public final List<Object> clips = new ArrayList<>();

  public k1_2(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  public void t(float dx, float dy) {
    matrix.preTranslate(dx, dy);
  }

  public void r(float scaleX, float scaleY, long pivot) {
    matrix.preScale(scaleX, scaleY, Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) pivot));
  }

  public void p(float degrees, long pivot) {
    matrix.preRotate(degrees, Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) pivot));
  }

  public void d(Object path) {
    clips.add(path);
  }
}
