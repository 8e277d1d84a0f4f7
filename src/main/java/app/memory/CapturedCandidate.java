/*
 * Immutable pair of a formatting envelope and a capture mode with value semantics, so two
 * candidates match only when both parts match.
 */
package app.memory;

public final class CapturedCandidate {
    public final FormattingEnvelope envelope;
    public final CaptureMode captureMode;

    public CapturedCandidate(FormattingEnvelope formattingEnvelope, CaptureMode captureMode) {
        this.envelope = formattingEnvelope;
        this.captureMode = captureMode;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this != obj) {
            if (obj instanceof CapturedCandidate) {
                CapturedCandidate capturedCandidate = (CapturedCandidate) obj;
                // The envelope is compared with equals but the mode with ==, so the two modes must
                // be the same instance to count as equal.
                if (this.envelope.equals(capturedCandidate.envelope) && this.captureMode == capturedCandidate.captureMode) {
                    z = true;
                } else {
                    z = false;
                }
            } else {
                z = false;
            }
            if (z) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the envelope hash times 31 plus the mode hash, so both parts affect the hash
        // just as they affect equals.
        return this.captureMode.hashCode() + (this.envelope.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "CapturedCandidate(envelope=" + this.envelope + ", captureMode=" + this.captureMode + ")";
    }
}
