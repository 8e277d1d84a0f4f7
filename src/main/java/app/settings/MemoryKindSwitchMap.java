package app.settings;

import app.memory.MemoryKind;

/**
 * Switch map of the memory screen's quick-add placeholder: MemoryKind ordinal to case 1 lexicon, 2
 * voice, 3 context, 4 rules.
 */
public final class MemoryKindSwitchMap {
    public static final int[] quickAddIndex;

    static {
        int[] map = new int[MemoryKind.values().length];
        map[MemoryKind.LEXICON.ordinal()] = 1;
        map[MemoryKind.VOICE.ordinal()] = 2;
        map[MemoryKind.CONTEXT.ordinal()] = 3;
        map[MemoryKind.CONSTRAINT.ordinal()] = 4;
        quickAddIndex = map;
    }

    private MemoryKindSwitchMap() {
    }
}
