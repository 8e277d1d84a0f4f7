// Stand-in for androidx.compose.ui.text.font.FontWeight under its shrunk name.
package t2;

public class k_2 implements Comparable<k_2> {
    public static final k_2 W100 = new k_2(100), W200 = new k_2(200), W300 = new k_2(300), W400 = new k_2(400),
            W500 = new k_2(500), W600 = new k_2(600), W700 = new k_2(700), W800 = new k_2(800), W900 = new k_2(900);
    /** Companion default (Normal). */
    public static final k_2 h = W400;
    /** Normal. */
    public static final k_2 i = W400;
    /** Medium. */
    public static final k_2 j_2 = W500;
    /** SemiBold. */
    public static final k_2 k = W600;

    public final int a;

    public k_2(int weight) {
        if (weight < 1 || weight > 1000) {
            throw new IllegalArgumentException("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
        this.a = weight;
    }

    public final int getWeight() {
        return a;
    }

    @Override
    public final int compareTo(k_2 other) {
        return Integer.compare(a, other.a);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof k_2 && ((k_2) o).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + a + ")";
    }
}
