/*
 * Immutable delta for the user memory profile. It holds an op name; single context, voice and
 * constraint values; context and voice slot maps; add and remove lists for context and voice; app
 * voice additions; and a flag for retiring legacy unslotted entries. The mask-taking constructor
 * lets callers leave optional parts null. copy derives a variant with the retire flag set. equals,
 * hashCode and toString cover all twelve fields.
 */
package app.memory;

import app.lambdas.ComposerHelpers;
import java.util.List;
import java.util.Map;

/** Delta applied to the user memory profile. */
public final class UserMemoryProfilePatch {
    public final String op;
    public final String context;
    public final String voice;
    public final String constraint;
    public final Map contextSlots;
    public final Map voiceSlots;
    public final List contextAdd;
    public final List contextRemove;
    public final List voiceAdd;
    public final List voiceRemove;
    public final List appVoiceAdd;
    public final boolean retireLegacyUnslotted;

    // Set bits in mask replace the optional arguments with null.
    public UserMemoryProfilePatch(String op, String context, String voice, String constraint,
                                  java.util.Map contextSlots, java.util.Map voiceSlots,
                                  java.util.List contextAdd, java.util.List contextRemove,
                                  java.util.List voiceAdd, java.util.List voiceRemove,
                                  java.util.List appVoiceAdd, int mask) {
        // Mask 0x2 drops context, 0x4 voice, 0x8 constraint, 0x40 contextAdd, 0x80 contextRemove,
        // 0x100 voiceAdd, 0x200 voiceRemove and 0x400 appVoiceAdd. For example, mask 0x6 keeps
        // everything except context and voice. op and both slot maps are never masked, and
        // retireLegacyUnslotted is always false on this path.
        this(op, (mask & 2) != 0 ? null : context, (mask & 4) != 0 ? null : voice,
                (mask & 8) != 0 ? null : constraint, contextSlots, voiceSlots,
                (mask & 0x40) != 0 ? null : contextAdd, (mask & 0x80) != 0 ? null : contextRemove,
                (mask & 0x100) != 0 ? null : voiceAdd, (mask & 0x200) != 0 ? null : voiceRemove,
                (mask & 0x400) != 0 ? null : appVoiceAdd, false);
    }

    public UserMemoryProfilePatch(String op, String context, String voice, String constraint,
                                  java.util.Map contextSlots, java.util.Map voiceSlots,
                                  java.util.List contextAdd, java.util.List contextRemove,
                                  java.util.List voiceAdd, java.util.List voiceRemove,
                                  java.util.List appVoiceAdd,
                                  boolean retireLegacyUnslotted) {
        this.op = op;
        this.context = context;
        this.voice = voice;
        this.constraint = constraint;
        this.contextSlots = contextSlots;
        this.voiceSlots = voiceSlots;
        this.contextAdd = contextAdd;
        this.contextRemove = contextRemove;
        this.voiceAdd = voiceAdd;
        this.voiceRemove = voiceRemove;
        this.appVoiceAdd = appVoiceAdd;
        this.retireLegacyUnslotted = retireLegacyUnslotted;
    }

    /** Copy with retireLegacyUnslotted set; op becomes "UPDATE" unless bit 1 of mask keeps the original. */
    public static UserMemoryProfilePatch copy(UserMemoryProfilePatch patch, int mask) {
        // Mask 0 yields op "UPDATE" with retireLegacyUnslotted true, while mask 1 keeps the
        // patch's own op. Every other field reference is passed straight to the constructor, so
        // the copy holds the same map and list objects as the source patch.
        String op = (mask & 1) != 0 ? patch.op : "UPDATE";
        return new UserMemoryProfilePatch(op, patch.context, patch.voice, patch.constraint, patch.contextSlots,
                patch.voiceSlots, patch.contextAdd, patch.contextRemove, patch.voiceAdd, patch.voiceRemove,
                patch.appVoiceAdd, true);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserMemoryProfilePatch)) {
            return false;
        }
        UserMemoryProfilePatch other = (UserMemoryProfilePatch) o;
        // Eleven reference fields go through y8.j.a, and the flag is compared with ==. Two patches
        // that differ only in retireLegacyUnslotted, such as a patch and its copy with mask 1, are
        // unequal.
        return y8.j.a(op, other.op) && y8.j.a(context, other.context) && y8.j.a(voice, other.voice)
                && y8.j.a(constraint, other.constraint) && y8.j.a(contextSlots, other.contextSlots)
                && y8.j.a(voiceSlots, other.voiceSlots) && y8.j.a(contextAdd, other.contextAdd)
                && y8.j.a(contextRemove, other.contextRemove) && y8.j.a(voiceAdd, other.voiceAdd)
                && y8.j.a(voiceRemove, other.voiceRemove) && y8.j.a(appVoiceAdd, other.appVoiceAdd)
                && retireLegacyUnslotted == other.retireLegacyUnslotted;
    }

    @Override
    public final int hashCode() {
        // Each null field contributes 0, and each field is added and then multiplied by 31 before
        // the next one. The flag is added last without that multiplication. For example, a patch
        // with every field null and the flag false hashes to Boolean.hashCode(false), 1237; with
        // the flag true it hashes to 1231.
        int result = (op == null ? 0 : op.hashCode()) * 31;
        result = (result + (context == null ? 0 : context.hashCode())) * 31;
        result = (result + (voice == null ? 0 : voice.hashCode())) * 31;
        result = (result + (constraint == null ? 0 : constraint.hashCode())) * 31;
        result = (result + (contextSlots == null ? 0 : contextSlots.hashCode())) * 31;
        result = (result + (voiceSlots == null ? 0 : voiceSlots.hashCode())) * 31;
        result = (result + (contextAdd == null ? 0 : contextAdd.hashCode())) * 31;
        result = (result + (contextRemove == null ? 0 : contextRemove.hashCode())) * 31;
        result = (result + (voiceAdd == null ? 0 : voiceAdd.hashCode())) * 31;
        result = (result + (voiceRemove == null ? 0 : voiceRemove.hashCode())) * 31;
        result = (result + (appVoiceAdd == null ? 0 : appVoiceAdd.hashCode())) * 31;
        return Boolean.hashCode(retireLegacyUnslotted) + result;
    }

    @Override
    public final String toString() {
        // Fields appear in declaration order. The slot maps, lists and flag are appended directly,
        // so a null one prints as "null".
        StringBuilder builder = ComposerHelpers.startToString("UserMemoryProfilePatch(op=", op, ", context=", context, ", voice=");
        ComposerHelpers.appendFields(builder, voice, ", constraint=", constraint, ", contextSlots=");
        return builder.append(contextSlots).append(", voiceSlots=").append(voiceSlots).append(", contextAdd=").append(contextAdd)
                .append(", contextRemove=").append(contextRemove).append(", voiceAdd=").append(voiceAdd).append(", voiceRemove=")
                .append(voiceRemove).append(", appVoiceAdd=").append(appVoiceAdd).append(", retireLegacyUnslotted=")
                .append(retireLegacyUnslotted).append(")").toString();
    }
}
