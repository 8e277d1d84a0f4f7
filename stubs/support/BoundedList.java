// Stand-in for a lock object (androidx.savedstate SynchronizedObject) with the R8-merged FontScaleConverterTable lookup (interpolate).
package support;

public class BoundedList extends sync.BoundedList {
  public final int kind;

  public BoundedList(int kind) { this.kind = kind; }

  /** FontScaleConverterTable.lookupAndInterpolate(sourceValue, sourceValues, targetValues) */
  public static float interpolate(float sourceValue, float[] sourceValues, float[] targetValues) {
    float positive = Math.abs(sourceValue);
    float sign = Math.signum(sourceValue);
    int index = java.util.Arrays.binarySearch(sourceValues, positive);
    if (index >= 0) return sign * targetValues[index];
    int lower = -(index + 1) - 1;
    float startSp, endSp, startDp, endDp;
    if (lower >= sourceValues.length - 1) {
      startSp = sourceValues[sourceValues.length - 1];
      startDp = targetValues[sourceValues.length - 1];
      if (startSp == 0f) return 0f;
      return sourceValue * (startDp / startSp);
    } else if (lower == -1) {
      startSp = 0f;
      startDp = 0f;
      endSp = sourceValues[0];
      endDp = targetValues[0];
    } else {
      startSp = sourceValues[lower];
      endSp = sourceValues[lower + 1];
      startDp = targetValues[lower];
      endDp = targetValues[lower + 1];
    }
    float fraction = endSp == startSp ? 0f : Math.max(0f, Math.min(1f, (positive - startSp) / (endSp - startSp)));
    return sign * (startDp + (endDp - startDp) * fraction);
  }
}
