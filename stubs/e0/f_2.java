// Stand-in for androidx.compose.foundation.relocation.BringIntoViewResponderNode under its shrunk name: u = the responder (the scrollable's ContentInViewNode); parent() finds the BringIntoViewParent above it.
package e0;

public class f_2 extends f1.p_2 {
    public x.g_2 u;

    public f_2(x.g_2 responder) {
        this.u = responder;
    }

    /** findBringIntoViewParent(): the nearest j2.a_2 node above this one, in its own layout node and then in the parent layout nodes. */
    public final j2.a_2 parent() {
        for (f1.p_2 n = k; n != null; n = n.k) {
            if (n instanceof j2.a_2) return (j2.a_2) n;
        }
        e2.j0_2 owner = layoutNode();
        for (e2.j0_2 ln = owner == null ? null : owner.v(); ln != null; ln = ln.v()) {
            j2.a_2 found = null;
            for (modifier.ModifierNode n = ln.coordinator.head; n != null; n = n.child) {
                if (n instanceof j2.a_2) found = (j2.a_2) n;
            }
            if (found != null) return found;
        }
        return null;
    }
}
