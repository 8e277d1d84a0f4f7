// Stand-in for androidx.compose.ui.autofill.ContentDataType under its shrunk name.
package g1;

public final class e_2 {
    /** android.view.View.AUTOFILL_TYPE_* */
    public final int a;

    public e_2(int type) { this.a = type; }

    @Override public boolean equals(Object o) { return o instanceof e_2 && ((e_2) o).a == a; }
    @Override public int hashCode() { return a; }
}
