/*
 * Immutable value object that pairs a panel title and body with an optional source text, a
 * ResponseStyle and whether the content came from the clipboard. It supplies value equality,
 * hashing and a text form that also reports a fixed insertable=true.
 */
package app.ime.ui;

import app.memory.ResponseStyle;

public final class PanelContent2 {
    public final String title;
    public final String body;
    public final String sourceText;
    public final ResponseStyle depth;
    public final boolean fromClipboard;

    public PanelContent2(String title, String body, String sourceText, ResponseStyle depth, boolean fromClipboard) {
        // body and depth throw NullPointerException when null. title and sourceText are not
        // checked, but equals and hashCode call methods on title directly, so a null title makes
        // them throw, while a null sourceText is handled.
        body.getClass();

        depth.getClass();

        this.title = title;
        this.body = body;
        this.sourceText = sourceText;
        this.depth = depth;
        this.fromClipboard = fromClipboard;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PanelContent2) {
                PanelContent2 other = (PanelContent2) obj;
                if (this.title.equals(other.title)
                        && y8.j.a(this.body, other.body)
                        && y8.j.a(this.sourceText, other.sourceText)
                        && this.depth == other.depth
                        && this.fromClipboard == other.fromClipboard) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = this.title.hashCode() * 31;
        // A constant true is folded in after body, mirroring the fixed insertable=true in
        // toString, so it shifts every hash in the same way.
        int i3 = a0.b_2.g(a0.b_2.h(this.body, i, 31), 31, true);
        String str = this.sourceText;
        int i4 = (i3 + (str == null ? 0 : str.hashCode())) * 31;
        // sourceText contributes 0 when null; depth and then fromClipboard follow with multiplier
        // 31.
        return Boolean.hashCode(this.fromClipboard) + ((this.depth.hashCode() + i4) * 31);
    }

    @Override
    public String toString() {
        String title = this.title;
        String body = this.body;
        String sourceText = this.sourceText;
        ResponseStyle depth = this.depth;
        boolean fromClipboard = this.fromClipboard;

        StringBuilder sb = new StringBuilder("PanelContent(title=");
        sb.append(title);
        sb.append(", body=");
        sb.append(body);
        sb.append(", insertable=true");
        sb.append(", sourceText=");
        sb.append(sourceText);
        sb.append(", depth=");
        sb.append(depth);
        sb.append(", fromClipboard=");
        sb.append(fromClipboard);
        sb.append(")");
        return sb.toString();
    }
}
