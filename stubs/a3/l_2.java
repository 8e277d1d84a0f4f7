// Stand-in for androidx.compose.ui.text.style.TextDecoration (mask: 1 underline, 2 line-through) under its shrunk name.
package a3;

public final class l_2 {
    public final int a;

    public l_2(int mask) {
        this.a = mask;
    }

    public final boolean contains(l_2 other) {
        return (a | other.a) == a;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof l_2 && ((l_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }

    @Override
    public String toString() {
        if (a == 0) return "TextDecoration.None";
        if (a == 1) return "TextDecoration.Underline";
        if (a == 2) return "TextDecoration.LineThrough";
        // Any other mask prints both names here; Compose names only the set bits.
        return "TextDecoration[Underline, LineThrough]";
    }
}
