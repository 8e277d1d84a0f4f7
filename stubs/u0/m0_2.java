// Stand-in for androidx.compose.ui.input.key Key(nativeKeyCode) as used by foundation's key mapping, under a shrunk name: the Key value packs the Android key code in the high 32 bits.
package u0;

public final class m0_2 {
  private m0_2() {}

  public static long a(int nativeKeyCode) {
    return ((long) nativeKeyCode) << 32;
  }
}
