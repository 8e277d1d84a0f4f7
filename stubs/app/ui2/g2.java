// Stand-in for androidx.compose.foundation.text.TextFieldScrollerPosition (a = offset, b = maximum) under its app.ui2 name.
package app.ui2;

public final class g2 {
    public final t0.b1_2 a;
    public final t0.b1_2 b;

    public g2(float initial) {
        this.a = new t0.b1_2(initial);
        this.b = new t0.b1_2(0f);
    }
}
