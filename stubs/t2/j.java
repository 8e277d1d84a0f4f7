// Stand-in for androidx.compose.ui.text.font.FontSynthesis (boxed value class) under its shrunk name.
package t2;

public final class j {
    public final int a;

    public j(int value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof j && ((j) o).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }

    @Override
    public String toString() {
        return a == 0 ? "None" : a == 1 ? "Weight" : a == 2 ? "Style" : a == 0xFFFF ? "All" : "Invalid";
    }
}
