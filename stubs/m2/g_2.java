// Stand-in for androidx.compose.ui.semantics.Role under its shrunk name (a = the role value: 0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList).
package m2;

public class g_2 {
    public final int a;

    public g_2(int value) { this.a = value; }

    @Override public boolean equals(Object o) { return o instanceof g_2 && ((g_2) o).a == a; }
    @Override public int hashCode() { return a; }
    @Override public String toString() {
        String[] n = {"Button", "Checkbox", "Switch", "RadioButton", "Tab", "Image", "DropdownList"};
        return a >= 0 && a < n.length ? n[a] : "Unknown";
    }
}
