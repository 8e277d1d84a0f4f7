/*
 * Immutable snapshot of one droplet menu interaction. It holds the menu spec, anchor and track
 * geometry in pixels, the live pointer position, stretch progress, the active level-2 and hovered
 * level-3 entries, several phase flags and the steering state. New snapshots come from
 * copy$default, which keeps the geometry and replaces only the fields whose mask bit is clear.
 * equals, hashCode and toString follow the data-class pattern over all nineteen fields, so two
 * snapshots are equal only when every field matches.
 */
package app.ime.ui;

import app.lambdas.ComposerHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class DropletSessionState {
    /**
     * Must be non-null, because equals and hashCode call methods on it directly.
     */
    public final DropletMenuSpec spec;
    /**
     * The anchor edges, the track bounds and entryXPx are set only by the constructor;
     * copy$default always carries them over from the source snapshot.
     */
    public final float anchorLeftPx;
    public final float anchorRightPx;
    public final float anchorBottomPx;
    public final float anchorTopPx;
    public final float trackLeftPx;
    public final float trackRightPx;
    public final float entryXPx;
    /**
     * Pointer coordinates, unlike the anchor geometry, can be replaced through copy$default mask
     * bits 256 and 512.
     */
    public final float pointerXPx;
    public final float pointerYPx;
    public final float stretchProgress;
    public final int activeL2Index;
    /**
     * Boxed so that null can stand for no hovered level-3 entry; equals and hashCode both handle
     * the null case.
     */
    public final Integer hoveredL3Index;
    public final boolean inL3Pane;
    public final boolean isL3Settled;
    public final boolean isCommitFlash;
    public final boolean isCancelling;
    public final boolean hasEnteredStage;
    /**
     * Must be non-null, because equals calls steering.equals and hashCode calls steering.hashCode
     * directly.
     */
    public final DropletSteeringState steering;

    public DropletSessionState(DropletMenuSpec spec, float anchorLeftPx, float anchorRightPx,
            float anchorBottomPx, float anchorTopPx, float trackLeftPx, float trackRightPx,
            float entryXPx, float pointerXPx, float pointerYPx, float stretchProgress,
            int activeL2Index, Integer hoveredL3Index, boolean inL3Pane, boolean isL3Settled,
            boolean isCommitFlash, boolean isCancelling, boolean hasEnteredStage,
            DropletSteeringState steering) {
        this.spec = spec;
        this.anchorLeftPx = anchorLeftPx;
        this.anchorRightPx = anchorRightPx;
        this.anchorBottomPx = anchorBottomPx;
        this.anchorTopPx = anchorTopPx;
        this.trackLeftPx = trackLeftPx;
        this.trackRightPx = trackRightPx;
        this.entryXPx = entryXPx;
        this.pointerXPx = pointerXPx;
        this.pointerYPx = pointerYPx;
        this.stretchProgress = stretchProgress;
        this.activeL2Index = activeL2Index;
        this.hoveredL3Index = hoveredL3Index;
        this.inL3Pane = inL3Pane;
        this.isL3Settled = isL3Settled;
        this.isCommitFlash = isCommitFlash;
        this.isCancelling = isCancelling;
        this.hasEnteredStage = hasEnteredStage;
        this.steering = steering;
    }

    // A set bit in mask keeps the current value; isCommitFlash becomes true unless its bit is set.
    public static DropletSessionState copy$default(
            DropletSessionState droplet, DropletMenuSpec spec, float pointerXPx, float pointerYPx,
            float stretchProgress, int activeL2Index, Integer hoveredL3Index, boolean inL3Pane,
            boolean isL3Settled, boolean isCancelling, boolean hasEnteredStage,
            DropletSteeringState steering, int mask) {
        DropletMenuSpec spec1;
        // Bit 1 keeps spec. Bits 2 through 128 are never read, so the seven anchor, track and
        // entry values below are always copied from droplet.
        if ((mask & 1) != 0) {
            spec1 = droplet.spec;
        } else {
            spec1 = spec;
        }

        float leftPx = droplet.anchorLeftPx;
        float rightPx = droplet.anchorRightPx;
        float bottomPx = droplet.anchorBottomPx;
        float topPx = droplet.anchorTopPx;
        float trackLeft = droplet.trackLeftPx;

        float trackRight = droplet.trackRightPx;
        float entryX = droplet.entryXPx;
        float pointerX = pointerXPx;
        // Remaining bits: 256 pointerX, 512 pointerY, 1024 stretch, 2048 activeL2Index, 4096
        // hoveredL3Index, 8192 inL3Pane, 16384 isL3Settled, 32768 isCommitFlash, 65536
        // isCancelling, 131072 hasEnteredStage and 262144 steering. For example, to move only the
        // pointer, pass 523265, which sets every used bit except 256 and 512.
        if ((mask & 256) != 0) {
            pointerX = droplet.pointerXPx;
        }

        float pointerY;
        if ((mask & 512) != 0) {
            pointerY = droplet.pointerYPx;
        } else {
            pointerY = pointerYPx;
        }

        float stretch = stretchProgress;
        if ((mask & 1024) != 0) {
            stretch = droplet.stretchProgress;
        }

        int l2Index = activeL2Index;
        if ((mask & 2048) != 0) {
            l2Index = droplet.activeL2Index;
        }

        Integer hoveredL3 = hoveredL3Index;
        if ((mask & 4096) != 0) {
            hoveredL3 = droplet.hoveredL3Index;
        }

        boolean inL3 = inL3Pane;
        if ((mask & 8192) != 0) {
            inL3 = droplet.inL3Pane;
        }

        boolean isSettled = isL3Settled;
        if ((mask & 16384) != 0) {
            isSettled = droplet.isL3Settled;
        }

        // There is no isCommitFlash parameter, so with bit 32768 clear the copy always has the
        // flash on. A caller that must keep the current flash state has to set that bit.
        boolean isFlash = true;
        if ((mask & 32768) != 0) {
            isFlash = droplet.isCommitFlash;
        }

        boolean cancelling = isCancelling;
        if ((mask & 65536) != 0) {
            cancelling = droplet.isCancelling;
        }

        boolean hasEntered = ((mask & 131072) != 0) ? droplet.hasEnteredStage : hasEnteredStage;
        DropletSteeringState steering1 = steering;
        if ((mask & 262144) != 0) {
            steering1 = droplet.steering;
        }

        // droplet itself is left unchanged; the merged values go into a new snapshot.
        DropletSessionState newState = new DropletSessionState(
                spec1, leftPx, rightPx, bottomPx, topPx, trackLeft, trackRight,
                entryX, pointerX, pointerY, stretch, l2Index, hoveredL3, inL3, isSettled,
                isFlash, cancelling, hasEntered, steering1
        );
        return newState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DropletSessionState)) return false;

        DropletSessionState otherState = (DropletSessionState) other;
        // Fields are checked in declaration order, and the first mismatch returns false.
        if (!this.spec.equals(otherState.spec)) return false;
        // Float.compare counts NaN as equal to NaN and treats 0.0 and -0.0 as different, unlike
        // ==.
        if (Float.compare(this.anchorLeftPx, otherState.anchorLeftPx) != 0) return false;
        if (Float.compare(this.anchorRightPx, otherState.anchorRightPx) != 0) return false;
        if (Float.compare(this.anchorBottomPx, otherState.anchorBottomPx) != 0) return false;
        if (Float.compare(this.anchorTopPx, otherState.anchorTopPx) != 0) return false;
        if (Float.compare(this.trackLeftPx, otherState.trackLeftPx) != 0) return false;
        if (Float.compare(this.trackRightPx, otherState.trackRightPx) != 0) return false;
        if (Float.compare(this.entryXPx, otherState.entryXPx) != 0) return false;
        if (Float.compare(this.pointerXPx, otherState.pointerXPx) != 0) return false;
        if (Float.compare(this.pointerYPx, otherState.pointerYPx) != 0) return false;
        if (Float.compare(this.stretchProgress, otherState.stretchProgress) != 0) return false;
        if (this.activeL2Index != otherState.activeL2Index) return false;
        if (!Intrinsics.areEqual(this.hoveredL3Index, otherState.hoveredL3Index)) return false;
        if (this.inL3Pane != otherState.inL3Pane) return false;
        if (this.isL3Settled != otherState.isL3Settled) return false;
        if (this.isCommitFlash != otherState.isCommitFlash) return false;
        if (this.isCancelling != otherState.isCancelling) return false;
        if (this.hasEnteredStage != otherState.hasEnteredStage) return false;
        return this.steering.equals(otherState.steering);
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in the same order as equals, with a multiplier of 31; ComposerHelpers
        // performs each float, int and boolean step.
        int result = this.spec.hashCode();
        result = ComposerHelpers.hashFloat(this.anchorLeftPx, result * 31, 31);
        result = ComposerHelpers.hashFloat(this.anchorRightPx, result, 31);
        result = ComposerHelpers.hashFloat(this.anchorBottomPx, result, 31);
        result = ComposerHelpers.hashFloat(this.anchorTopPx, result, 31);
        result = ComposerHelpers.hashFloat(this.trackLeftPx, result, 31);
        result = ComposerHelpers.hashFloat(this.trackRightPx, result, 31);
        result = ComposerHelpers.hashFloat(this.entryXPx, result, 31);
        result = ComposerHelpers.hashFloat(this.pointerXPx, result, 31);
        result = ComposerHelpers.hashFloat(this.pointerYPx, result, 31);
        result = ComposerHelpers.hashFloat(this.stretchProgress, result, 31);
        result = ComposerHelpers.hashInt(this.activeL2Index, result, 31);
        // A null hoveredL3Index contributes 0 before the multiplication by 31.
        result = (result + (this.hoveredL3Index != null ? this.hoveredL3Index.hashCode() : 0)) * 31;
        result = ComposerHelpers.hashBoolean(result, 31, this.inL3Pane);
        result = ComposerHelpers.hashBoolean(result, 31, this.isL3Settled);
        result = ComposerHelpers.hashBoolean(result, 31, this.isCommitFlash);
        result = ComposerHelpers.hashBoolean(result, 31, this.isCancelling);
        result = ComposerHelpers.hashBoolean(result, 31, this.hasEnteredStage);
        // steering's hash is added last, with no further multiplication.
        return this.steering.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Renders every field in declaration order as name=value; String.valueOf prints a null
        // hoveredL3Index as null.
        String specStr = String.valueOf(this.spec);
        String leftPxStr = String.valueOf(this.anchorLeftPx);
        String rightPxStr = String.valueOf(this.anchorRightPx);
        String bottomPxStr = String.valueOf(this.anchorBottomPx);
        String topPxStr = String.valueOf(this.anchorTopPx);
        String trackLeftStr = String.valueOf(this.trackLeftPx);
        String trackRightStr = String.valueOf(this.trackRightPx);
        String entryXStr = String.valueOf(this.entryXPx);
        String pointerXStr = String.valueOf(this.pointerXPx);
        String pointerYStr = String.valueOf(this.pointerYPx);
        String stretchStr = String.valueOf(this.stretchProgress);
        String activeL2Str = String.valueOf(this.activeL2Index);
        String hoveredL3Str = String.valueOf(this.hoveredL3Index);
        String inL3Str = String.valueOf(this.inL3Pane);
        String isL3SettledStr = String.valueOf(this.isL3Settled);
        String isCommitFlashStr = String.valueOf(this.isCommitFlash);
        String isCancellingStr = String.valueOf(this.isCancelling);
        String hasEnteredStr = String.valueOf(this.hasEnteredStage);
        String steeringStr = String.valueOf(this.steering);

        return "DropletSessionState(spec=" + specStr
                + ", anchorLeftPx=" + leftPxStr
                + ", anchorRightPx=" + rightPxStr
                + ", anchorBottomPx=" + bottomPxStr
                + ", anchorTopPx=" + topPxStr
                + ", trackLeftPx=" + trackLeftStr
                + ", trackRightPx=" + trackRightStr
                + ", entryXPx=" + entryXStr
                + ", pointerXPx=" + pointerXStr
                + ", pointerYPx=" + pointerYStr
                + ", stretchProgress=" + stretchStr
                + ", activeL2Index=" + activeL2Str
                + ", hoveredL3Index=" + hoveredL3Str
                + ", inL3Pane=" + inL3Str
                + ", isL3Settled=" + isL3SettledStr
                + ", isCommitFlash=" + isCommitFlashStr
                + ", isCancelling=" + isCancellingStr
                + ", hasEnteredStage=" + hasEnteredStr
                + ", steering=" + steeringStr + ")";
    }
}
