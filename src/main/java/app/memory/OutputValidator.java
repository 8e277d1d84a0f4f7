/*
 * Checks a model's rewrite against its source and returns named issues such as "empty" or
 * "lineBreakMismatch". findIssues is the strict check and also tests newly appearing scripts
 * against the languages enabled in AppSettings. findIssuesWithLayout adds envelope tags and makes
 * the layout checks optional. findAnchorIssues allows rewording but requires numbers and unusual
 * words to survive. Most checks are asymmetric: a tag, marker or label counts only when it appears
 * in the output without appearing in the source, so text the source already had is never reported.
 */
package app.memory;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;

/** Checks model output against its source text and reports the kinds of damage found. */
public final class OutputValidator {

  /**
   * A unimetype tag newly present in the output is a contextEnvelopeLeak in both findIssues and
   * findIssuesWithLayout, while envelopeTags count only in the latter.
   */
  public static final List<String> unimetypeTags =
      z9.l_2.V(new String[]{"<unimetype_context>", "</unimetype_context>",
          "<unimetype_target>", "</unimetype_target>", "<unimetype_fuzzy_reference>",
          "</unimetype_fuzzy_reference>", "<unimetype_fuzzy_candidates>", "</unimetype_fuzzy_candidates>"});
  public static final List<String> envelopeTags =
      z9.l_2.V(new String[]{"<context>", "</context>", "<voice>", "</voice>", "<rules>", "</rules>",
          "<message>", "</message>", "<incoming_message>", "</incoming_message>"});
  public static final List<String> internalMarkers =
      z9.l_2.V(new String[]{"UNIMETYPE_NO_ALTERNATIVE", "REJECTED_CONVERSIONS_JSON",
          "RECONVERSION_DRAW_ID", "REJECTED_PHONETIC_ALIGNMENT"});
  /**
   * Matches "<<ALT" or "ALT>>" with optional inner whitespace; the word boundaries keep "<<ALTER"
   * and "SALT>>" from matching.
   */
  public static final g9.j alternativeMarkerPattern =
      new g9.j("(?:<<\\s*ALT\\b|\\bALT\\s*>>)", 0);
  public static final g9.j placeholderPattern =
      new g9.j("\\[\\[UNIMETYPE_[A-Z0-9_]+]]");
  /** Protected-token placeholders, plain or tagged with a span kind. */
  public static final g9.j protectedPlaceholderPattern =
      new g9.j("\\[\\[UNIMETYPE_PROTECTED_(?:\\d+_\\d+|\\d+_(?:CODE|SECRET|URL|EMAIL|PATH|LINK)_\\d+)]]");
  /** Markdown line prefixes: ATX headers, blockquotes, list markers and code fences. */
  public static final List<g9.j> markdownPrefixPatterns = z9.l_2.V(new g9.j[]{
      new g9.j("^[ \\t]*#{1,6}[ \\t]+"),
      new g9.j("^[ \\t]*(?:>[ \\t]*)+"),
      new g9.j("^[ \\t]*(?:[-+*]|\\d+[.)])[ \\t]+(?:\\[[ xX]][ \\t]+)?"),
      new g9.j("^[ \\t]*```"),
      new g9.j("^[ \\t]*~~~")});
  /**
   * (?im) makes it case-insensitive and lets ^ match at each line start, so any line opening with
   * a label like "Output:" or "Result：" (full-width colon) fires.
   */
  public static final g9.j metaExplanationPattern = new g9.j(
      "(?im)^\\s*(?:converted\\s+text|polished(?:\\s+text)?|conversion\\s+result|output|result|answer|转换结果|转换后|润色结果|润色后|修改后)\\s*[:：]");

  /**
   * A reasoning tag hit counts on its own, but a label hit counts only when the source has none,
   * so a source that already starts with "Result:" is not flagged.
   */
  public static boolean isMetaExplanation(String source, String output) {
    Objects.requireNonNull(source);
    Objects.requireNonNull(output);
    return ReasoningTagStripper.tagPattern.a(output)
        || (metaExplanationPattern.a(output) && !metaExplanationPattern.a(source));
  }

  /**
   * Three tests run in order: an internal marker name or an ALT marker new in the output, then
   * "<<<" in an output whose source has no "<<", or ">>>" without ">>". A source containing "<<"
   * therefore never trips the "<<<" test.
   */
  public static boolean leaksContext(String source, String output) {
    Objects.requireNonNull(source);
    Objects.requireNonNull(output);
    if (internalMarkers.stream().anyMatch(
        marker -> g9.l_2.v0(output, marker, false) && !g9.l_2.v0(source, marker, false)))
      return true;
    if (!alternativeMarkerPattern.a(source) && alternativeMarkerPattern.a(output))
      return true;
    return (!g9.l_2.v0(source, "<<", false) && g9.l_2.v0(output, "<<<", false))
        || (!g9.l_2.v0(source, ">>", false) && g9.l_2.v0(output, ">>>", false));
  }

  /** True when a source containing letters was answered with no letters or digits. */
  public static boolean isSymbolDegeneration(String source, String output) {
    Objects.requireNonNull(source);
    Objects.requireNonNull(output);
    // Placeholders contain letters and digits, so they are blanked first: a source made only of
    // placeholders returns false, and an output made only of them returns true.
    String sourceSansPlaceholders = placeholderPattern.d(source, " ");
    boolean sourceHasWord = false;
    for (int i = 0; i < sourceSansPlaceholders.length(); i++)
      if (Character.isLetterOrDigit(sourceSansPlaceholders.charAt(i))) { sourceHasWord = true; break; }
    if (!sourceHasWord)
      return false;
    String outputSansPlaceholders = placeholderPattern.d(output, " ");
    for (int i = 0; i < outputSansPlaceholders.length(); i++)
      if (Character.isLetterOrDigit(outputSansPlaceholders.charAt(i)))
        return false;
    return true;
  }

  /** The markdown prefix of each line (first matching pattern), empty where none leads the line. */
  public static ArrayList<String> markdownPrefixes(String text) {
    List<String> lines = g9.l_2.J0(text);
    ArrayList<String> prefixes = new ArrayList<>(l8.m_2.B0(lines));
    for (String line : lines) {
      String prefix = null;
      // Patterns are tried in list order and the first hit wins, so "> - item" yields the
      // blockquote prefix "> ". The result has one entry per line, so callers can compare lists
      // index by index.
      for (g9.j pattern : markdownPrefixPatterns) {
        Matcher matcher = pattern.g.matcher(line);
        g9.h_2 match = w1.c_2.g(matcher, 0, line);
        if (match != null) prefix = match.c();
        if (prefix != null) break;
      }
      prefixes.add(prefix == null ? "" : prefix);
    }
    return prefixes;
  }

  public static ArrayList<String> normalizedPrefixes(String text) {
    ArrayList<String> prefixes = markdownPrefixes(text);
    ArrayList<String> normalized = new ArrayList<>(l8.m_2.B0(prefixes));
    for (String prefix : prefixes)
      normalized.add(g9.s_2.o0(g9.s_2.o0(prefix, " ", ""), "\t", "").toLowerCase(Locale.ROOT));
    return normalized;
  }

  public static List<String> protectedTokens(String text) {
    y8.q_2 previous = new y8.q_2();
    y8.q_2 current = new y8.q_2();
    // Callers compare the source and output lists with List.equals, which also requires equal
    // length and order.
    f9.h_2 matches = g9.j.b(protectedPlaceholderPattern, text);
    c0.o mapper = new c0.o(current, text, previous, 9);
    return f9.k_2.B0(new f9.h_2(matches, mapper, 1));
  }

  public static List<String> findIssues(String source, String output, AppSettings settings) {
    Objects.requireNonNull(source);
    Objects.requireNonNull(output);
    Objects.requireNonNull(settings);
    ArrayList<String> issues = new ArrayList<>();
    if (g9.l_2.G0(output)) issues.add("empty");

    if (unimetypeTags.stream().anyMatch(
        tag -> g9.l_2.v0(output, tag, false) && !g9.l_2.v0(source, tag, false)))
      issues.add("contextEnvelopeLeak");
    else if (leaksContext(source, output))
      issues.add("contextEnvelopeLeak");
    // Skipped for output already flagged "empty", so that output is not reported a second time
    // here.
    if (!g9.l_2.G0(output) && isSymbolDegeneration(source, output))
      issues.add("symbolDegeneration");

    if (isMetaExplanation(source, output)) issues.add("metaExplanation");
    // Only newline characters are counted, so a break moved to another place passes as long as the
    // total count is unchanged.
    if (source.chars().filter(ch -> ch == '\n').count()
        != output.chars().filter(ch -> ch == '\n').count())
      issues.add("lineBreakMismatch");
    if (!normalizedPrefixes(source).equals(normalizedPrefixes(output)))
      issues.add("markdownPrefixMismatch");
    if (!protectedTokens(source).equals(protectedTokens(output)))
      issues.add("protectedTokenMismatch");

    // Scripts that appear only in the output must belong to an enabled language.
    List<Language2> enabled = settings.enabledLanguages;
    ProviderCallback japStyle = settings.japaneseStyle;
    m8.h_2 outputScriptBuilder = new m8.h_2();
    output.codePoints().forEach(new ScriptClassifier(outputScriptBuilder));
    Set<Script> outputScripts = a9.a_2.l(outputScriptBuilder);
    m8.h_2 inputScriptBuilder = new m8.h_2();
    source.codePoints().forEach(new ScriptClassifier(inputScriptBuilder));
    Set<Script> novelScripts = l8.y_2.b0(outputScripts, a9.a_2.l(inputScriptBuilder));
    // Each novel script must be unlocked by an enabled language, and Japanese unlocks HAN only
    // when japaneseStyle is not KANA. Example: with Japanese enabled in KANA style, a source
    // without Han and an output with Han give novel {HAN} and allowed {KANA}. The flag is then
    // true and unexpectedScript is added.
    boolean sourceCoversNovelScripts;
    if (novelScripts.isEmpty())
      sourceCoversNovelScripts = false;
    else {
      m8.h_2 allowed = new m8.h_2();
      if (enabled.contains(Language2.CHINESE)) allowed.add(Script.HAN);
      if (enabled.contains(Language2.JAPANESE)) {
        if (japStyle != ProviderCallback.KANA) allowed.add(Script.HAN);
        allowed.add(Script.KANA);
      }
      if (enabled.contains(Language2.HINDI)) allowed.add(Script.DEVANAGARI);
      if (enabled.contains(Language2.ARABIC)) allowed.add(Script.ARABIC);
      if (enabled.contains(Language2.RUSSIAN)) allowed.add(Script.CYRILLIC);
      if (enabled.contains(Language2.GREEK)) allowed.add(Script.GREEK);
      sourceCoversNovelScripts = !a9.a_2.l(allowed).containsAll(novelScripts);
    }
    if (sourceCoversNovelScripts) issues.add("unexpectedScript");
    return l8.l_2.U0(l8.l_2.a1(l8.l_2.d1(issues)));
  }

  /**
   * Variant of {@link #findIssues} that also rejects leaked envelope tags and compares line
   * breaks and markdown prefixes only when {@code layoutChecked} is set and the source is not blank.
   */
  public static List<String> findIssuesWithLayout(
      String source, String output, boolean layoutChecked) {
    Objects.requireNonNull(source);
    Objects.requireNonNull(output);
    ArrayList<String> issues = new ArrayList<>();
    if (g9.l_2.G0(output)) issues.add("empty");
    if (unimetypeTags.stream().anyMatch(
        tag -> g9.l_2.v0(output, tag, false) && !g9.l_2.v0(source, tag, false)))
      issues.add("contextEnvelopeLeak");
    else if (envelopeTags.stream().anyMatch(
        tag -> g9.l_2.v0(output, tag, false) && !g9.l_2.v0(source, tag, false))
        || leaksContext(source, output))
      issues.add("contextEnvelopeLeak");
    if (isMetaExplanation(source, output)) issues.add("metaExplanation");
    // Prefixes are compared only when newline counts agree, so at most one layout issue results.
    // They are compared raw, so changed indentation counts here even though findIssues ignores it.
    if (layoutChecked && !g9.l_2.G0(source)) {
      if (source.chars().filter(ch -> ch == '\n').count()
          != output.chars().filter(ch -> ch == '\n').count())
        issues.add("lineBreakMismatch");
      else if (!markdownPrefixes(source).equals(markdownPrefixes(output)))
        issues.add("markdownPrefixMismatch");
    }
    if (!protectedTokens(source).equals(protectedTokens(output)))
      issues.add("protectedTokenMismatch");
    return l8.l_2.U0(l8.l_2.a1(l8.l_2.d1(issues)));
  }

  /**
   * The lookbehind keeps a number from starting inside a word, so "abc123" yields nothing. An
   * optional currency sign, groups like "1,200.50" or "12:30" and a % or unit suffix are included.
   * A unit may not run into more letters, so "10msg" yields just "10".
   */
  public static final g9.j numberPattern =
      new g9.j("(?<![A-Za-z0-9])[$¥￥€£]?\\d+(?:[.,:/-]\\d+)*(?:%|(?:ms|s|kb|mb|gb|tb|k|m|b)(?![A-Za-z0-9]))?",
          0);
  /**
   * A word needs at least two characters, so single letters are never anchors, and ends in a
   * letter or digit, so a full stop after it is not part of it.
   */
  public static final g9.j wordPattern =
      new g9.j("[A-Za-z][A-Za-z0-9_./-]*[A-Za-z0-9]");

  /**
   * Captures the marker only when a non-space, non-digit follows at once: "1.Item" gives "1.",
   * while "1. Item" and "1.5" do not match.
   */
  public static final g9.j numberedListPattern =
      new g9.j("^([ \\t]*\\d+[.)])(?=[^\\s\\d])");

  /**
   * Looser validation that allows rewording but keeps the line layout, the protected tokens and
   * the anchors of the source: numbers, and words with digits, separators or capitals past the
   * first letter.
   */
  public static List<String> findAnchorIssues(String source, String output) {
    Objects.requireNonNull(source);
    ArrayList<String> issues = new ArrayList<>();
    if (g9.l_2.G0(output)) issues.add("empty");
    if (isMetaExplanation(source, output)) issues.add("metaExplanation");

    if (source.chars().filter(ch -> ch == '\n').count()
        != output.chars().filter(ch -> ch == '\n').count()) {
      issues.add("lineBreakMismatch");
    } else {
      List<String> sourceLines = g9.l_2.J0(source);
      List<String> outputLines = g9.l_2.J0(output);
      boolean layoutOk = sourceLines.size() == outputLines.size();
      if (layoutOk) {
        ArrayList<String> sourcePrefixes = markdownPrefixes(source);
        ArrayList<String> outputPrefixes = markdownPrefixes(output);
        for (int i = 0; i < sourcePrefixes.size(); i++) {
          if (y8.j.a(sourcePrefixes.get(i), outputPrefixes.get(i))) continue;
          // The one tolerated change: a numbered marker without a following space ("1.Item")
          // that gained exactly one space in the output.
          if (!sourcePrefixes.get(i).isEmpty()) {
            layoutOk = false;
            break;
          }
          // Example: source "1.Item" has an empty prefix because the list pattern needs whitespace
          // after the marker. Output "1. Item" has prefix "1. ", which equals the marker "1." plus
          // one space, so the line passes.
          String sourceLine = sourceLines.get(i);
          Matcher matcher = numberedListPattern.g.matcher(sourceLine);
          g9.h_2 match = w1.c_2.g(matcher, 0, sourceLine);
          String marker = match != null ? (String) l8.l_2.L0(1, match.a()) : null;
          if (marker == null || !y8.j.a(outputPrefixes.get(i), marker.concat(" "))) {
            layoutOk = false;
            break;
          }
        }
      }
      if (!layoutOk) issues.add("markdownPrefixMismatch");
    }

    if (!protectedTokens(source).equals(protectedTokens(output)))
      issues.add("protectedTokenMismatch");

    // Protected placeholders are blanked so their digits do not become anchors; the tokens
    // themselves were already compared above.
    String sourceSansPlaceholders = protectedPlaceholderPattern.d(source, " ");
    String outputSansPlaceholders = protectedPlaceholderPattern.d(output, " ");
    String outputLower = outputSansPlaceholders.toLowerCase(Locale.ROOT);
    boolean anchorMissing = false;
    // Each source number must appear in the output exactly as written, and the first missing one
    // ends the search.
    f9.g_2 infoIt = new f9.g_2(g9.j.b(numberPattern, sourceSansPlaceholders));
    while (infoIt.hasNext()) {
      if (!g9.l_2.v0(outputSansPlaceholders, ((g9.h_2) infoIt.next()).c(), false)) {
        anchorMissing = true;
        break;
      }
    }
    if (!anchorMissing) {
      f9.g_2 wordIt = new f9.g_2(g9.j.b(wordPattern, sourceSansPlaceholders));
      while (wordIt.hasNext()) {
        String word = ((g9.h_2) wordIt.next()).c();
        // Plain lowercase or capitalized words may be reworded; every other word is an anchor.
        checkWord: {
          // Example: "hello" and "Hello" are skipped, while "v2" (digit), "e.g" (separator),
          // "iPhone" (capital past the first letter) and "API" (no lowercase letter) are anchors.
          for (int i = 0; i < word.length(); i++)
            if (Character.isDigit(word.charAt(i))) break checkWord;
          for (int i = 0; i < word.length(); i++)
            if (g9.l_2.w0("_/.-", word.charAt(i))) break checkWord;
          if (g9.l_2.x0(word, 1).chars().anyMatch(Character::isUpperCase)) break checkWord;
          if (word.length() >= 2 && word.chars()
              .noneMatch(ch -> Character.isLetter(ch) && !Character.isUpperCase(ch)))
            break checkWord;
          continue;
        }
        // Anchor words match case-insensitively, so "API" in the source is satisfied by "api" in
        // the output.
        if (!g9.l_2.v0(outputLower, word.toLowerCase(Locale.ROOT), false)) {
          anchorMissing = true;
          break;
        }
      }
    }
    if (anchorMissing) issues.add("informationAnchorMismatch");
    return l8.l_2.U0(l8.l_2.a1(l8.l_2.d1(issues)));
  }
}
