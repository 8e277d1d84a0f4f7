package app.lambdas;

import android.icu.text.Transliterator;

import app.memory.PinyinLookup;

import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

/**
 * No-argument providers, chosen by kind: 13 the memory screen's restore label handler (the label
 * is shown disabled, so it has nothing to run), 16 and 17 the loaded Android key store for
 * CredentialStore and SecureStore, 18 PinyinLookup's char index (for each CJK unified ideograph
 * from U+4E00, the index of its reading in PinyinLookup.syllables, 0 when it has none). 19 the
 * UploadBatcher singleton (UploadBatcher.lazyValue), whose batches go to the network-telemetry
 * upload (InputEventDispatcher kind 2, bound to UploadBatcher.Companion).
 */
public final class ComponentProvider implements app.functions.Supplier {
    /** First char of the index table and the number of chars it covers (U+4E00..U+9FA5). */
    public static final int FIRST_CHAR = 19968;
    public static final int CHAR_COUNT = 20902;

    public final int kind;

    public ComponentProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 13:
                return k8.l_2.a;
            case 16:
            case 17:
                return loadKeyStore();
            case 18:
                return buildCharIndex();
            case 19:
                return new app.memory.UploadBatcher(new app.ui2.InputEventDispatcher(1, app.memory.UploadBatcher.Companion,
                        app.memory.UploadBatcherCompanion.class, "upload", "upload(Ljava/util/List;)V", 0, 0, 2));
            default:
                throw new IllegalStateException("ComponentProvider: no body for kind " + kind);
        }
    }

    static KeyStore loadKeyStore() {
        try {
            KeyStore store = KeyStore.getInstance("AndroidKeyStore");
            store.load(null);
            return store;
        } catch (Exception e) {
            throw new IllegalStateException("AndroidKeyStore is not available", e);
        }
    }

    /**
     * Builds the char index from the platform's Han-to-Latin transliteration: each char's reading,
     * without tone marks and lower-cased, is looked up among the syllables. A char whose reading
     * is not one of them keeps 0, which pinyinOf reports as no reading.
     */
    static int[] buildCharIndex() {
        int[] table = new int[CHAR_COUNT];
        Map<String, Integer> bySyllable = new HashMap<>();
        String[] syllables = PinyinLookup.syllables;
        for (int i = 1; i < syllables.length; i++) {
            bySyllable.putIfAbsent(syllables[i], i);
        }
        Transliterator toLatin;
        try {
            toLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
        } catch (RuntimeException e) {
            return table;
        }
        for (int i = 0; i < CHAR_COUNT; i++) {
            String reading = toLatin.transliterate(String.valueOf((char) (FIRST_CHAR + i))).trim();
            Integer index = bySyllable.get(reading);
            if (index != null) {
                table[i] = index;
            }
        }
        return table;
    }
}
