/*
 * Immutable value with twenty-two final fields made of indices, normalised pill positions,
 * progress values, timestamps and pixel coordinates. A state comes from the full constructor, or
 * from the short constructor, which sets the L3-related fields to fixed starting values and
 * hasEnteredStage to true. It can also come from copy, which derives one state from another under
 * a bitmask. equals, hashCode and toString each cover all twenty-two fields.
 */
package app.ime.ui;

public final class DropletSteeringState {
    public final int activeL2Index;
    /**
     * The only nullable field; copy and the short constructor put null here when no value is kept.
     */
    public final Integer hoveredL3Index;
    public final boolean inL3Pane;
    public final boolean isL3Settled;
    public final long l3HoverConfirmAtMs;
    public final float l2PillNormY;
    public final float l3PillNormY;
    public final float l3InkProgress;
    public final float pillStretchFactor;
    public final boolean isCancelling;
    public final float l2AnchorXPx;
    public final float lastXPx;
    public final float lastYPx;
    public final long  lastSampleMs;
    public final float emaDxTowardL3;
    public final float emaDy;
    public final float coneOriginXPx;
    public final float coneOriginYPx;
    public final float coneBestXPx;
    public final long  lastForwardProgressMs;
    public final boolean isAimLocked;
    public final boolean hasEnteredStage;

    /**
     * Copies {@code src}; each set bit in {@code flags} keeps the source value of the matching field,
     * otherwise the given argument (or the field's default) is used.
     */
    public static DropletSteeringState copy(
            final DropletSteeringState src,
            final int activeL2Index,
            final boolean isL3Settled,
            final float l3PillNormY,
            final float l3InkProgress,
            final boolean isCancelling,
            final float lastXPx,
            final float lastYPx,
            final long lastSampleMs,
            final int flags
    ) {
        // copy reads bits 0-4, 6-9, 11-13 and 20; bits 5, 10 and 14-19 have no effect because
        // those fields always come from src, and hasEnteredStage is copied unconditionally. copy
        // has no parameters for hoveredL3Index, inL3Pane, l3HoverConfirmAtMs, pillStretchFactor
        // and isAimLocked, so a clear bit gives null, false, 0L, 0f or false. Example: flags 0
        // takes every argument and resets those five, while flags 6 also keeps src's hover index
        // and pane flag.
        return new DropletSteeringState(
                (flags & (1 << 0)) != 0 ? src.activeL2Index : activeL2Index,
                (flags & (1 << 1)) != 0 ? src.hoveredL3Index : null,
                (flags & (1 << 2)) != 0 ? src.inL3Pane : false,
                (flags & (1 << 3)) != 0 ? src.isL3Settled : isL3Settled,
                (flags & (1 << 4)) != 0 ? src.l3HoverConfirmAtMs : 0L,
                src.l2PillNormY,
                (flags & (1 << 6)) != 0 ? src.l3PillNormY : l3PillNormY,
                (flags & (1 << 7)) != 0 ? src.l3InkProgress : l3InkProgress,
                (flags & (1 << 8)) != 0 ? src.pillStretchFactor : 0f,
                (flags & (1 << 9)) != 0 ? src.isCancelling : isCancelling,
                src.l2AnchorXPx,
                (flags & (1 << 11)) != 0 ? src.lastXPx : lastXPx,
                (flags & (1 << 12)) != 0 ? src.lastYPx : lastYPx,
                (flags & (1 << 13)) != 0 ? src.lastSampleMs : lastSampleMs,
                src.emaDxTowardL3,
                src.emaDy,
                src.coneOriginXPx,
                src.coneOriginYPx,
                src.coneBestXPx,
                src.lastForwardProgressMs,
                (flags & (1 << 20)) != 0 ? src.isAimLocked : false,
                src.hasEnteredStage
        );
    }

    /**
     * Assigns each argument unchanged, with no range or null checks.
     */
    public DropletSteeringState(
            int activeL2Index,
            Integer hoveredL3Index,
            boolean inL3Pane,
            boolean isL3Settled,
            long l3HoverConfirmAtMs,
            float l2PillNormY,
            float l3PillNormY,
            float l3InkProgress,
            float pillStretchFactor,
            boolean isCancelling,
            float l2AnchorXPx,
            float lastXPx,
            float lastYPx,
            long lastSampleMs,
            float emaDxTowardL3,
            float emaDy,
            float coneOriginXPx,
            float coneOriginYPx,
            float coneBestXPx,
            long lastForwardProgressMs,
            boolean isAimLocked,
            boolean hasEnteredStage
    ) {
        this.activeL2Index = activeL2Index;
        this.hoveredL3Index = hoveredL3Index;
        this.inL3Pane = inL3Pane;
        this.isL3Settled = isL3Settled;
        this.l3HoverConfirmAtMs = l3HoverConfirmAtMs;
        this.l2PillNormY = l2PillNormY;
        this.l3PillNormY = l3PillNormY;
        this.l3InkProgress = l3InkProgress;
        this.pillStretchFactor = pillStretchFactor;
        this.isCancelling = isCancelling;
        this.l2AnchorXPx = l2AnchorXPx;
        this.lastXPx = lastXPx;
        this.lastYPx = lastYPx;
        this.lastSampleMs = lastSampleMs;
        this.emaDxTowardL3 = emaDxTowardL3;
        this.emaDy = emaDy;
        this.coneOriginXPx = coneOriginXPx;
        this.coneOriginYPx = coneOriginYPx;
        this.coneBestXPx = coneBestXPx;
        this.lastForwardProgressMs = lastForwardProgressMs;
        this.isAimLocked = isAimLocked;
        this.hasEnteredStage = hasEnteredStage;
    }

    /**
     * Sets the L3 fields to fixed starting values: no hovered index, outside the pane, unsettled,
     * confirm time 0, l3PillNormY 0.125, ink progress 0, not cancelling, and hasEnteredStage true.
     * Only bit 8 of flags is read, and its sense is the reverse of copy's: set forces
     * pillStretchFactor to 0f, clear uses the argument. Example: flags 256 with pillStretchFactor
     * 1.2 stores 0.
     */
    public DropletSteeringState(
            final int activeL2Index,
            final float l2PillNormY,
            final float pillStretchFactor,
            final float l2AnchorXPx,
            final float lastXPx,
            final float lastYPx,
            final long lastSampleMs,
            final float emaDxTowardL3,
            final float emaDy,
            final float coneOriginXPx,
            final float coneOriginYPx,
            final float coneBestXPx,
            final long lastForwardProgressMs,
            final boolean isAimLocked,
            final int flags
    ) {
        this(
                activeL2Index,
                null,
                false,
                false,
                0L,
                l2PillNormY,
                0.125f,
                0f,
                (flags & (1 << 8)) != 0 ? 0f : pillStretchFactor,
                false,
                l2AnchorXPx,
                lastXPx,
                lastYPx,
                lastSampleMs,
                emaDxTowardL3,
                emaDy,
                coneOriginXPx,
                coneOriginYPx,
                coneBestXPx,
                lastForwardProgressMs,
                isAimLocked,
                true
        );
    }

    /**
     * Floats are compared with Float.compare, so NaN equals NaN while 0.0f and -0.0f differ,
     * matching Float.hashCode in hashCode; hoveredL3Index is compared through y8.j.a.
     */
    @Override public boolean equals(Object o) { if (this == o) return true; if (!(o instanceof DropletSteeringState)) return false; DropletSteeringState s = (DropletSteeringState) o; return activeL2Index == s.activeL2Index && y8.j.a(hoveredL3Index, s.hoveredL3Index) && inL3Pane == s.inL3Pane && isL3Settled == s.isL3Settled && l3HoverConfirmAtMs == s.l3HoverConfirmAtMs && Float.compare(l2PillNormY, s.l2PillNormY) == 0 && Float.compare(l3PillNormY, s.l3PillNormY) == 0 && Float.compare(l3InkProgress, s.l3InkProgress) == 0 && Float.compare(pillStretchFactor, s.pillStretchFactor) == 0 && isCancelling == s.isCancelling && Float.compare(l2AnchorXPx, s.l2AnchorXPx) == 0 && Float.compare(lastXPx, s.lastXPx) == 0 && Float.compare(lastYPx, s.lastYPx) == 0 && lastSampleMs == s.lastSampleMs && Float.compare(emaDxTowardL3, s.emaDxTowardL3) == 0 && Float.compare(emaDy, s.emaDy) == 0 && Float.compare(coneOriginXPx, s.coneOriginXPx) == 0 && Float.compare(coneOriginYPx, s.coneOriginYPx) == 0 && Float.compare(coneBestXPx, s.coneBestXPx) == 0 && lastForwardProgressMs == s.lastForwardProgressMs && isAimLocked == s.isAimLocked && hasEnteredStage == s.hasEnteredStage; }
    /**
     * Folds every field in declaration order with multiplier 31; a null hoveredL3Index contributes
     * 0.
     */
    @Override public int hashCode() { int r = Integer.hashCode(activeL2Index); r = 31 * r + (hoveredL3Index == null ? 0 : hoveredL3Index.hashCode()); r = 31 * r + Boolean.hashCode(inL3Pane); r = 31 * r + Boolean.hashCode(isL3Settled); r = 31 * r + Long.hashCode(l3HoverConfirmAtMs); r = 31 * r + Float.hashCode(l2PillNormY); r = 31 * r + Float.hashCode(l3PillNormY); r = 31 * r + Float.hashCode(l3InkProgress); r = 31 * r + Float.hashCode(pillStretchFactor); r = 31 * r + Boolean.hashCode(isCancelling); r = 31 * r + Float.hashCode(l2AnchorXPx); r = 31 * r + Float.hashCode(lastXPx); r = 31 * r + Float.hashCode(lastYPx); r = 31 * r + Long.hashCode(lastSampleMs); r = 31 * r + Float.hashCode(emaDxTowardL3); r = 31 * r + Float.hashCode(emaDy); r = 31 * r + Float.hashCode(coneOriginXPx); r = 31 * r + Float.hashCode(coneOriginYPx); r = 31 * r + Float.hashCode(coneBestXPx); r = 31 * r + Long.hashCode(lastForwardProgressMs); r = 31 * r + Boolean.hashCode(isAimLocked); return 31 * r + Boolean.hashCode(hasEnteredStage); }
    /**
     * Prints every field by name in declaration order; string concatenation shows a null
     * hoveredL3Index as null.
     */
    @Override public String toString() { return "DropletSteeringState(activeL2Index=" + activeL2Index + ", hoveredL3Index=" + hoveredL3Index + ", inL3Pane=" + inL3Pane + ", isL3Settled=" + isL3Settled + ", l3HoverConfirmAtMs=" + l3HoverConfirmAtMs + ", l2PillNormY=" + l2PillNormY + ", l3PillNormY=" + l3PillNormY + ", l3InkProgress=" + l3InkProgress + ", pillStretchFactor=" + pillStretchFactor + ", isCancelling=" + isCancelling + ", l2AnchorXPx=" + l2AnchorXPx + ", lastXPx=" + lastXPx + ", lastYPx=" + lastYPx + ", lastSampleMs=" + lastSampleMs + ", emaDxTowardL3=" + emaDxTowardL3 + ", emaDy=" + emaDy + ", coneOriginXPx=" + coneOriginXPx + ", coneOriginYPx=" + coneOriginYPx + ", coneBestXPx=" + coneBestXPx + ", lastForwardProgressMs=" + lastForwardProgressMs + ", isAimLocked=" + isAimLocked + ", hasEnteredStage=" + hasEnteredStage + ")"; }
}
