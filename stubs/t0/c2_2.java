// Stand-in for androidx.compose.runtime.SlotTableKt under its shrunk name: b = dataAnchor (first slot of a group).
package t0;

public class c2_2 {
  public static int b(int[] groups, int group) {
    return groups[group * 5 + 4];
  }
}
