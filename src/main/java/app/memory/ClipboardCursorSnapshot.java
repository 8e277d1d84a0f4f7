/*
 * Holds an immutable cursor of clipboard sync state: millisecond timestamps of local clips, remote
 * revision counters and the last consumed hash. Each transition method (deferClip, withSyncedClip,
 * recordLocalCopy) reads the current values and computes a few new ones. It then builds a fresh
 * snapshot through copy$default, whose bitmask keeps every other field from the receiver. None of
 * them lowers localUnsyncedBaselineRev or lastLocalCopyAtMs; both only move to the larger of the
 * old and new values. enabledSinceMs is never changed by any of them.
 */
package app.memory;

import app.lambdas.ComposerHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class ClipboardCursorSnapshot {
    public final long enabledSinceMs;
    public final long lastSyncedLocalClipTs;
    public final long lastIneligibleClipTs;
    public final long deferredClipTs;
    public final long deferredUnknownAtMs;
    public final String lastConsumedHash;
    public final long lastAppliedRevision;
    public final long lastSeenRemoteRevision;
    public final long localUnsyncedBaselineRev;
    public final long lastLocalCopyAtMs;

    public ClipboardCursorSnapshot(long j, long j2, long j3, long j4, long j5, String str, long j6, long j7, long j8, long j9) {
        this.enabledSinceMs = j;
        this.lastSyncedLocalClipTs = j2;
        this.lastIneligibleClipTs = j3;
        this.deferredClipTs = j4;
        this.deferredUnknownAtMs = j5;
        this.lastConsumedHash = str;
        this.lastAppliedRevision = j6;
        this.lastSeenRemoteRevision = j7;
        this.localUnsyncedBaselineRev = j8;
        this.lastLocalCopyAtMs = j9;
    }

    /**
     * Marks a clip as deferred. A positive clipTs is stored in deferredClipTs; zero or a negative
     * value stores unknownAtMs in deferredUnknownAtMs instead, leaving the other deferral field as
     * it was. Example: applied revision 4, seen revision 7 and baseline 5 give a new baseline of
     * 7.
     */
    public final ClipboardCursorSnapshot deferClip(long clipTs, long unknownAtMs) {
        long max = Math.max(this.lastAppliedRevision, this.lastSeenRemoteRevision);
        long max2 = Math.max(this.localUnsyncedBaselineRev, max);
        long j = this.lastLocalCopyAtMs;
        if (clipTs > 0) {
            // Mask 247 leaves bits 8, 256 and 512 clear, so only deferredClipTs, the baseline and
            // lastLocalCopyAtMs take the passed values.
            return copy$default(this, 0L, 0L, clipTs, 0L, null, 0L, 0L, max2, Math.max(j, clipTs), 247);
        }
        // Mask 239 clears bit 16 instead of 8, so deferredUnknownAtMs takes unknownAtMs while
        // deferredClipTs is kept.
        return copy$default(this, 0L, 0L, 0L, unknownAtMs, null, 0L, 0L, max2, Math.max(j, unknownAtMs), 239);
    }

    /**
     * Applies a synced local clip. The baseline and the last-copy time advance only when
     * includedInCurrentPrime is true, and a clip time of zero or less falls back to the observed
     * time for the copy timestamp.
     */
    public final ClipboardCursorSnapshot withSyncedClip(long localClipTs, long localClipObservedAtMs, boolean includedInCurrentPrime) {
        long j = this.localUnsyncedBaselineRev;
        if (includedInCurrentPrime) {
            j = Math.max(j, Math.max(this.lastAppliedRevision, this.lastSeenRemoteRevision));
        }
        long j2 = j;
        long j3 = this.lastLocalCopyAtMs;
        if (includedInCurrentPrime) {
            j3 = Math.max(j3, localClipTs > 0 ? localClipTs : localClipObservedAtMs);
        }
        long j4 = j3;
        long j5 = this.lastIneligibleClipTs;
        if (localClipTs > 0) {
            j5 = localClipTs;
        }
        // A deferred clip with the same timestamp is cleared to 0. Mask 227 also resets
        // deferredUnknownAtMs to 0 and writes lastIneligibleClipTs, the baseline and the copy
        // time.
        long j6 = this.deferredClipTs;
        return copy$default(this, 0L, j5, j6 == localClipTs ? 0L : j6, 0L, null, 0L, 0L, j2, j4, 227);
    }

    /**
     * Records a local copy: only the baseline and lastLocalCopyAtMs change, because mask 255 keeps
     * everything else. Example: applied 3, seen 9, baseline 2, last copy 1000, clipTs 0 and
     * observedAt 1500 give baseline 9 and last copy 1500.
     */
    public final ClipboardCursorSnapshot recordLocalCopy(long clipTs, long observedAtMs) {
        long max = Math.max(this.lastAppliedRevision, this.lastSeenRemoteRevision);
        long max2 = Math.max(this.localUnsyncedBaselineRev, max);
        return copy$default(this, 0L, 0L, 0L, 0L, null, 0L, 0L, max2, Math.max(this.lastLocalCopyAtMs, clipTs > 0 ? clipTs : observedAtMs), 255);
    }

    /**
     * Compares all ten fields; lastConsumedHash is compared null-safely, so two null hashes match.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClipboardCursorSnapshot)) {
            return false;
        }
        ClipboardCursorSnapshot clipboardCursorSnapshot = (ClipboardCursorSnapshot) other;
        if (this.enabledSinceMs != clipboardCursorSnapshot.enabledSinceMs) {
            return false;
        }
        if (this.lastSyncedLocalClipTs != clipboardCursorSnapshot.lastSyncedLocalClipTs) {
            return false;
        }
        if (this.lastIneligibleClipTs != clipboardCursorSnapshot.lastIneligibleClipTs) {
            return false;
        }
        if (this.deferredClipTs != clipboardCursorSnapshot.deferredClipTs) {
            return false;
        }
        if (this.deferredUnknownAtMs != clipboardCursorSnapshot.deferredUnknownAtMs) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastConsumedHash, clipboardCursorSnapshot.lastConsumedHash)) {
            return false;
        }
        if (this.lastAppliedRevision != clipboardCursorSnapshot.lastAppliedRevision) {
            return false;
        }
        if (this.lastSeenRemoteRevision != clipboardCursorSnapshot.lastSeenRemoteRevision) {
            return false;
        }
        if (this.localUnsyncedBaselineRev != clipboardCursorSnapshot.localUnsyncedBaselineRev) {
            return false;
        }
        if (this.lastLocalCopyAtMs != clipboardCursorSnapshot.lastLocalCopyAtMs) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every field feeds the hash in declaration order, with a null lastConsumedHash
        // contributing 0, matching the fields that equals checks.
        int hashCode = ComposerHelpers.mixLongHash(ComposerHelpers.mixLongHash(ComposerHelpers.mixLongHash(ComposerHelpers.mixLongHash(Long.hashCode(this.enabledSinceMs) * 31, 31, this.lastSyncedLocalClipTs), 31, this.lastIneligibleClipTs), 31, this.deferredClipTs), 31, this.deferredUnknownAtMs);
        String str = this.lastConsumedHash;
        int hashCode2 = ComposerHelpers.mixLongHash(ComposerHelpers.mixLongHash(ComposerHelpers.mixLongHash((hashCode + (str == null ? 0 : str.hashCode())) * 31, 31, this.lastAppliedRevision), 31, this.lastSeenRemoteRevision), 31, this.localUnsyncedBaselineRev);
        return Long.hashCode(this.lastLocalCopyAtMs) + hashCode2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ClipboardCursorSnapshot(enabledSinceMs=");
        sb.append(this.enabledSinceMs);
        sb.append(", lastSyncedLocalClipTs=");
        sb.append(this.lastSyncedLocalClipTs);
        sb.append(", lastIneligibleClipTs=");
        sb.append(this.lastIneligibleClipTs);
        sb.append(", deferredClipTs=");
        sb.append(this.deferredClipTs);
        sb.append(", deferredUnknownAtMs=");
        sb.append(this.deferredUnknownAtMs);
        sb.append(", lastConsumedHash=");
        sb.append(this.lastConsumedHash);
        sb.append(", lastAppliedRevision=");
        sb.append(this.lastAppliedRevision);
        sb.append(", lastSeenRemoteRevision=");
        sb.append(this.lastSeenRemoteRevision);
        sb.append(", localUnsyncedBaselineRev=");
        sb.append(this.localUnsyncedBaselineRev);
        sb.append(", lastLocalCopyAtMs=");
        sb.append(this.lastLocalCopyAtMs);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Builds a copy where each set mask bit keeps the receiver's field and each clear bit takes an
     * argument. The long arguments line up one field later than their position suggests: j fills
     * lastSyncedLocalClipTs (bit 2), j2 fills lastIneligibleClipTs (bit 4), and so on through j8
     * for lastLocalCopyAtMs (bit 512).
     */
    public static ClipboardCursorSnapshot copy$default(ClipboardCursorSnapshot clipboardCursorSnapshot, long j, long j2, long j3, long j4, String str, long j5, long j6, long j7, long j8, int i) {
        long j9;
        long j10;
        long j11;
        long j12;
        long j13;
        long j14;
        String str2;
        long j15;
        long j16;
        long j17;
        long j18;
        // enabledSinceMs is always carried over from the source snapshot.
        j9 = clipboardCursorSnapshot.enabledSinceMs;
        if ((i & 2) != 0) {
            j10 = clipboardCursorSnapshot.lastSyncedLocalClipTs;
        } else {
            j10 = j;
        }
        if ((i & 4) != 0) {
            j11 = clipboardCursorSnapshot.lastIneligibleClipTs;
        } else {
            j11 = j2;
        }
        if ((i & 8) != 0) {
            j12 = clipboardCursorSnapshot.deferredClipTs;
        } else {
            j12 = j3;
        }
        if ((i & 16) != 0) {
            j13 = clipboardCursorSnapshot.deferredUnknownAtMs;
        } else {
            j13 = j4;
        }
        if ((i & 32) != 0) {
            j14 = j13;
            str2 = clipboardCursorSnapshot.lastConsumedHash;
        } else {
            j14 = j13;
            str2 = str;
        }
        if ((i & 64) != 0) {
            j15 = clipboardCursorSnapshot.lastAppliedRevision;
        } else {
            j15 = j5;
        }
        if ((i & 128) != 0) {
            j16 = j15;
            j17 = clipboardCursorSnapshot.lastSeenRemoteRevision;
        } else {
            j16 = j15;
            j17 = j6;
        }
        // For bit 256 the parameter j7 itself is overwritten with the receiver's baseline, then
        // copied into j19.
        if ((i & 256) != 0) {
            j18 = j17;
            j7 = clipboardCursorSnapshot.localUnsyncedBaselineRev;
        } else {
            j18 = j17;
        }
        long j19 = j7;
        // Bit 512 decides lastLocalCopyAtMs: a set bit keeps the receiver's value and a clear bit
        // uses j8.
        if ((i & 512) != 0) {
            return new ClipboardCursorSnapshot(j9, j10, j11, j12, j14, str2, j16, j18, j19, clipboardCursorSnapshot.lastLocalCopyAtMs);
        }
        return new ClipboardCursorSnapshot(j9, j10, j11, j12, j14, str2, j16, j18, j19, j8);
    }
}
