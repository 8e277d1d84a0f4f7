package app.memory;

import java.util.Set;

/**
 * CjkPunctuation under the names the lexicon code uses: SENTENCE_LANGUAGES are the languages
 * whose short sentences convert locally, CAPITALIZED_LANGUAGES those that capitalize a sentence
 * start, TRAILING_PUNCTUATION the marks peeled off a sentence end.
 */
public final class PunctuationRules extends CjkPunctuation {
    public static final Set<String> SENTENCE_LANGUAGES = CjkPunctuation.foreignLanguages;

    public static final Set<String> CAPITALIZED_LANGUAGES = CjkPunctuation.europeanLanguages;

    public static final Set<Character> TRAILING_PUNCTUATION = CjkPunctuation.fullWidthPunctuation;

    private PunctuationRules() {
    }

    /** Full-width CJK punctuation, with commaChar for commas (、 in Japanese, ， in Chinese). */
    public static String localizePunctuation(String punctuation, char commaChar) {
        return CjkPunctuation.toFullWidth(punctuation, commaChar);
    }
}
