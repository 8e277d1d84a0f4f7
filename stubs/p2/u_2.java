// Stand-in for androidx.compose.ui.text.StringAnnotation (a tagged string annotation) under its shrunk name.
package p2;

public final class u_2 implements b_2 {
    public final String a;

    public u_2(String value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof u_2 && a.equals(((u_2) o).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return "StringAnnotation(value=" + a + ")";
    }
}
