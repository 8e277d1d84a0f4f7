// Stand-in for androidx.compose.ui.text.input.KeyboardType (boxed value class) under its shrunk name.
package u2;

public final class o {
    public final int a;

    public o(int value) {
        this.a = value;
    }

    public static String a(int value) {
        switch (value) {
            case 0: return "Unspecified";
            case 1: return "Text";
            case 2: return "Ascii";
            case 3: return "Number";
            case 4: return "Phone";
            case 5: return "Uri";
            case 6: return "Email";
            case 7: return "Password";
            case 8: return "NumberPassword";
            case 9: return "Decimal";
            default: return "Invalid";
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof o && ((o) o).a == a;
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
