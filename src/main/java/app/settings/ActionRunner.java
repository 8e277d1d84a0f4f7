/*
 * Runs one of several no-argument actions, chosen by mode at construction, and each action writes
 * to the two holders target and flag. Modes 0, 1, 2, 4, 5 and the default only toggle or reset
 * those holders. Mode 3 reads a memory command from target and the selected EntryKind from flag.
 * It tries the remove, rename and map forms in that order, and if none applies it picks a kind
 * from hint words and the text's shape. The result goes to UserMemoryStore under one timestamp,
 * and then target is cleared.
 */
package app.settings;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import app.memory.EntryKind;
import app.memory.FeatureArea;
import app.memory.UserMemoryStore;

public final class ActionRunner implements x8.AnyFunction0 {
    /**
     * The value type depends on mode: Boolean in 0, text in 3, AuthStep in 2, and FeatureArea in
     * 4, 5 and the default, so a holder of another type fails at the cast.
     */
    public final t0.x0_2 target;
    /**
     * Set to false, null, "" or true depending on mode, while mode 3 reads it as the selected
     * EntryKind, where null lets the text decide the kind.
     */
    public final t0.x0_2 flag;
    public final int mode;

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0: {
                // Turning the value to true also writes false to flag, while turning it to false
                // leaves flag unchanged.
                target.setValue(!((Boolean) target.getValue()));
                if (((Boolean) target.getValue())) {
                    flag.setValue(false);
                }
                return k8.l_2.a;
            }
            case 1: {
                target.setValue(null);
                flag.setValue(null);
                return k8.l_2.a;
            }
            case 2: {
                target.setValue(AuthStep.EMAIL);
                flag.setValue("");
                return k8.l_2.a;
            }
            case 3: {
                String input = g9.l_2.a1((String) target.getValue()).toString();
                // Empty input returns without clearing target.
                if (input.length() > 0) {
                    EntryKind selectedKind = (EntryKind) flag.getValue();
                    // The time is in seconds with a fraction, so 1234567 ms gives 1234.567, and
                    // every store call in this pass uses this one value.
                    double nowSeconds = System.currentTimeMillis() / 1000.0;
                    String txt = UserMemoryStore.truncate(input, 200);
                    // When truncate returns null, no store step runs, but target is still cleared
                    // below.
                    if (txt != null) {
                        // "a != b" drops the automatic entries for b
                        Pattern REMOVE_PATTERN = Pattern.compile("^(.+?)\\s*(?:!==|!=|\u2260)\\s*(.+)$");
                        // Only the first form that matches acts: remove, then rename, then map,
                        // then free text.
                        g9.h_2 remove = w1.c_2.g(REMOVE_PATTERN.matcher(txt), 0, txt);
                        if (remove != null) {
                            // For "Foo != Bar", the reluctant group 1 takes "Foo" and group 2
                            // takes "Bar", so the right-hand term is the one removed.
                            String fromApp = g9.l_2.a1((String) ((g9.f_2) remove.a()).get(2)).toString();
                            UserMemoryStore.removeAutoItemsForApp(fromApp, nowSeconds);
                        } else {
                            // rename form: forget the first term and map it to the second one
                            Pattern RENAME_PATTERN = Pattern.compile("^(?:\u628a|\u5c06)\\s*(.+?)\\s*(?:\u6539\u6210|\u6539\u4e3a|\u6362\u6210|\u8f6c\u6210)\\s*(.+)$");
                            g9.h_2 rename = w1.c_2.g(RENAME_PATTERN.matcher(txt), 0, txt);
                            if (rename != null) {
                                String fromApp = g9.l_2.a1((String) ((g9.f_2) rename.a()).get(1)).toString();
                                String toApp = g9.l_2.a1((String) ((g9.f_2) rename.a()).get(2)).toString();
                                // An empty first term skips the removal, but the upsert below
                                // still runs.
                                if (fromApp.length() > 0) {
                                    UserMemoryStore.removeAutoItemsForApp(fromApp, nowSeconds);
                                }
                                // As in the map form, the target term is passed first and the
                                // words it replaces second.
                                UserMemoryStore.upsertLexicon(toApp, UserMemoryStore.splitWords(fromApp), null, "", nowSeconds, 4);
                            } else {
                                // "x, y -> z" maps the listed words to one replacement
                                Pattern MAP_PATTERN = Pattern.compile("^([A-Za-z0-9_'\\-\\s,;/]+?)\\s*(?:->|=>|=|\u2192)\\s*(.+)$");
                                g9.h_2 map = w1.c_2.g(MAP_PATTERN.matcher(txt), 0, txt);
                                EntryKind lexicon = EntryKind.LEXICON;
                                boolean stored = false;
                                // The map form applies only when no kind or LEXICON is selected,
                                // so with VOICE selected, "a -> b" is stored as VOICE free text.
                                if (map != null && (selectedKind == null || selectedKind == lexicon)) {
                                    // Q0 gets the left group together with the separator set
                                    // comma, semicolon and slash.
                                    Iterable<String> rawLhs = g9.l_2.Q0((CharSequence) ((g9.f_2) map.a()).get(1), new char[]{',', ';', '/'}, 6);
                                    ArrayList<String> lhsTokens = new ArrayList<>(l8.m_2.B0(rawLhs));
                                    for (String item : rawLhs) {
                                        lhsTokens.add(g9.l_2.a1(item).toString());
                                    }
                                    ArrayList<String> lhs = new ArrayList<>();
                                    // Zero-length tokens are dropped, so lhs may be empty while
                                    // the right side is still stored.
                                    for (String token : lhsTokens) {
                                        if (token.length() > 0) {
                                            lhs.add(token);
                                        }
                                    }
                                    String rhsRaw = g9.l_2.a1((String) ((g9.f_2) map.a()).get(2)).toString();
                                    // The right side must be 1 to 48 characters, and with 49
                                    // characters stored stays false, so the whole text is handled
                                    // as free text.
                                    if (rhsRaw.length() > 0 && rhsRaw.length() <= 48) {
                                        UserMemoryStore.upsertLexicon(rhsRaw, lhs, null, "", nowSeconds, 4);
                                        stored = true;
                                    }
                                }
                                if (!stored) {
                                    // guess the kind of free text from keyword hints and its shape
                                    Locale locale = Locale.ROOT;
                                    String lower = a0.b_2.s(locale, txt, locale);
                                    EntryKind detected = null;
                                    // A constraint hint outranks a voice hint, and the
                                    // context-and-shape check runs only when neither matched, with
                                    // the first hint for which v0 returns true deciding.
                                    List<String> constraintHints = z9.l_2.V(new String[]{"\u4e0d\u8981", "\u522b\u7528",
                                            "\u4e25\u7981", "\u7981\u6b62", "\u5fc5\u987b", "\u4e00\u5f8b",
                                            "\u4fdd\u6301\u534a\u89d2", "\u4e0d\u52a0\u53e5\u53f7", "never ",
                                            "always ", "do not ", "don't ", "must ", "keep "});
                                    for (String hint : constraintHints) {
                                        if (g9.l_2.v0(lower, hint, false)) {
                                            detected = EntryKind.CONSTRAINT;
                                            break;
                                        }
                                    }
                                    if (detected == null) {
                                        List<String> voiceHints = z9.l_2.V(new String[]{"\u8bed\u6c14", "\u53e3\u543b",
                                                "\u98ce\u683c", "\u8868\u8fbe", "\u7b80\u77ed", "\u6b63\u5f0f",
                                                "\u53e3\u8bed", "\u6807\u70b9", "\u4e2d\u82f1", "tone", "style",
                                                "concise", "casual", "formal", "bilingual"});
                                        for (String hint : voiceHints) {
                                            if (g9.l_2.v0(lower, hint, false)) {
                                                detected = EntryKind.VOICE;
                                                break;
                                            }
                                        }
                                    }
                                    if (detected == null) {
                                        List<String> contextHints = z9.l_2.V(new String[]{"\u6211\u662f", "\u8d1f\u8d23",
                                                "\u6b63\u5728\u505a", "\u9879\u76ee", "\u56e2\u961f",
                                                "\u5de5\u4f5c", "\u7814\u7a76", "\u5f00\u53d1", "i am ", "i'm ",
                                                "working on ", "engineer", "designer", "researcher", "project"});
                                        boolean contextHint = false;
                                        for (String hint : contextHints) {
                                            if (g9.l_2.v0(lower, hint, false)) {
                                                contextHint = true;
                                                break;
                                            }
                                        }
                                        // For example, a 10-character single word with no context
                                        // hint becomes lexicon. A word containing "project" skips
                                        // this branch but reaches the punctuation check if it is
                                        // at most 24 characters. Anything longer, or with a space,
                                        // is CONTEXT.
                                        if (!contextHint && txt.length() <= 16 && !g9.l_2.w0(txt, ' ')) {
                                            detected = lexicon;
                                        } else if (txt.length() <= 24 && !g9.l_2.w0(txt, ' ')) {
                                            // a short single word without sentence punctuation counts as a term
                                            boolean hasTerminator = false;
                                            for (int idx = 0; idx < txt.length(); idx++) {
                                                char charTerminator = txt.charAt(idx);
                                                // Besides ASCII , . ! ?, the set holds four escaped
                                                // characters, and any one of them makes the text
                                                // CONTEXT.
                                                if (g9.l_2.w0("\uff0c\u3002\uff01\uff1f,.!?", charTerminator)) {
                                                    hasTerminator = true;
                                                    break;
                                                }
                                            }
                                            detected = hasTerminator ? EntryKind.CONTEXT : lexicon;
                                        } else {
                                            detected = EntryKind.CONTEXT;
                                        }
                                    }
                                    // The condition reads as (LEXICON selected, detected differs,
                                    // and length at least 6) or nothing selected. So LEXICON with
                                    // "never use emoji" stores a CONSTRAINT, while a selected
                                    // VOICE, CONTEXT or CONSTRAINT is never replaced.
                                    if (selectedKind == lexicon && detected != lexicon && txt.length() >= 6 || selectedKind == null) {
                                        selectedKind = detected;
                                    }
                                    if (selectedKind == lexicon) {
                                        // A lexicon term is Y0(txt, 48) with l8.s_2.g as its word
                                        // list, while other kinds keep txt as capped at 200.
                                        UserMemoryStore.upsertLexicon(g9.l_2.Y0(txt, 48), l8.s_2.g, null, "", nowSeconds, 4);
                                    } else {
                                        UserMemoryStore.upsertManual(selectedKind, txt, "", nowSeconds);
                                    }
                                }
                            }
                        }
                    }
                    // Any non-empty submission clears the input, whether or not anything was
                    // stored.
                    target.setValue("");
                }
                return k8.l_2.a;
            }
            case 4: {
                target.setValue(FeatureArea.ACCOUNT);
                flag.setValue(true);
                return k8.l_2.a;
            }
            case 5: {
                target.setValue(FeatureArea.SYNC_FEATURE);
                flag.setValue(true);
                return k8.l_2.a;
            }
            // Any mode outside 0 to 5 behaves exactly like mode 4.
            default: {
                target.setValue(FeatureArea.ACCOUNT);
                flag.setValue(true);
                return k8.l_2.a;
            }
        }
    }

    public ActionRunner(t0.x0_2 target, t0.x0_2 flag, int mode) {
        this.mode = mode;
        this.target = target;
        this.flag = flag;
    }
}
