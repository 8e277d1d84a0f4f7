package app.ime;

import app.ime.ui.CandidateResult;
import app.ime.ui.CommitWithCandidate;
import app.ime.ui.DropletGroupOption;
import app.ime.ui.DropletMenuSpec;
import app.ime.ui.DropletSessionState;
import app.ime.ui.DropletSteeringState;
import app.ime.ui.Option;
import app.ime.ui.TranslateWithCandidate;
import app.memory.ConversionAction;
import app.memory.ReplyIntent;
import app.memory.RewriteStyle;
import app.memory.ScriptVariant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The droplet action menu of an action chip (hold on the chip, then slide): the groups each chip
 * offers, the finger steering over the group column (L2, 34% of the width) and the option pane
 * (L3, the rest), and the transform the chosen entry runs through the AI engine. The menu spans the
 * key area under the chip bar; a release outside the option pane chooses nothing.
 */
public final class DropletGestures {
    /** Share of the menu's width the group column takes (renderEntry lays the pane out beside it). */
    private static final float GROUP_COLUMN = 0.34f;

    private DropletGestures() {}

    /** The menu of action's chip; alternatives of the last conversion make the first group of CONVERT. */
    public static DropletMenuSpec menuFor(ConversionAction action, List<String> alternatives) {
        List<DropletGroupOption> groups = new ArrayList<>();
        if (action == ConversionAction.POLISH) {
            groups.add(group("proofread", "Proofread", option("fix_strict", "Strict fix"), option("fix_concise", "Concise & clean"),
                    option("fix_punct", "Punctuation & spacing")));
            groups.add(group("tone", "Tone", option("tone_my_voice", "My voice"), option("tone_casual", "Casual"),
                    option("tone_professional", "Professional"), option("tone_polite", "Polite")));
            groups.add(group("smart_reply", "Smart reply", option("reply_agree", "Agree"), option("reply_decline", "Decline politely"),
                    option("reply_ask", "Ask for details"), option("reply_draft", "From my draft")));
        } else if (action == ConversionAction.EXPLAIN) {
            groups.add(group("explain_in", "Explain in", option("explain_en", "English"), option("explain_zh-Hans", "简体中文"),
                    option("explain_zh-Hant", "繁體中文")));
        } else {
            if (alternatives != null && !alternatives.isEmpty()) {
                List<Option> candidates = new ArrayList<>();
                for (int i = 0; i < alternatives.size() && i < 3; i++) {
                    candidates.add(new Option("candidate_" + i, alternatives.get(i), null, true));
                }
                groups.add(new DropletGroupOption(0, "candidates", "Candidates", candidates));
            }
            groups.add(group("orthography", "Script", option("orth_hans", "简体"), option("orth_hant", "繁體"),
                    option("orth_ja_natural", "日本語"), option("orth_ja_kana", "かな")));
        }
        return new DropletMenuSpec(action, false, groups);
    }

    private static DropletGroupOption group(String id, String label, Option... options) {
        return new DropletGroupOption(0, id, label, Arrays.asList(options));
    }

    private static Option option(String id, String label) {
        return new Option(id, label, null, true);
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
            if (!overPane) {
                active = (int) (norm * groups.size());
                l2Y = pillY(active, groups.size());
            } else {
                List<?> options = ((DropletGroupOption) groups.get(active)).children;
                if (!options.isEmpty()) {
                    inPane = true;
                    hovered = (int) (norm * options.size());
                    l3Y = pillY(hovered, options.size());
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

    /**
     * The AI transform (suspend (ConversionSource, label) -> (text, alternatives)) of an entry on
     * text, or null for entries that need none (a candidate, an explanation language).
     */
    public static Object transformFor(String id, String text, long sessionId, String language) {
        CandidateResult source = new CandidateResult(null, text, null, Collections.emptyList(), sessionId);
        switch (id) {
            case "fix_strict": return new TranslateWithCandidate(source, RewriteStyle.PROOFREAD_STRICT, text, true);
            case "fix_concise": return new TranslateWithCandidate(source, RewriteStyle.CONCISE_CLEAN, text, true);
            case "fix_punct": return new TranslateWithCandidate(source, RewriteStyle.PUNCTUATION_SPACING, text, true);
            case "tone_my_voice": return new TranslateWithCandidate(source, RewriteStyle.MY_VOICE, text, true);
            case "tone_casual": return new TranslateWithCandidate(source, RewriteStyle.CASUAL_SOCIAL, text, true);
            case "tone_professional": return new TranslateWithCandidate(source, RewriteStyle.PROFESSIONAL, text, true);
            case "tone_polite": return new TranslateWithCandidate(source, RewriteStyle.POLITE_SOFTEN, text, true);
            case "reply_agree": return new CommitWithCandidate(source, text, ReplyIntent.AGREE_ADD, language, true);
            case "reply_decline": return new CommitWithCandidate(source, text, ReplyIntent.POLITE_DECLINE, language, true);
            case "reply_ask": return new CommitWithCandidate(source, text, ReplyIntent.ASK_DETAIL, language, true);
            case "reply_draft": return new CommitWithCandidate(source, text, ReplyIntent.FROM_DRAFT, language, true);
            case "orth_hans": return new TranslateWithCandidate(text, text, ScriptVariant.ZH_HANS, true);
            case "orth_hant": return new TranslateWithCandidate(text, text, ScriptVariant.ZH_HANT, true);
            case "orth_ja_natural": return new TranslateWithCandidate(text, text, ScriptVariant.JA_NATURAL, true);
            case "orth_ja_kana": return new TranslateWithCandidate(text, text, ScriptVariant.JA_KANA, true);
            default: return null;
        }
    }
}
