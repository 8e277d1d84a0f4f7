package app.memory;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The pinyin lattice (zh_pinyin_lattice_v1.bin): validSyllables, and the best score of each
 * single syllable (exact1, by its fuzzy key fuzzy1) and each multi-syllable word (exactMulti by
 * its syllables joined with ', fuzzyMulti the best FuzzyKeyEntry lists by fuzzy key).
 */
public final class LatticeTable {
    public final HashSet validSyllables;
    public final HashMap exact1;
    public final HashMap exactMulti;
    public final HashMap fuzzy1;
    public final HashMap fuzzyMulti;

    public LatticeTable(HashSet validSyllables, HashMap exact1, HashMap exactMulti, HashMap fuzzy1, HashMap fuzzyMulti) {
        this.validSyllables = validSyllables;
        this.exact1 = exact1;
        this.exactMulti = exactMulti;
        this.fuzzy1 = fuzzy1;
        this.fuzzyMulti = fuzzyMulti;
    }
}
