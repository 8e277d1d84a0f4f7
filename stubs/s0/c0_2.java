// Stand-in for androidx.compose.foundation.text.selection.SelectionHandlesKt (c = SelectionHandleInfoKey).
package s0;

public final class c0_2 {
    public static final m2.v_2 c = new m2.v_2("SelectionHandleInfo");

    private c0_2() {
    }
}
