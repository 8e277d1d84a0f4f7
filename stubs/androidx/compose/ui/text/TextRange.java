// Stand-in for androidx.compose.ui.text.TextRange under its real name (extends the boxed p2.m0_2; packed start << 32 | end).
package androidx.compose.ui.text;

public class TextRange extends p2.m0_2 {
    public TextRange(long packed) { super(packed); }

    public int getStart() { return start(a); }

    public int getEnd() { return end(a); }

    public int getMin() { return Math.min(getStart(), getEnd()); }

    public int getMax() { return Math.max(getStart(), getEnd()); }

    public boolean getCollapsed() { return getStart() == getEnd(); }
}
