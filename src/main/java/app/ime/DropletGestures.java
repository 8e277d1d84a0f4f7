package app.ime;

import app.ime.ui.CandidateResult;
import app.ime.ui.CommitWithCandidate;
import app.ime.ui.DropletDetailMapper;
import app.ime.ui.DropletGroupOption;
import app.ime.ui.DropletMenuSpec;
import app.ime.ui.DropletSessionState;
import app.ime.ui.DropletSteeringState;
import app.ime.ui.DropletStrings;
import app.ime.ui.FetchAlternatives;
import app.ime.ui.FetchSuggestions;
import app.ime.ui.LanguageSelectorKt;
import app.ime.ui.Option;
import app.ime.ui.TranslateWithCandidate;
import app.memory.ConversionAction;
import app.memory.DraftReply;
import app.memory.ExplainClipboard;
import app.memory.ExplainInLanguage;
import app.memory.ExplainInput;
import app.memory.Language2;
import app.memory.LexiconScope;
import app.memory.PickCandidate;
import app.memory.ReplyIntent;
import app.memory.ResponseStyle;
import app.memory.RewriteLanguage;
import app.memory.RewriteStyle;
import app.memory.RunPolishVariant;
import app.memory.SaveLexiconAction;
import app.memory.ScriptVariant;
import app.memory.SmartLexiconTarget;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Ref;

/**
 * The droplet action menu of an action chip (hold on the chip, then slide): the groups each chip
 * offers, the finger steering over the group column (L2, 34% of the width) and the option pane
 * (L3, the rest), and the transform the chosen entry runs through the AI engine. The menu spans the
 * key area under the chip bar; a release outside the option pane chooses nothing.
 */
public final class DropletGestures {
    /** Share of the menu's width the group column takes (renderEntry lays the pane out beside it). */
    private static final float GROUP_COLUMN = 0.34f;
    /** How strongly a pill is drawn to its entry's centre: the most that still keeps it moving with the finger. */
    private static final float PILL_PULL = 1f;

    private DropletGestures() {}

    /**
     * The labels of the menu (DropletStrings, in its field order); the detail formats come from the
     * keyboard's strings through DropletDetailMapper.
     */
    public static DropletStrings strings(UnimeTypeImeService service) {
        return new DropletStrings("Loading\u2026", "Option 1", "Top alternative", "Option 2", "Second alternative", "Option 3",
                "Third alternative", "Restore raw", "Best match", "Second candidate", "Generate 2", "Third candidate", "Generate 3",
                "\u7b80\u4f53", "\u7e41\u9ad4", "\u65e5\u672c\u8a9e", "\u304b\u306a", "Save for all apps", "Save for this app",
                "Keep as typed", "Candidates", "Script", "Save word", new DropletDetailMapper(service, 1), new DropletDetailMapper(service, 2),
                new DropletDetailMapper(service, 3), "Reply with draft", "Reply to clipboard", "Expand draft", "Proofread", "Strict fix",
                "Concise & clean", "Punctuation & spacing", "Tone", "My voice", "Casual", "Professional", "Polite", "Smart reply", "Agree",
                "Decline politely", "Ask for details", "Rewrite in", "Natural English", "Current language", "Explain input",
                "Quick gist", "Vocabulary & grammar", "Tone & subtext", "Explain clipboard", "Quick gist", "Clipboard is empty",
                "Vocabulary & grammar", "Tone & subtext", "Explain in", "\u7b80\u4f53\u4e2d\u6587", "English", "\u7e41\u9ad4\u4e2d\u6587",
                new DropletDetailMapper(service, 4));
    }

    /**
     * The menu of action's chip. CONVERT: candidates (the alternatives of a shown result, else
     * fresh ones), script, save word; POLISH: proofread, tone, smart reply, rewrite in; EXPLAIN:
     * explain input, explain clipboard, explain in. converted tells that the last conversion's
     * result is still in the editor (original: its input); draft is the text the action works on
     * and clip the clipboard text (null when none); word the entry save word would store.
     */
    public static DropletMenuSpec menuFor(UnimeTypeImeService service, DropletStrings s, ConversionAction action, List<String> alternatives,
                                          boolean converted, String original, String draft, String clip, SmartLexiconTarget word,
                                          List<?> languages, String localeTag) {
        List<DropletGroupOption> groups = new ArrayList<>();
        boolean hasDraft = draft != null && !draft.trim().isEmpty();
        boolean hasClip = clip != null && !clip.trim().isEmpty();
        if (action == ConversionAction.POLISH) {
            groups.add(group("proofread", s.groupProofread, option("fix_strict", s.fixStrict, null, hasDraft),
                    option("fix_concise", s.fixConcise, null, hasDraft), option("fix_punct", s.fixPunct, null, hasDraft)));
            groups.add(group("tone", s.groupTone, option("tone_my_voice", s.toneMyVoice, null, hasDraft),
                    option("tone_casual", s.toneCasual, null, hasDraft), option("tone_professional", s.toneProfessional, null, hasDraft),
                    option("tone_polite", s.tonePolite, null, hasDraft)));
            String withDraft = hasDraft ? detail(s.withDraftDetail, draft) : null;
            boolean canReply = hasDraft || hasClip;
            String draftLabel = hasDraft && hasClip ? s.replyDraftClip : hasClip ? s.replyToClipboard : s.expandDraftReply;
            String draftDetail = hasDraft && hasClip ? detail(s.draftClipDetail, clip) : hasDraft ? detail(s.draftOnlyDetail, draft)
                    : hasClip ? preview(clip) : null;
            groups.add(group("smart_reply", s.groupSmartReply, option("reply_agree", s.replyAgree, withDraft, canReply),
                    option("reply_decline", s.replyDecline, withDraft, canReply), option("reply_ask", s.replyAsk, withDraft, canReply),
                    option("reply_draft", draftLabel, draftDetail, canReply)));
            List<Option> rewrite = new ArrayList<>();
            rewrite.add(option("rewrite_" + Language2.ENGLISH.code, s.rewriteNaturalEn, null, hasDraft));
            DropletDetailMapper names = new DropletDetailMapper(service, 0);
            if (languages != null) {
                for (Object language : languages) {
                    if (language instanceof Language2 && language != Language2.ENGLISH) {
                        rewrite.add(option("rewrite_" + ((Language2) language).code, (String) names.invoke(language), null, hasDraft));
                    }
                }
            }
            groups.add(new DropletGroupOption(0, "rewrite_in", s.groupRewriteIn, rewrite));
        } else if (action == ConversionAction.EXPLAIN) {
            groups.add(group("explain_input", s.groupExplainInput, option("explain_input_quick", s.expQuickGist, null, hasDraft),
                    option("explain_input_teach", s.expVocabGrammar, null, hasDraft),
                    option("explain_input_nuance", s.expToneSubtext, null, hasDraft)));
            groups.add(group("explain_clip", s.groupExplainClip,
                    option("explain_clip_quick", s.expClipQuick, hasClip ? preview(clip) : s.clipboardEmpty, hasClip),
                    option("explain_clip_teach", s.expClipVocab, null, hasClip), option("explain_clip_nuance", s.expClipSubtext, null, hasClip)));
            String[][] explainIn = {{"zh-Hans", s.expLangZhHans}, {"en", s.expLangEn}, {"zh-Hant", s.expLangZhHant}};
            List<Option> in = new ArrayList<>();
            for (String[] language : explainIn) {
                String current = LanguageSelectorKt.resolveChineseVariant(localeTag, s, false, language[0]);
                in.add(option("explain_lang_" + language[0], language[1], current, hasDraft || hasClip));
            }
            groups.add(new DropletGroupOption(0, "explain_in", s.groupExplainIn, in));
        } else {
            List<Option> candidates = new ArrayList<>();
            if (converted) {
                String[][] slots = {{s.option1, s.topAlternative}, {s.option2, s.secondAlternative}, {s.option3, s.thirdAlternative}};
                for (int i = 0; i < slots.length; i++) {
                    String cached = alternatives != null && i < alternatives.size() ? alternatives.get(i) : null;
                    candidates.add(option("pick_" + i, slots[i][0], cached != null ? cached : slots[i][1], true));
                }
                candidates.add(option("restore_raw", s.restoreRaw, original, original != null));
            } else {
                candidates.add(option("best_match", s.bestMatch, null, hasDraft));
                candidates.add(option("suggest_1", s.secondCandidate, s.generate2, hasDraft));
                candidates.add(option("suggest_2", s.thirdCandidate, s.generate3, hasDraft));
            }
            groups.add(new DropletGroupOption(0, "candidates", s.groupCandidates, candidates));
            groups.add(group("orthography", s.groupOrthography, option("orth_hans", s.orthHans, null, hasDraft),
                    option("orth_hant", s.orthHant, null, hasDraft), option("orth_ja_natural", s.orthJaNatural, null, hasDraft),
                    option("orth_ja_kana", s.orthJaKana, null, hasDraft)));
            boolean canSave = word != null;
            String term = canSave ? word.preferredTerm : null;
            groups.add(group("save_word", s.groupSaveWord, option("save_global", s.saveGlobal, term, canSave && term != null),
                    option("save_app", s.saveAppOnly, term, canSave && term != null),
                    option("save_preserve", s.savePreserve, canSave ? word.rawPreserveToken : null, canSave && word.rawPreserveToken != null)));
        }
        return new DropletMenuSpec(action, false, groups);
    }

    private static DropletGroupOption group(String id, String label, Option... options) {
        return new DropletGroupOption(0, id, label, Arrays.asList(options));
    }

    private static Option option(String id, String label, String subtitle, boolean enabled) {
        return new Option(id, label, subtitle, enabled);
    }

    private static String detail(DropletDetailMapper format, String text) {
        return (String) format.invoke(preview(text));
    }

    /** text on one line, cut to 24 characters with an ellipsis (LanguageSelectorKt.truncateWithEllipsis). */
    private static String preview(String text) {
        return LanguageSelectorKt.truncateWithEllipsis(text, 24);
    }

    /** The session as the menu opens: anchored on the chip's bounds, the finger at (x, y), the first group active. */
    public static DropletSessionState open(DropletMenuSpec spec, float left, float top, float right, float bottom,
                                           float trackLeft, float trackRight, float x, float y, long now) {
        DropletSteeringState steering = new DropletSteeringState(0, null, false, false, 0L, pillY(0, spec.groups.size()), 0.125f, 0f,
                0f, false, x, x, y, now, 0f, 0f, x, y, x, now, false, false);
        return new DropletSessionState(spec, left, right, bottom, top, trackLeft, trackRight, x, x, y, 0f, 0, null, false, false,
                false, false, false, steering);
    }

    /**
     * The session with the finger at (x, y): above the menu (back on the chip bar) nothing is
     * hovered; over the group column the group under the finger becomes active; over the option pane
     * the active group's option under the finger is hovered. panelBottom is the key area's bottom.
     */
    public static DropletSessionState steer(DropletSessionState state, float x, float y, float panelBottom, long now) {
        List<?> groups = state.spec.groups;
        float top = state.anchorBottomPx;
        float height = Math.max(1f, panelBottom - top);
        float norm = Math.min(0.999f, Math.max(0f, (y - top) / height));
        float split = state.trackLeftPx + (state.trackRightPx - state.trackLeftPx) * GROUP_COLUMN;
        boolean overPane = state.spec.mirrored ? x < state.trackRightPx - (split - state.trackLeftPx) : x >= split;
        int active = state.activeL2Index;
        Integer hovered = null;
        boolean inPane = false;
        DropletSteeringState s = state.steering;
        float l2Y = s.l2PillNormY;
        float l3Y = s.l3PillNormY;
        if (y >= top && !groups.isEmpty()) {
            // The pills follow the finger, drawn to the centre of the entry under it (LanguageSelectorKt.circularPosition).
            if (!overPane) {
                active = (int) (norm * groups.size());
                l2Y = LanguageSelectorKt.circularPosition(norm, groups.size(), PILL_PULL);
            } else {
                List<?> options = ((DropletGroupOption) groups.get(active)).children;
                if (!options.isEmpty()) {
                    inPane = true;
                    hovered = (int) (norm * options.size());
                    l3Y = LanguageSelectorKt.circularPosition(norm, options.size(), PILL_PULL);
                }
            }
        }
        boolean entered = state.hasEnteredStage || y >= top;
        DropletSteeringState steering = new DropletSteeringState(active, hovered, inPane, inPane, inPane ? now : 0L, l2Y, l3Y,
                inPane ? 1f : 0f, s.pillStretchFactor, false, s.l2AnchorXPx, x, y, now, s.emaDxTowardL3, s.emaDy, s.coneOriginXPx,
                s.coneOriginYPx, s.coneBestXPx, now, s.isAimLocked, entered);
        return new DropletSessionState(state.spec, state.anchorLeftPx, state.anchorRightPx, state.anchorBottomPx, state.anchorTopPx,
                state.trackLeftPx, state.trackRightPx, state.entryXPx, x, y, state.stretchProgress, active, hovered, inPane, inPane,
                false, false, entered, steering);
    }

    private static float pillY(int index, int count) {
        return count <= 0 ? 0f : (index + 0.5f) / count;
    }

    /** The entry a release now chooses: the hovered, enabled option of the active group, else null. */
    public static Option chosen(DropletSessionState state) {
        if (state == null || !state.inL3Pane || state.hoveredL3Index == null) return null;
        if (state.activeL2Index < 0 || state.activeL2Index >= state.spec.groups.size()) return null;
        List<?> options = ((DropletGroupOption) state.spec.groups.get(state.activeL2Index)).children;
        int index = state.hoveredL3Index;
        if (index < 0 || index >= options.size()) return null;
        Option option = (Option) options.get(index);
        return option.enabled ? option : null;
    }

    /** Marks of the two candidate entries that run no AI transform of their own. */
    public static final String RESTORE_RAW = "restore_raw";
    public static final String BEST_MATCH = "best_match";

    /**
     * What a menu entry stands for: a PickCandidate, a ScriptVariant, a SaveLexiconAction, a
     * RunPolishVariant, a DraftReply, a RewriteLanguage, an ExplainInput / ExplainClipboard /
     * ExplainInLanguage, or RESTORE_RAW / BEST_MATCH; null for an unknown id.
     */
    public static Object entryFor(Option option, List<String> alternatives) {
        String id = option.id;
        if (id.equals(RESTORE_RAW) || id.equals(BEST_MATCH)) return id;
        if (id.startsWith("pick_") || id.startsWith("suggest_")) {
            int slot = Integer.parseInt(id.substring(id.indexOf('_') + 1));
            String cached = id.startsWith("pick_") && alternatives != null && slot < alternatives.size() ? alternatives.get(slot) : null;
            return new PickCandidate(cached, slot);
        }
        if (id.startsWith("rewrite_")) {
            String code = id.substring("rewrite_".length());
            return new RewriteLanguage(Character.toUpperCase(code.charAt(0)) + code.substring(1), code);
        }
        if (id.startsWith("explain_lang_")) return new ExplainInLanguage(id.substring("explain_lang_".length()), option.label);
        if (id.startsWith("explain_input_")) return new ExplainInput(ResponseStyle.valueOf(id.substring(14).toUpperCase(Locale.ROOT)));
        if (id.startsWith("explain_clip_")) return new ExplainClipboard(ResponseStyle.valueOf(id.substring(13).toUpperCase(Locale.ROOT)));
        switch (id) {
            case "orth_hans": return ScriptVariant.ZH_HANS;
            case "orth_hant": return ScriptVariant.ZH_HANT;
            case "orth_ja_natural": return ScriptVariant.JA_NATURAL;
            case "orth_ja_kana": return ScriptVariant.JA_KANA;
            case "save_global": return new SaveLexiconAction(LexiconScope.GLOBAL);
            case "save_app": return new SaveLexiconAction(LexiconScope.CURRENT_APP);
            case "save_preserve": return new SaveLexiconAction(LexiconScope.PRESERVE_VERBATIM);
            case "fix_strict": return new RunPolishVariant(RewriteStyle.PROOFREAD_STRICT);
            case "fix_concise": return new RunPolishVariant(RewriteStyle.CONCISE_CLEAN);
            case "fix_punct": return new RunPolishVariant(RewriteStyle.PUNCTUATION_SPACING);
            case "tone_my_voice": return new RunPolishVariant(RewriteStyle.MY_VOICE);
            case "tone_casual": return new RunPolishVariant(RewriteStyle.CASUAL_SOCIAL);
            case "tone_professional": return new RunPolishVariant(RewriteStyle.PROFESSIONAL);
            case "tone_polite": return new RunPolishVariant(RewriteStyle.POLITE_SOFTEN);
            case "reply_agree": return new DraftReply(ReplyIntent.AGREE_ADD);
            case "reply_decline": return new DraftReply(ReplyIntent.POLITE_DECLINE);
            case "reply_ask": return new DraftReply(ReplyIntent.ASK_DETAIL);
            case "reply_draft": return new DraftReply(ReplyIntent.FROM_DRAFT);
            default: return null;
        }
    }

    /**
     * The AI transform (suspend (ConversionSource, label) -> (text, alternatives)) of an entry on
     * text (the text the action works on), or null for entries that run none. message is the text a
     * reply answers (the clipboard's, may be null); original and shown are the last conversion's
     * input and the results shown for it, when a candidate replaces that result.
     */
    public static Object transformFor(Object entry, String text, String message, String original, List<String> shown,
                                      long sessionId, String language) {
        CandidateResult source = new CandidateResult(null, text, null, Collections.emptyList(), sessionId);
        if (entry instanceof RunPolishVariant) {
            return new TranslateWithCandidate(source, ((RunPolishVariant) entry).variant, text, true);
        }
        if (entry instanceof ScriptVariant) {
            return new TranslateWithCandidate(text, text, (ScriptVariant) entry, true);
        }
        if (entry instanceof DraftReply) {
            CandidateResult incoming = new CandidateResult(null, message == null ? "" : message, null, Collections.emptyList(), sessionId);
            return new CommitWithCandidate(incoming, text, ((DraftReply) entry).intent, language, true);
        }
        if (entry instanceof RewriteLanguage) {
            String target = ((RewriteLanguage) entry).targetLanguagePromptName;
            return new CommitWithCandidate(source, text, target,
                    "Rewrite the text in " + target + " as a native speaker would naturally write it.", true);
        }
        if (entry instanceof PickCandidate) {
            if (original != null) {
                return new FetchAlternatives(new CandidateResult(null, original, null, shown, sessionId), (PickCandidate) entry);
            }
            return new FetchSuggestions(source, (PickCandidate) entry, new Ref.ObjectRef<>());
        }
        return null;
    }
}
