// Stand-in for the TextContextMenuDataNode traverse key holder (a = TraverseKey).
package n0;

public final class c_2 {
    public static final Object a = "TextContextMenuDataNode.TraverseKey";

    private c_2() {
    }
}
