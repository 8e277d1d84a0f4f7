// Stand-in for androidx.compose.ui.focus.FocusRequesterModifierKt (Modifier.focusRequester) under its shrunk name.
package androidx.compose.ui.focus;

public final class a_2 {
    private a_2() {}

    /** focusRequester(requester) */
    public static f1.q_2 a(f1.Modifier modifier, k1.o requester) { return ((f1.q_2) modifier).e(new Element(requester)); }

    /** FocusRequesterElement */
    public static final class Element implements f1.q_2, e2.f1_2.NodeElement {
        public final k1.o requester;
        public Element(k1.o requester) { this.requester = requester; }
        @Override public f1.p_2 create() { return new Node(requester); }
        @Override public void update(f1.p_2 node) { ((Node) node).setRequester(requester); }
        /**
         * This writes requester.isFocused() into the semantics config, but the library's
         * focusRequester element adds no semantics.
         */
        @Override public void applySemantics(m2.j config) { config.g(m2.s_2.k, requester.isFocused()); }
    }

    /** FocusRequesterNode: registers itself with its requester while attached. */
    public static final class Node extends f1.p_2 {
        public k1.o requester;
        public boolean focused;
        Node(k1.o requester) { this.requester = requester; i |= 1024; kindMask = i; }
        void setRequester(k1.o r) { if (t_3) requester.f.remove(this); requester = r; if (t_3) r.f.add(this); }
        @Override public void E0() { requester.f.add(this); focused = requester.isFocused(); }
        @Override public void F0() { requester.f.remove(this); }
        public void focusChanged(boolean now) { focused = now; }
    }
}
