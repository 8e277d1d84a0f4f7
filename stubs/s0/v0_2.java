// Stand-in for the when-mapping of Handle ordinals used by TextFieldSelectionManager.
package s0;

public final class v0_2 {
    public static final int[] $SwitchMap$h0$r0_2;

    static {
        $SwitchMap$h0$r0_2 = new int[h0.r0_2.values().length];
        $SwitchMap$h0$r0_2[h0.r0_2.Cursor.ordinal()] = 1;
        $SwitchMap$h0$r0_2[h0.r0_2.SelectionStart.ordinal()] = 2;
        $SwitchMap$h0$r0_2[h0.r0_2.SelectionEnd.ordinal()] = 3;
    }

    private v0_2() {
    }
}
