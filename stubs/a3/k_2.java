// Stand-in for androidx.compose.ui.text.style.TextAlign (boxed value class) under its shrunk name.
package a3;

public class k_2 {
    public final int a;

    public k_2(int value) {
        this.a = value;
    }

    public static String a(int value) {
        switch (value) {
            case 1: return "Left";
            case 2: return "Right";
            case 3: return "Center";
            case 4: return "Justify";
            case 5: return "Start";
            case 6: return "End";
            case 0x80000000: return "Unspecified";
            default: return "Invalid";
        }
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
        return a(a);
    }
}
