// Stand-in for a foundation text-field lambda group (kind 1: textFieldToRootTransform of the inner field coordinates).
package app.ui2;

public final class k0_2 implements x8.l_2 {
    public final int a;
    public final c2.v_2 b;

    public k0_2(int kind, c2.v_2 coordinates) {
        this.a = kind;
        this.b = coordinates;
    }

    /** Sets the matrix to the translation of the coordinates' origin in the root. */
    @Override
    public Object i(Object matrix) {
        android.graphics.Matrix m = (android.graphics.Matrix) matrix;
        long origin = b.I() ? b.b(0L) : 0L;
        m.setTranslate(Float.intBitsToFloat((int) (origin >> 32)), Float.intBitsToFloat((int) origin));
        return k8.l_2.a;
    }
}
