package h0;

public abstract class z0_2 {
    public static final b7.k1_2 a;

    static {
        // Reading the field makes y0_2's static initializer run first.
        int ctrlInit = y0_2.n;
        x0_2 mapping = new x0_2(0);
        // a is created once, when z0_2 is first initialized.
        a = new b7.k1_2(8, mapping);
    }
}
