package app.memory;

import java.util.ArrayList;
import java.util.List;

/**
 * A lexicon pack as the prompt builder reads it: id, the modes it serves ("convert", "polish",
 * ...), its features ("chinese_initialisms", "local_exact", ...), its language codes ("zh", "*",
 * ...) and its entries. Built from the synced pack (LexiconSyncPack).
 */
public final class LexiconPack {
    public final String id;
    public final List<String> modes;
    public final List<String> features;
    public final List<String> languages;
    public final List entries;

    public LexiconPack(String id, List<String> modes, List<String> features, List<String> languages, List entries) {
        this.id = id;
        this.modes = modes;
        this.features = features;
        this.languages = languages;
        this.entries = entries;
    }

    public static LexiconPack from(LexiconSyncPack pack) {
        ArrayList<String> languages = new ArrayList<>();
        if (pack.localeScope instanceof List) {
            for (Object language : (List) pack.localeScope) {
                languages.add(String.valueOf(language));
            }
        } else if (pack.localeScope != null) {
            languages.add(String.valueOf(pack.localeScope));
        }
        return new LexiconPack(pack.packId, (List<String>) pack.actions, (List<String>) pack.capabilities, languages, pack.entries);
    }

    public final String toString() {
        return "LexiconPack(id=" + this.id + ", modes=" + this.modes + ", features=" + this.features + ", languages=" + this.languages + ", entries=" + this.entries.size() + ")";
    }
}
