/*
 * Immutable set of keyboard layout dimensions with value equality, a text form and two derived
 * heights. The fifteen-argument constructor stores every field; the twelve-argument one delegates
 * to it with all three maximum widths set to NaN, and DEFAULT is built that way. getTotalHeight
 * builds on getKeyPitch, so both follow keyCapHeight and rowGap. Equality, hashing and toString
 * cover all fifteen fields.
 */
package app.ime.ui;

public final class KeyboardMetrics {
    /**
     * Built through the twelve-argument constructor, so its three maximum widths are NaN. Derived
     * values: key pitch 45 + 8 = 53, total height 46 + 4 + 53 * 4 = 262.
     */
    public static final KeyboardMetrics DEFAULT = new KeyboardMetrics(
            false, 45.0f, 8.0f, 4.5f, 46.0f, 4.0f, 3.0f,
            5.0f,  // topPadding
            6.0f,  // bottomPadding
            164.0f,
            354.0f,
            1.0f   // fontScale
    );
    /**
     * Stored and compared, but not used by either height method.
     */
    public final boolean compact;
    public final float keyCapHeight;
    public final float rowGap;
    public final float colGap;
    public final float actionBarHeight;
    public final float toolbarBottomGap;
    public final float horizontalPadding;
    public final float topPadding;
    public final float bottomPadding;
    public final float panelHeight;
    public final float availableRowWidth;
    /**
     * The only field that equals compares with Float.compare rather than b3.f_2.a.
     */
    public final float fontScale;
    /**
     * This width and the next two are NaN unless the fifteen-argument constructor is used.
     */
    public final float maxKeyboardWidth;
    public final float maxToolbarWidth;
    public final float maxPanelWidth;

    public KeyboardMetrics(boolean compact, float keyCapHeight, float rowGap, float colGap, float actionBarHeight, float toolbarBottomGap, float horizontalPadding, float topPadding, float bottomPadding, float panelHeight, float availableRowWidth, float fontScale) {
        // Delegates with NaN for the three maximum widths. The argument order must match the
        // fifteen-argument constructor exactly, because every parameter after compact is a float
        // and a swap would still compile.
        this(compact,
                keyCapHeight,
                rowGap,
                colGap,
                actionBarHeight,
                toolbarBottomGap,
                horizontalPadding,
                topPadding,
                bottomPadding,
                panelHeight,
                availableRowWidth,
                fontScale,
                Float.NaN,
                Float.NaN,
                Float.NaN
        );
    }

    /**
     * Height of one key plus one row gap, e.g. 45 + 8 = 53 for DEFAULT.
     */
    public float getKeyPitch() {
        return this.keyCapHeight + this.rowGap;
    }

    public float getTotalHeight() {
        // Counts the action bar, the toolbar gap and exactly four key rows; horizontal, top and
        // bottom padding, panelHeight and the maximum widths are not added. With DEFAULT: 46 + 4 +
        // 4 * 53 = 262.
        float sum = this.actionBarHeight + this.toolbarBottomGap;
        return sum + (this.getKeyPitch() * 4.0f);
    }

    @Override
    public boolean equals(Object obj) {
        // Field checks run in declaration order and stop at the first mismatch; fontScale is
        // compared with Float.compare, which treats two NaN values as equal and tells 0.0 from
        // -0.0.
        if (this != obj) {
            if (obj instanceof KeyboardMetrics) {
                KeyboardMetrics other = (KeyboardMetrics) obj;
                if (this.compact == other.compact
                        && b3.f_2.a(this.keyCapHeight, other.keyCapHeight)
                        && b3.f_2.a(this.rowGap, other.rowGap)
                        && b3.f_2.a(this.colGap, other.colGap)
                        && b3.f_2.a(this.actionBarHeight, other.actionBarHeight)
                        && b3.f_2.a(this.toolbarBottomGap, other.toolbarBottomGap)
                        && b3.f_2.a(this.horizontalPadding, other.horizontalPadding)
                        && b3.f_2.a(this.topPadding, other.topPadding)
                        && b3.f_2.a(this.bottomPadding, other.bottomPadding)
                        && b3.f_2.a(this.panelHeight, other.panelHeight)
                        && b3.f_2.a(this.availableRowWidth, other.availableRowWidth)
                        && Float.compare(this.fontScale, other.fontScale) == 0
                        && b3.f_2.a(this.maxKeyboardWidth, other.maxKeyboardWidth)
                        && b3.f_2.a(this.maxToolbarWidth, other.maxToolbarWidth)
                        && b3.f_2.a(this.maxPanelWidth, other.maxPanelWidth)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with multiplier 31 in declaration order, and maxPanelWidth is
        // added last without a further multiply, so reordering fields changes every hash.
        int hash = Boolean.hashCode(this.compact) * 31;
        hash = a0.b_2.c(this.keyCapHeight, hash, 31);
        hash = a0.b_2.c(this.rowGap, hash, 31);
        hash = a0.b_2.c(this.colGap, hash, 31);
        hash = a0.b_2.c(this.actionBarHeight, hash, 31);
        hash = a0.b_2.c(this.toolbarBottomGap, hash, 31);
        hash = a0.b_2.c(this.horizontalPadding, hash, 31);
        hash = a0.b_2.c(this.topPadding, hash, 31);
        hash = a0.b_2.c(this.bottomPadding, hash, 31);
        hash = a0.b_2.c(this.panelHeight, hash, 31);
        hash = a0.b_2.c(this.availableRowWidth, hash, 31);
        hash = a0.b_2.c(this.fontScale, hash, 31);
        hash = a0.b_2.c(this.maxKeyboardWidth, hash, 31);
        hash = a0.b_2.c(this.maxToolbarWidth, hash, 31);
        return Float.hashCode(this.maxPanelWidth) + hash;
    }

    @Override
    public String toString() {
        // Every float except fontScale is formatted through b3.f_2.b before appending; fontScale
        // is appended as a plain float.
        String keyCapHeight = b3.f_2.b(this.keyCapHeight);
        String rowGap = b3.f_2.b(this.rowGap);
        String colGap = b3.f_2.b(this.colGap);
        String actionBarHeight = b3.f_2.b(this.actionBarHeight);
        String toolbarBottomGap = b3.f_2.b(this.toolbarBottomGap);
        String horizontalPadding = b3.f_2.b(this.horizontalPadding);
        String topPadding = b3.f_2.b(this.topPadding);
        String bottomPadding = b3.f_2.b(this.bottomPadding);
        String panelHeight = b3.f_2.b(this.panelHeight);
        String availableRowWidth = b3.f_2.b(this.availableRowWidth);
        String maxKeyboardWidth = b3.f_2.b(this.maxKeyboardWidth);
        String maxToolbarWidth = b3.f_2.b(this.maxToolbarWidth);
        String maxPanelWidth = b3.f_2.b(this.maxPanelWidth);
        StringBuilder sb = new StringBuilder();
        // The text form is labelled AndroidKeyboardMetrics, not with the class name.
        sb.append("AndroidKeyboardMetrics(compact=");
        sb.append(this.compact);
        sb.append(", keyCapHeight=");
        sb.append(keyCapHeight);
        sb.append(", rowGap=");
        sb.append(rowGap);
        sb.append(", colGap=");
        sb.append(colGap);
        sb.append(", actionBarHeight=");
        sb.append(actionBarHeight);
        sb.append(", toolbarBottomGap=");
        sb.append(toolbarBottomGap);
        sb.append(", horizontalPadding=");
        sb.append(horizontalPadding);
        sb.append(", topPadding=");
        sb.append(topPadding);
        sb.append(", bottomPadding=");
        sb.append(bottomPadding);
        sb.append(", panelHeight=");
        sb.append(panelHeight);
        sb.append(", availableRowWidth=");
        sb.append(availableRowWidth);
        sb.append(", fontScale=");
        sb.append(this.fontScale);
        sb.append(", maxKeyboardWidth=");
        sb.append(maxKeyboardWidth);
        sb.append(", maxToolbarWidth=");
        sb.append(maxToolbarWidth);
        sb.append(", maxPanelWidth=");
        sb.append(maxPanelWidth);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Stores each argument unchanged; no range or NaN check is made on any dimension.
     */
    public KeyboardMetrics(boolean compact, float keyCapHeight, float rowGap, float colGap, float actionBarHeight, float toolbarBottomGap, float horizontalPadding, float topPadding, float bottomPadding, float panelHeight, float availableRowWidth, float fontScale, float maxKeyboardWidth, float maxToolbarWidth, float maxPanelWidth) {
        this.compact = compact;
        this.keyCapHeight = keyCapHeight;
        this.rowGap = rowGap;
        this.colGap = colGap;
        this.actionBarHeight = actionBarHeight;
        this.toolbarBottomGap = toolbarBottomGap;
        this.horizontalPadding = horizontalPadding;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.panelHeight = panelHeight;
        this.availableRowWidth = availableRowWidth;
        this.fontScale = fontScale;
        this.maxKeyboardWidth = maxKeyboardWidth;
        this.maxToolbarWidth = maxToolbarWidth;
        this.maxPanelWidth = maxPanelWidth;
    }
}
