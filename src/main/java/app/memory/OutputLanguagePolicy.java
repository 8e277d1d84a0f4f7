package app.memory;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Which language an explanation is written in (convert config actions.explain.
 * output_language_policy). source names where the language comes from ("ui_locale" or
 * "primary_language"), map turns a language key or locale tag into the language name given to the
 * model, and fallback is used when nothing matches.
 */
public final class OutputLanguagePolicy {
    public final String source;
    public final String fallback;
    public final LinkedHashMap map;

    public OutputLanguagePolicy(String source, String fallback, LinkedHashMap map) {
        this.source = source;
        this.fallback = fallback;
        this.map = map;
    }

    /**
     * The language name for a key such as "zh-Hant", "zh" or "chinese": the exact key first, then
     * its primary subtag, then the fallback.
     */
    public final String resolve(String key) {
        if (key != null) {
            Object exact = ((Map) this.map).get(key);
            if (exact instanceof String) {
                return (String) exact;
            }
            int dash = key.indexOf('-');
            if (dash > 0) {
                Object primary = ((Map) this.map).get(key.substring(0, dash));
                if (primary instanceof String) {
                    return (String) primary;
                }
            }
        }
        return this.fallback;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OutputLanguagePolicy)) {
            return false;
        }
        OutputLanguagePolicy other = (OutputLanguagePolicy) obj;
        return y8.j.a(this.source, other.source) && this.fallback.equals(other.fallback) && this.map.equals(other.map);
    }

    public final int hashCode() {
        return ((((this.source == null ? 0 : this.source.hashCode()) * 31) + this.fallback.hashCode()) * 31) + this.map.hashCode();
    }

    public final String toString() {
        return "OutputLanguagePolicy(source=" + this.source + ", fallback=" + this.fallback + ", map=" + this.map + ")";
    }
}
