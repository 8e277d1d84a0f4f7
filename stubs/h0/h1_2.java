// Stand-in for androidx.compose.foundation.text.TextMeasurePolicy(shouldMeasureLinks, placements) under its shrunk name.
package h0;

public final class h1_2 {
    public final x8.a_2 a;
    public final x8.a_2 b;

    public h1_2(x8.a_2 shouldMeasureLinks, x8.a_2 placements) {
        this.a = shouldMeasureLinks;
        this.b = placements;
    }
}
