// Stand-in for RowScope/ColumnScope Modifier.weight under a readable alias.
package layout;

public final class WeightModifiers {
  private WeightModifiers() {}

  public static f1.q_2 weight(float weight) {
    return new androidx.compose.foundation.layout.LayoutWeightElement(weight, true);
  }
}
