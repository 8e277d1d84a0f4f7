/*
 * Immutable four-field tally of chat, writing, social and code counts, with a masked copy helper
 * and equals, hashCode and toString over all four fields.
 */
package app.memory;

import app.lambdas.ComposerHelpers;

public final class WellbeingCategoryCounts {

    public final int chat;

    public final int writing;

    public final int social;

    public final int code;

    public WellbeingCategoryCounts(int chat, int writing, int social, int code) {
        this.chat = chat;
        this.writing = writing;
        this.social = social;
        this.code = code;
    }

    // Each bit set in mask keeps the matching value from counts instead of the given one.
    public static WellbeingCategoryCounts copy(WellbeingCategoryCounts counts, int chat, int writing, int social, int code, int mask) {
        // Bits 1, 2, 4 and 8 map to chat, writing, social and code. With counts (1,2,3,4),
        // arguments (10,20,30,40) and mask 5, chat and social come from counts, so the result is
        // (1,20,3,40). Mask 0 uses every argument, and mask 15 copies counts.
        int newChat = (mask & 1) != 0 ? counts.chat : chat;
        int newWriting = (mask & 2) != 0 ? counts.writing : writing;
        int newSocial = (mask & 4) != 0 ? counts.social : social;
        int newCode = (mask & 8) != 0 ? counts.code : code;
        return new WellbeingCategoryCounts(newChat, newWriting, newSocial, newCode);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WellbeingCategoryCounts)) {
            return false;
        }
        WellbeingCategoryCounts wellbeingCategoryCounts = (WellbeingCategoryCounts) obj;
        if (this.chat != wellbeingCategoryCounts.chat || this.writing != wellbeingCategoryCounts.writing || this.social != wellbeingCategoryCounts.social || this.code != wellbeingCategoryCounts.code) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // chat times 31 seeds the chain, writing and social are folded in with multiplier 31, and
        // the code hash is added last.
        return Integer.hashCode(this.code) + ComposerHelpers.hashInt(this.social, ComposerHelpers.hashInt(this.writing, Integer.hashCode(this.chat) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WellbeingCategoryCounts(chat=");
        sb.append(this.chat);
        sb.append(", writing=");
        sb.append(this.writing);
        sb.append(", social=");
        sb.append(this.social);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(")");
        return sb.toString();
    }
}
