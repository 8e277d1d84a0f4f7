// Stand-in for a FontWeight constant getter (emphasis = FontWeight.ExtraBold) under a readable alias.
package typography;

public final class WeightDefaults {
    private static final font.TextWeight EMPHASIS = font.TextWeight.EXTRA_BOLD;

    private WeightDefaults() {
    }

    public static font.TextWeight emphasis() {
        return EMPHASIS;
    }
}
