/*
 * Immutable value grouping a status glyph, body text, a notice kind and a flag for whether a
 * clipboard-sync action is allowed, with equality and hashing over all four fields.
 */
package app.ime.ui;

public final class StatusContent {
    public final KeyboardStatus glyph;
    public final String body;
    public final NoticeKind kind;
    public final boolean allowsClipboardSyncAction;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof StatusContent) {
            StatusContent statusContent = (StatusContent) obj;
            // glyph and kind are compared by identity, and body through y8.j.a.
            if (this.glyph == statusContent.glyph && y8.j.a(this.body, statusContent.body) && this.kind == statusContent.kind && this.allowsClipboardSyncAction == statusContent.allowsClipboardSyncAction) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on kind and glyph directly, so hashing an instance whose glyph or kind is
        // null throws NullPointerException.
        return Boolean.hashCode(this.allowsClipboardSyncAction) + ((this.kind.hashCode() + a0.b_2.h(this.body, this.glyph.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "StatusContent(glyph=" + this.glyph + ", body=" + this.body + ", kind=" + this.kind + ", allowsClipboardSyncAction=" + this.allowsClipboardSyncAction + ")";
    }

    public StatusContent(KeyboardStatus glyph, String body, NoticeKind kind, boolean allowsClipboardSyncAction) {
        this.glyph = glyph;
        this.body = body;
        this.kind = kind;
        this.allowsClipboardSyncAction = allowsClipboardSyncAction;
    }
}
