// Stand-in for androidx.compose.foundation.text.contextmenu.data.TextContextMenuSeparator (b = the instance).
package k0;

public final class f_2 extends b_2 {
    public static final f_2 b = new f_2();

    private f_2() {
        super("TextContextMenuSeparator");
    }

    @Override
    public String toString() {
        return "TextContextMenuSeparator";
    }
}
