// Stand-in for androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher under its shrunk name.
package z1;

public class d_2 {
    /** the connection of the parent that receives dispatched scroll, or null */
    public Object a;

    /** dispatchPreScroll(available, source): nothing is consumed above. */
    public long b(long available, int source) { return 0L; }

    /** dispatchPostScroll(consumed, available, source) */
    public long c(long consumed, long available, int source) { return 0L; }
}
