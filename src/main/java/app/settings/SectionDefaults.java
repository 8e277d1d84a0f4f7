package app.settings;

/** Layout defaults of a settings section: title size, card corner radius, inner padding and gaps, in dp/sp. */
public final class SectionDefaults {
    public final int titleSize;
    public final float cornerRadius;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final float sectionSpacing;

    public SectionDefaults() {
        this(13, 14f, 14f, 12f, 18f);
    }

    public SectionDefaults(int titleSize, float cornerRadius, float horizontalPadding, float verticalPadding, float sectionSpacing) {
        this.titleSize = titleSize;
        this.cornerRadius = cornerRadius;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.sectionSpacing = sectionSpacing;
    }
}
