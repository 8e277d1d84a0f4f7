// Stand-in for the text context menu item scope (d = the action run for an item) under its shrunk name.
package k0;

public final class d_2 {
    public final x8.l_2 d;

    public d_2(x8.l_2 onItem) {
        this.d = onItem;
    }
}
