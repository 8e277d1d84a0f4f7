package app.ime.ui;

import java.util.List;

/**
 * One AI request of the keyboard and its result: the unit it works on, id (the source text the
 * engine converts), code (the language or script code it targets, or null), the candidates
 * received so far, and the keyboard session it belongs to.
 */
public final class CandidateResult {
    public final CandidateUnit unit;
    public final String id;
    public final String code;
    public final List<String> entries;
    public final long sessionId;

    public CandidateResult(CandidateUnit unit, String id, String code, List<String> entries, long sessionId) {
        this.unit = unit;
        this.id = id;
        this.code = code;
        this.entries = entries;
        this.sessionId = sessionId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CandidateResult)) {
            return false;
        }
        CandidateResult other = (CandidateResult) obj;
        return this.unit.equals(other.unit) && this.id.equals(other.id) && y8.j.a(this.code, other.code)
                && this.entries.equals(other.entries) && this.sessionId == other.sessionId;
    }

    public final int hashCode() {
        int result = this.unit.hashCode() * 31;
        result = (result + this.id.hashCode()) * 31;
        result = (result + (this.code == null ? 0 : this.code.hashCode())) * 31;
        result = (result + this.entries.hashCode()) * 31;
        return result + Long.hashCode(this.sessionId);
    }

    public final String toString() {
        return "CandidateResult(unit=" + this.unit + ", id=" + this.id + ", code=" + this.code + ", entries=" + this.entries + ", sessionId=" + this.sessionId + ")";
    }
}
