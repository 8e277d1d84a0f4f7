// Stand-in for androidx.compose.ui.modifier.ModifierLocalModifierNode under its shrunk name.
package d2;

public interface d_2 extends e2.k_2 {
    /** providedValues */
    r6.a_2 f();
}
