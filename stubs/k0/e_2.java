// Stand-in for androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem(key, label, onClick).
package k0;

public final class e_2 extends b_2 {
    public final String b;
    public final x8.l_2 c;

    public e_2(Object key, String label, x8.l_2 onClick) {
        super(key);
        this.b = label;
        this.c = onClick;
    }

    @Override
    public String toString() {
        return "TextContextMenuItem(key=" + a + ", label=\"" + b + "\")";
    }
}
