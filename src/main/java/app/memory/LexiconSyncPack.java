/*
 * Immutable description of one lexicon sync pack: a packId and slug, a priority and version, four
 * lexicon lists, a localExact map, a locale scope, kind, owner type, a title map, a content hash
 * and an optional usage scope. Equality and hashing cover all sixteen fields in declaration order,
 * and the string form lists them in the same order. Only the four lexicon lists are null-checked
 * on construction; the other reference fields are stored as passed.
 */
package app.memory;

import app.lambdas.ComposerHelpers;
import java.util.LinkedHashMap;
import java.util.List;
import m8.LexiconList;

public final class LexiconSyncPack {
    public final String packId;
    public final String slug;
    public final int priority;
    public final List actions;
    public final List capabilities;
    public final boolean defaultEnabled;
    public final List entries;
    public final List phrases;
    public final LinkedHashMap localExact;
    public final int version;
    public final Object localeScope;
    public final String kind;
    public final String ownerType;
    public final LinkedHashMap title;
    public final String contentHash;
    public final String usageScope;

    /**
     * The lexicon lists land in List-typed fields and the locale list in an Object field, so
     * callers reading them back see only those wider types.
     */
    public LexiconSyncPack(String str, String str2, int i, LexiconList lexiconList, LexiconList lexiconList2, boolean z, LexiconList lexiconList3, LexiconList lexiconList4, LinkedHashMap linkedHashMap, int i2, List list, String str3, String str4, LinkedHashMap linkedHashMap2, String str5, String str6) {
        // Fails fast with a NullPointerException if any of the four lexicon lists is null, before
        // any field is assigned.
        lexiconList.getClass();
        lexiconList2.getClass();
        lexiconList3.getClass();
        lexiconList4.getClass();
        this.packId = str;
        this.slug = str2;
        this.priority = i;
        this.actions = lexiconList;
        this.capabilities = lexiconList2;
        this.defaultEnabled = z;
        this.entries = lexiconList3;
        this.phrases = lexiconList4;
        this.localExact = linkedHashMap;
        this.version = i2;
        this.localeScope = list;
        this.kind = str3;
        this.ownerType = str4;
        this.title = linkedHashMap2;
        this.contentHash = str5;
        this.usageScope = str6;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LexiconSyncPack)) {
            return false;
        }
        LexiconSyncPack lexiconSyncPack = (LexiconSyncPack) obj;
        // Strings, maps and the locale scope are compared by calling equals on this object's
        // field, so those must be non-null here; the lexicon lists and usageScope go through
        // y8.j.a instead.
        return this.packId.equals(lexiconSyncPack.packId) && this.slug.equals(lexiconSyncPack.slug) && this.priority == lexiconSyncPack.priority && y8.j.a(this.actions, lexiconSyncPack.actions) && y8.j.a(this.capabilities, lexiconSyncPack.capabilities) && this.defaultEnabled == lexiconSyncPack.defaultEnabled && y8.j.a(this.entries, lexiconSyncPack.entries) && y8.j.a(this.phrases, lexiconSyncPack.phrases) && this.localExact.equals(lexiconSyncPack.localExact) && this.version == lexiconSyncPack.version && this.localeScope.equals(lexiconSyncPack.localeScope) && this.kind.equals(lexiconSyncPack.kind) && this.ownerType.equals(lexiconSyncPack.ownerType) && this.title.equals(lexiconSyncPack.title) && this.contentHash.equals(lexiconSyncPack.contentHash) && y8.j.a(this.usageScope, lexiconSyncPack.usageScope);
    }

    @Override
    public final int hashCode() {
        // Builds the hash in the same field order equals uses, starting from packId.hashCode()*31
        // and multiplying the running value by 31 wherever a field's hash is added directly, as
        // for localExact and localeScope.
        int iHashCode = (this.localeScope.hashCode() + ComposerHelpers.mixInt(this.version, (this.localExact.hashCode() + ComposerHelpers.mixList(this.phrases, ComposerHelpers.mixList(this.entries, ComposerHelpers.mixBoolean(ComposerHelpers.mixList(this.capabilities, ComposerHelpers.mixList(this.actions, ComposerHelpers.mixInt(this.priority, ComposerHelpers.mixString(this.slug, this.packId.hashCode() * 31, 31), 31), 31), 31), 31, this.defaultEnabled), 31), 31)) * 31, 31)) * 31;
        int iHashCode2 = (this.title.hashCode() + ComposerHelpers.mixString(this.ownerType, ComposerHelpers.mixString(this.kind, iHashCode, 31), 31)) * 31;
        int iHashCode3 = ComposerHelpers.mixString(this.contentHash, iHashCode2, 31);
        String str = this.usageScope;
        // usageScope gets an explicit null check here, contributing 0 when absent.
        return iHashCode3 + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // The builder already holds the pack id, the slug and the priority label, so the next
        // append supplies the priority value.
        StringBuilder sbW = ComposerHelpers.builderOf("LexiconSyncPack(packId=", this.packId, ", slug=", this.slug, ", priority=");
        sbW.append(this.priority);
        sbW.append(", actions=");
        sbW.append(this.actions);
        sbW.append(", capabilities=");
        sbW.append(this.capabilities);
        sbW.append(", defaultEnabled=");
        sbW.append(this.defaultEnabled);
        sbW.append(", entries=");
        sbW.append(this.entries);
        sbW.append(", phrases=");
        sbW.append(this.phrases);
        sbW.append(", localExact=");
        sbW.append(this.localExact);
        sbW.append(", version=");
        sbW.append(this.version);
        sbW.append(", localeScope=");
        sbW.append(this.localeScope);
        sbW.append(", kind=");
        sbW.append(this.kind);
        sbW.append(", ownerType=");
        sbW.append(this.ownerType);
        sbW.append(", title=");
        sbW.append(this.title);
        sbW.append(", contentHash=");
        sbW.append(this.contentHash);
        sbW.append(", usageScope=");
        sbW.append(this.usageScope);
        sbW.append(")");
        return sbW.toString();
    }
}
