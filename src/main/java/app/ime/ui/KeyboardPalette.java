/*
 * Immutable colour scheme for the keyboard, with two ready-made instances, DARK and LIGHT, built
 * once in the static initializer. Nineteen fields are long colour values and one, keyElevation, is
 * a float. Equality, hashing and the text form each walk all twenty fields in declaration order.
 * Colour values pass through m1.m_2 and m1.q_2 helpers both when they are built and when they are
 * compared or printed.
 */
package app.ime.ui;

public final class KeyboardPalette {
    public static final KeyboardPalette LIGHT;
    public static final KeyboardPalette DARK;

    public final long keyboardBackground;
    public final long keyPrimary;
    public final long keyPrimaryPressed;
    public final long keySpecial;
    public final long keySpecialPressed;
    /**
     * The single float field; both ready-made palettes set it to 0.
     */
    public final float keyElevation;
    public final long keyBorder;
    public final long keyText;
    public final long chipPrimary;
    public final long chipPrimaryText;
    public final long chipSecondary;
    public final long chipSecondaryText;
    public final long chipPressed;
    /**
     * In both ready-made palettes, wellFill and wellPressed are derived through m1.q_2.b from a
     * base colour and a fraction rather than given as literals.
     */
    public final long wellFill;
    public final long wellPressed;
    public final long previewBackground;
    public final long secondaryText;
    public final long panel;
    public final long hairline;
    /**
     * Last field; hashCode adds its hash without the final multiply by 31.
     */
    public final long bad;

    static {
        // Shared by DARK and LIGHT, so both palettes carry the same keyElevation of 0.
        float elevation = 0;
        // Base passed to m1.q_2.b for the four derived DARK entries: keyBorder at 0.05, wellFill
        // at 0.08, wellPressed at 0.14 and hairline at 0.12.
        long overlayBase = m1.q_2.c;
        // Arguments are positional in field order. Several DARK entries reuse one literal:
        // keyText, chipPrimary and chipSecondaryText match; keyboardBackground matches
        // chipPrimaryText; keySpecial matches chipSecondary and panel; keySpecialPressed matches
        // chipPressed and previewBackground.
        DARK = new KeyboardPalette(
                m1.m_2.d(4280032286L), m1.m_2.d(4282927178L), m1.m_2.d(4284243038L), m1.m_2.d(4281084974L),
                m1.m_2.d(4282006076L), elevation, m1.q_2.b(0.05F, overlayBase), m1.m_2.d(4294309367L),
                m1.m_2.d(4294309367L), m1.m_2.d(4280032286L), m1.m_2.d(4281084974L), m1.m_2.d(4294309367L),
                m1.m_2.d(4282006076L), m1.q_2.b(0.08F, overlayBase), m1.q_2.b(0.14F, overlayBase), m1.m_2.d(4282006076L),
                m1.m_2.d(4288782758L), m1.m_2.d(4281084974L), m1.q_2.b(0.12F, overlayBase), m1.m_2.d(4294919482L)
        );
        // Built after DARK. Unlike DARK, its derived entries use the literal that keyText holds as
        // the base, not overlayBase, at 0.08 for keyBorder, 0.06 for wellFill, 0.11 for
        // wellPressed and 0.1 for hairline. That literal also fills chipPrimary and
        // chipSecondaryText, while keyPrimary, chipPrimaryText, chipSecondary and
        // previewBackground share one other literal.
        LIGHT = new KeyboardPalette(
                m1.m_2.d(4293257196L), m1.m_2.d(4294967295L), m1.m_2.d(4293191404L), m1.m_2.d(4292270303L),
                m1.m_2.d(4291086288L), elevation, m1.q_2.b(0.08F, m1.m_2.d(4280098079L)), m1.m_2.d(4280098079L),
                m1.m_2.d(4280098079L), m1.m_2.d(4294967295L), m1.m_2.d(4294967295L), m1.m_2.d(4280098079L),
                m1.m_2.d(4293585647L), m1.q_2.b(0.06F, m1.m_2.d(4280098079L)), m1.q_2.b(0.11F, m1.m_2.d(4280098079L)),
                m1.m_2.d(4294967295L), m1.m_2.d(4283519316L), m1.m_2.d(4294309367L),
                m1.q_2.b(0.1F, m1.m_2.d(4280098079L)), m1.m_2.d(4292359211L)
        );
    }

    /**
     * Twenty positional parameters, nineteen of them long, so swapping two colour arguments still
     * compiles; keep every call in step with this order.
     */
    public KeyboardPalette(long keyboardBackground, long keyPrimary, long keyPrimaryPressed, long keySpecial, long keySpecialPressed, float keyElevation, long keyBorder, long keyText, long chipPrimary, long chipPrimaryText, long chipSecondary, long chipSecondaryText, long chipPressed, long wellFill, long wellPressed, long previewBackground, long secondaryText, long panel, long hairline, long bad) {
        this.keyboardBackground = keyboardBackground;
        this.keyPrimary = keyPrimary;
        this.keyPrimaryPressed = keyPrimaryPressed;
        this.keySpecial = keySpecial;
        this.keySpecialPressed = keySpecialPressed;
        this.keyElevation = keyElevation;
        this.keyBorder = keyBorder;
        this.keyText = keyText;
        this.chipPrimary = chipPrimary;
        this.chipPrimaryText = chipPrimaryText;
        this.chipSecondary = chipSecondary;
        this.chipSecondaryText = chipSecondaryText;
        this.chipPressed = chipPressed;
        this.wellFill = wellFill;
        this.wellPressed = wellPressed;
        this.previewBackground = previewBackground;
        this.secondaryText = secondaryText;
        this.panel = panel;
        this.hairline = hairline;
        this.bad = bad;
    }

    @Override
    public boolean equals(Object obj) {
        // keyElevation is compared through b3.f_2.a and every other field through m1.q_2.c,
        // stopping at the first mismatch.
        if (this != obj) {
            if (obj instanceof KeyboardPalette) {
                KeyboardPalette other = (KeyboardPalette) obj;
                if (m1.q_2.c(this.keyboardBackground, other.keyboardBackground)
                        && m1.q_2.c(this.keyPrimary, other.keyPrimary)
                        && m1.q_2.c(this.keyPrimaryPressed, other.keyPrimaryPressed)
                        && m1.q_2.c(this.keySpecial, other.keySpecial)
                        && m1.q_2.c(this.keySpecialPressed, other.keySpecialPressed)
                        && b3.f_2.a(this.keyElevation, other.keyElevation)
                        && m1.q_2.c(this.keyBorder, other.keyBorder)
                        && m1.q_2.c(this.keyText, other.keyText)
                        && m1.q_2.c(this.chipPrimary, other.chipPrimary)
                        && m1.q_2.c(this.chipPrimaryText, other.chipPrimaryText)
                        && m1.q_2.c(this.chipSecondary, other.chipSecondary)
                        && m1.q_2.c(this.chipSecondaryText, other.chipSecondaryText)
                        && m1.q_2.c(this.chipPressed, other.chipPressed)
                        && m1.q_2.c(this.wellFill, other.wellFill)
                        && m1.q_2.c(this.wellPressed, other.wellPressed)
                        && m1.q_2.c(this.previewBackground, other.previewBackground)
                        && m1.q_2.c(this.secondaryText, other.secondaryText)
                        && m1.q_2.c(this.panel, other.panel)
                        && m1.q_2.c(this.hairline, other.hairline)
                        && m1.q_2.c(this.bad, other.bad)) {
                    return true;
                }
            }
            // Any object that is not a KeyboardPalette, including null, gives false.
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from keyboardBackground times 31 and folds in each later field in declaration
        // order with multiplier 31. Long fields go through a0.b_2.f(hash, 31, value), while the
        // float goes through a0.b_2.c(value, hash, 31), so the two helpers take their arguments in
        // different orders.
        int hash = Long.hashCode(this.keyboardBackground) * 31;
        int hash2 = m1.q_2.h;
        hash = a0.b_2.f(hash, 31, this.keyPrimary);
        hash = a0.b_2.f(hash, 31, this.keyPrimaryPressed);
        hash = a0.b_2.f(hash, 31, this.keySpecial);
        hash = a0.b_2.f(hash, 31, this.keySpecialPressed);
        hash = a0.b_2.c(this.keyElevation, hash, 31);
        hash = a0.b_2.f(hash, 31, this.keyBorder);
        hash = a0.b_2.f(hash, 31, this.keyText);
        hash = a0.b_2.f(hash, 31, this.chipPrimary);
        hash = a0.b_2.f(hash, 31, this.chipPrimaryText);
        hash = a0.b_2.f(hash, 31, this.chipSecondary);
        hash = a0.b_2.f(hash, 31, this.chipSecondaryText);
        hash = a0.b_2.f(hash, 31, this.chipPressed);
        hash = a0.b_2.f(hash, 31, this.wellFill);
        hash = a0.b_2.f(hash, 31, this.wellPressed);
        hash = a0.b_2.f(hash, 31, this.previewBackground);
        hash = a0.b_2.f(hash, 31, this.secondaryText);
        hash = a0.b_2.f(hash, 31, this.panel);
        hash = a0.b_2.f(hash, 31, this.hairline);
        // bad is added without a final multiply, the same last-field pattern KeyboardMetrics uses.
        return Long.hashCode(this.bad) + hash;
    }

    @Override
    public String toString() {
        // Colours are formatted with m1.q_2.i and the elevation with b3.f_2.b before any
        // appending.
        String keyboardBackground = m1.q_2.i(this.keyboardBackground);
        String keyPrimary = m1.q_2.i(this.keyPrimary);
        String keyPrimaryPressed = m1.q_2.i(this.keyPrimaryPressed);
        String keySpecial = m1.q_2.i(this.keySpecial);
        String keySpecialPressed = m1.q_2.i(this.keySpecialPressed);
        String keyElevation = b3.f_2.b(this.keyElevation);
        String keyBorder = m1.q_2.i(this.keyBorder);
        String keyText = m1.q_2.i(this.keyText);
        String chipPrimary = m1.q_2.i(this.chipPrimary);
        String chipPrimaryText = m1.q_2.i(this.chipPrimaryText);
        String chipSecondary = m1.q_2.i(this.chipSecondary);
        String chipSecondaryText = m1.q_2.i(this.chipSecondaryText);
        String chipPressed = m1.q_2.i(this.chipPressed);
        String wellFill = m1.q_2.i(this.wellFill);
        String wellPressed = m1.q_2.i(this.wellPressed);
        String previewBackground = m1.q_2.i(this.previewBackground);
        String secondaryText = m1.q_2.i(this.secondaryText);
        String panel = m1.q_2.i(this.panel);
        String hairline = m1.q_2.i(this.hairline);
        String bad = m1.q_2.i(this.bad);
        StringBuilder sb = new StringBuilder();
        // The text form is labelled Palette, not with the class name.
        sb.append("Palette(keyboardBackground=");
        sb.append(keyboardBackground);
        sb.append(", keyPrimary=");
        sb.append(keyPrimary);
        sb.append(", keyPrimaryPressed=");
        sb.append(keyPrimaryPressed);
        sb.append(", keySpecial=");
        sb.append(keySpecial);
        sb.append(", keySpecialPressed=");
        sb.append(keySpecialPressed);
        sb.append(", keyElevation=");
        sb.append(keyElevation);
        sb.append(", keyBorder=");
        sb.append(keyBorder);
        sb.append(", keyText=");
        sb.append(keyText);
        sb.append(", chipPrimary=");
        sb.append(chipPrimary);
        sb.append(", chipPrimaryText=");
        sb.append(chipPrimaryText);
        sb.append(", chipSecondary=");
        sb.append(chipSecondary);
        sb.append(", chipSecondaryText=");
        sb.append(chipSecondaryText);
        sb.append(", chipPressed=");
        sb.append(chipPressed);
        sb.append(", wellFill=");
        sb.append(wellFill);
        sb.append(", wellPressed=");
        sb.append(wellPressed);
        sb.append(", previewBackground=");
        sb.append(previewBackground);
        sb.append(", secondaryText=");
        sb.append(secondaryText);
        sb.append(", panel=");
        sb.append(panel);
        sb.append(", hairline=");
        sb.append(hairline);
        sb.append(", bad=");
        sb.append(bad);
        sb.append(")");
        return sb.toString();
    }
}
