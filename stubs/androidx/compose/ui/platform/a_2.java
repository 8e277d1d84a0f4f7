// Stand-in for androidx.compose.ui.platform.TestTagKt (Modifier.testTag) under its shrunk name.
package androidx.compose.ui.platform;

public final class a_2 {
    private a_2() {}

    /** testTag(tag) */
    public static f1.q_2 a(f1.Modifier modifier, String tag) { return ((f1.q_2) modifier).e(new TestTag(tag)); }

    /** TestTagElement */
    public static final class TestTag implements f1.q_2 {
        public final String tag;
        public TestTag(String tag) { this.tag = tag; }
        @Override public void applySemantics(m2.j config) { config.g(m2.s_2.w, tag); }
        @Override public boolean equals(Object o) { return o instanceof TestTag && ((TestTag) o).tag.equals(tag); }
        @Override public int hashCode() { return tag.hashCode(); }
    }
}
