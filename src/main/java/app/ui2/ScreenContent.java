/*
 * Implements one three-argument callback, g, whose behavior is picked by the integer kind fixed at
 * construction, with captured holding the single value that branch needs. Kinds 2 through 9 build
 * Compose layout trees on the composer passed as the second argument: a label in the errorRed
 * color, a privacy settings row, an update banner, a block of daily wellbeing stat tiles, language
 * pack capability descriptions, language pack preview rows, a wrapped content call, and an avatar
 * with the account email. Each of these branches closes every node it opens, in reverse order.
 * Kind 0 measures a child against incoming constraints, kind 10 applies a selection range and
 * reports whether it did, and kinds 1, 11 and 12 take a throwable, a value and a context and call
 * into the captured object. Any other kind forwards the c value of its second argument, and every
 * branch casts its arguments, so a caller passing other types gets a ClassCastException.
 */
package app.ui2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.memory.AccountState;
import app.memory.LanguagePackCatalogItem;
import app.memory.WellbeingDailyMetrics;

import app.settings.AccountScreens;
import app.settings.ComposeScreens;
import app.settings.EventLogCallback;
import app.settings.LanguagePackPreviewRow;
import app.settings.ThemeColors;

import com.ixrator.unimetype.android.R;

import app.ui2.h2;
import app.ui2.i1_2;
import app.ui2.s0_2;

import java.util.Iterator;
import java.util.List;

// Several three-argument lambda bodies, selected by kind.
public final class ScreenContent implements x8.q_2 {
    /**
     * Chooses the branch in g. Values 0 through 12 each have their own case, and any other value
     * runs the default case.
     */
    public final int kind;
    /**
     * The one input the chosen branch reads, cast to that branch's type; for example, kind 5
     * expects a WellbeingDailyMetrics and kind 7 a List of LanguagePackPreviewRow.
     */
    public final Object captured;

    /**
     * Always yields kind 11 and keeps only lock as captured, so g later runs the lock branch on
     * it; owner is not stored.
     */
    public ScreenContent(q9.b_2 lock, q9.a_2 owner) {
        this.kind = 11;
        this.captured = lock;
    }

    /**
     * Performs no check that kind and captured agree; a mismatch surfaces only when g casts
     * captured inside the selected case.
     */
    public ScreenContent(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Every case returns unit except kind 0, which returns the result of measureScope.B, and kind
     * 10, which returns a Boolean.
     */
    @Override
    public final Object g(Object object1, Object object2, Object object3) {
        // Fetched once before the switch so every case that adds spacers or padding can build its
        // modifiers from it.
        f1.n_2 modifierCompanion = f1.n_2.a;
        k8.l_2 unit = k8.l_2.a;
        switch (this.kind) {
            case 0: {
                h2 sizeSource = (h2) this.captured;
                c2.o0_2 measureScope = (c2.o0_2) object1;
                c2.l0_2 measurable = (c2.l0_2) object2;
                b3.a_2 constraints = (b3.a_2) object3;
                // The packed long holds two ints: the high 32 bits are taken as the width
                // component and the low 32 bits as the height component. For example, 100 in the
                // high half and 40 in the low half give (int)(minSize >> 32) = 100 and
                // (int)(minSize & 4294967295L) = 40.
                long minSize = sizeSource.f;
                long constraintsPacked = constraints.a;
                int minWidth = b3.a_2.j(constraintsPacked);
                long constraintsPacked2 = constraints.a;
                // Measures with the minimum size coerced into the incoming constraints.
                c2.x0_2 placeable = measurable.d(b3.a_2.a(constraintsPacked, z9.l_2.y((int) (minSize >> 32), minWidth, b3.a_2.h(constraintsPacked2)), 0, z9.l_2.y((int) (minSize & 4294967295L), b3.a_2.i(constraintsPacked2), b3.a_2.g(constraintsPacked2)), 0, 10));
                // The child's g and h become the width and height handed to B, so the resulting
                // layout is exactly as large as the measured child.
                int width = placeable.g;
                int height = placeable.h;
                a0.e0_2 placement = new a0.e0_2(placeable, 4);
                return measureScope.B(width, height, l8.t_2.g, placement);
            }
            case 1: {
                a8.i_2 handler = (a8.i_2) this.captured;
                Throwable throwable = (Throwable) object1;
                o8.g_2 coroutineContext = (o8.g_2) object3;
                // Only the throwable reaches the captured handler; the branch then returns unit
                // regardless of what i does.
                handler.i(throwable);
                return unit;
            }
            case 2: {
                String label = (String) this.captured;
                s.w_2 scope = (s.w_2) object1;
                t0.r_2 composer = (t0.r_2) object2;
                ((Integer) object3).getClass();
                scope.getClass();
                FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                // The steps from here to the matching p(true) follow the node-emitting sequence
                // used throughout this class: take a measure policy, hash composer.T, read the
                // locals through l, and build the modifier through f1.a_2.c. Then call c0, set the
                // policy, the locals, the hash and the modifier through t0.b_2.x and a0.b_2.x,
                // emit the children, and close with p(true).
                a0.y_2 columnMeasurePolicy = a0.x_2.a(a0.l_2.c, f1.c_2.s, composer, 0);
                int keyHash = Long.hashCode(composer.T);
                b1.j compositionLocals = composer.l();
                f1.q_2 modifier = f1.a_2.c(fillMaxWidth, composer);
                e2.i_2.b.getClass();
                e2.b0_2 nodeFactory = e2.h_2.b;
                composer.c0();
                // When S is true the node is created through k with the shared factory; otherwise
                // m0 is called instead. Each of the two paths is followed by the same setters.
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                t0.b_2.x(columnMeasurePolicy, composer, e2.h_2.e);
                t0.b_2.x(compositionLocals, composer, e2.h_2.d);
                e2.g_2 setHash = e2.h_2.f;
                // The hash setter runs only when S is true or when the value returned by O differs
                // from keyHash, which avoids rewriting an unchanged hash.
                if (composer.S || !y8.j.a(composer.O(), keyHash)) {
                    a0.b_2.x(keyHash, composer, keyHash, setHash);
                }
                t0.b_2.x(modifier, composer, e2.h_2.c);
                a0.f_2.b(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 6), composer);
                // The label sits below a 6-unit spacer and is drawn at size 11.5 in the errorRed
                // color.
                ComposeScreens.showText(label, a9.a_2.I(11.5), ThemeColors.errorRed(), null, null, 0L, null, null, 0L, 0, false, 0, null, composer, 48, 0, 8184);
                // Closes the column opened by c0 above. Every c0 in this class needs exactly one
                // later p(true), and the nesting order of those calls must match.
                composer.p(true);
                return unit;
            }
            case 3: {
                x8.l_2 onOpen = (x8.l_2) this.captured;
                a0.z_2 scope = (a0.z_2) object1;
                t0.r_2 composer = (t0.r_2) object2;
                int flags = (Integer) object3;
                scope.getClass();
                // For example, flags 16 gives R the arguments (0, false) and flags 17 gives (1,
                // true). When R returns false, U is called and the branch returns without emitting
                // any UI.
                if (!composer.R(flags & 1, (flags & 17) != 16)) {
                    composer.U();
                    return unit;
                }
                String title = z9.l_2.k0(R.string.privacy_title, composer);
                boolean changed = composer.f(onOpen);
                Object remembered = composer.O();
                // A new EventLogCallback wrapping onOpen with 9 is built only when f reports true
                // for onOpen or when O returned the t0.n_2.a marker. It is stored through j0, so
                // later passes reuse the stored instance.
                if (changed || remembered == t0.n_2.a) {
                    remembered = new EventLogCallback(onOpen, 9);
                    composer.j0(remembered);
                }
                // The row gets "§" as its leading text, the localized privacy title, and an empty
                // third string; the remembered callback is cast to x8.a_2 before being passed.
                AccountScreens.labeledSettingRow("§", title, "", null, null, (x8.a_2) remembered, composer, 390, 56);
                return unit;
            }
            case 4: {
                x8.a_2 onUpdate = (x8.a_2) this.captured;
                a0.z_2 scope = (a0.z_2) object1;
                t0.r_2 composer = (t0.r_2) object2;
                int flags = (Integer) object3;
                scope.getClass();
                if (!composer.R(flags & 1, (flags & 17) != 16)) {
                    composer.U();
                    return unit;
                }
                // Full width with padding 16 and 14 wraps the title and the action in a single row
                // aligned by f1.c_2.q.
                f1.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.a, 16, 14);
                f1.g_2 verticalAlignment = f1.c_2.q;
                a0.a1_2 rowMeasurePolicy = a0.y0_2.a(a0.l_2.a, verticalAlignment, composer, 48);
                int keyHash = Long.hashCode(composer.T);
                b1.j compositionLocals = composer.l();
                f1.q_2 modifier = f1.a_2.c(paddedModifier, composer);
                e2.i_2.b.getClass();
                e2.b0_2 nodeFactory = e2.h_2.b;
                composer.c0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                t0.b_2.x(rowMeasurePolicy, composer, e2.h_2.e);
                t0.b_2.x(compositionLocals, composer, e2.h_2.d);
                e2.g_2 setHash = e2.h_2.f;
                if (composer.S || !y8.j.a(composer.O(), keyHash)) {
                    a0.b_2.x(keyHash, composer, keyHash, setHash);
                }
                t0.b_2.x(modifier, composer, e2.h_2.c);
                String title = z9.l_2.k0(R.string.overview_update_available, composer);
                long fontSize = a9.a_2.J(15);
                long textPrimary = ThemeColors.textPrimary();
                t2.k_2 fontWeight = t2.k_2.j_2;
                float weight = 1.0f;
                if (!(weight > 0.0d)) {
                    b0.a_2.a("invalid weight; must be greater than zero");
                }
                // The LayoutWeightElement with weight 1 and fill true gives the title the row
                // width that the spacer and the action label leave.
                ComposeScreens.showText(title, fontSize, textPrimary, fontWeight, new LayoutWeightElement(weight, true), 0L, null, null, 0L, 0, false, 0, null, composer, 3120, 0, 8160);
                // A 12-unit gap separates the title from the action label.
                a0.f_2.b(androidx.compose.foundation.layout.c_2.m(modifierCompanion, 12), composer);
                // onUpdate is handed directly to ClickableLabel as its callback.
                AccountScreens.ClickableLabel(z9.l_2.k0(R.string.update_action, composer), null, false, onUpdate, composer, 0, 6);
                composer.p(true);
                return unit;
            }
            case 5: {
                WellbeingDailyMetrics metrics = (WellbeingDailyMetrics) this.captured;
                s.w_2 scope = (s.w_2) object1;
                t0.r_2 composer = (t0.r_2) object2;
                ((Integer) object3).getClass();
                scope.getClass();
                // The same arrangement and alignment are reused for both the outer column and the
                // padded inner column.
                a0.g_2 arrangementSpec = a0.l_2.c;
                f1.f_2 horizontalAlignment = f1.c_2.s;
                a0.y_2 columnMeasurePolicy = a0.x_2.a(arrangementSpec, horizontalAlignment, composer, 0);
                int keyHash = Long.hashCode(composer.T);
                b1.j compositionLocals = composer.l();
                f1.q_2 modifier = f1.a_2.c(modifierCompanion, composer);
                e2.i_2.b.getClass();
                e2.b0_2 nodeFactory = e2.h_2.b;
                composer.c0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                // The four setters are held in locals and reused for all four nodes this branch
                // opens.
                e2.g_2 setMeasurePolicy = e2.h_2.e;
                t0.b_2.x(columnMeasurePolicy, composer, setMeasurePolicy);
                e2.g_2 setCompositionLocals = e2.h_2.d;
                t0.b_2.x(compositionLocals, composer, setCompositionLocals);
                e2.g_2 setHash = e2.h_2.f;
                if (composer.S || !y8.j.a(composer.O(), keyHash)) {
                    a0.b_2.x(keyHash, composer, keyHash, setHash);
                }
                e2.g_2 setModifier = e2.h_2.c;
                t0.b_2.x(modifier, composer, setModifier);
                // A divider is drawn first, above the padded stats column.
                AccountScreens.SectionDivider(0, composer);
                FillElement fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
                f1.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.d(fillMaxWidth, 16);
                a0.y_2 columnMeasurePolicy2 = a0.x_2.a(arrangementSpec, horizontalAlignment, composer, 0);
                int keyHash2 = Long.hashCode(composer.T);
                b1.j compositionLocals2 = composer.l();
                f1.q_2 modifier2 = f1.a_2.c(paddedModifier, composer);
                composer.c0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                t0.b_2.x(columnMeasurePolicy2, composer, setMeasurePolicy);
                t0.b_2.x(compositionLocals2, composer, setCompositionLocals);
                if (composer.S || !y8.j.a(composer.O(), keyHash2)) {
                    a0.b_2.x(keyHash2, composer, keyHash2, setHash);
                }
                t0.b_2.x(modifier2, composer, setModifier);
                // Both stat rows use 12-unit spacing. The first row holds three tiles and the
                // second holds two, each with weight 1.0.
                float spacing = 12;
                a0.j rowArrangement = a0.l_2.g(spacing);
                f1.g_2 verticalAlignment = f1.c_2.p;
                a0.a1_2 rowMeasurePolicy = a0.y0_2.a(rowArrangement, verticalAlignment, composer, 6);
                int keyHash3 = Long.hashCode(composer.T);
                b1.j compositionLocals3 = composer.l();
                f1.q_2 modifier3 = f1.a_2.c(fillMaxWidth, composer);
                composer.c0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                t0.b_2.x(rowMeasurePolicy, composer, setMeasurePolicy);
                t0.b_2.x(compositionLocals3, composer, setCompositionLocals);
                if (composer.S || !y8.j.a(composer.O(), keyHash3)) {
                    a0.b_2.x(keyHash3, composer, keyHash3, setHash);
                }
                t0.b_2.x(modifier3, composer, setModifier);
                AccountScreens.StatTile(z9.l_2.k0(R.string.memory_stat_characters, composer), AccountScreens.formatCount(metrics.charactersTyped), a0.b1_2.b(1.0F), null, composer, 0, 8);
                AccountScreens.StatTile(z9.l_2.k0(R.string.memory_stat_sentences, composer), AccountScreens.formatCount(metrics.sentencesCount), a0.b1_2.b(1.0F), null, composer, 0, 8);
                String appSwitchesTitle = z9.l_2.k0(R.string.memory_stat_app_switches, composer);
                String appSwitchesValue = AccountScreens.formatCount(metrics.appSwitches);
                Object[] appsArgs = new Object[1];
                int appCount = metrics.uniqueAppsCount;
                appsArgs[0] = appCount;
                // appCount is passed both as the plural quantity and as the single format argument
                // in appsArgs; for example, 3 apps selects the plural form for 3 and fills in 3.
                String appsSubtitle = z9.l_2.c0(R.plurals.memory_stat_apps_sub, appCount, appsArgs, composer);
                AccountScreens.StatTile(appSwitchesTitle, appSwitchesValue, a0.b1_2.b(1.0F), appsSubtitle, composer, 0, 0);
                // Closes the first stat row only; the inner and outer columns are still open.
                composer.p(true);
                // A 14-unit vertical gap separates the two stat rows.
                a0.f_2.b(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 14), composer);
                a0.a1_2 rowMeasurePolicy2 = a0.y0_2.a(a0.l_2.g(spacing), verticalAlignment, composer, 6);
                int keyHash4 = Long.hashCode(composer.T);
                b1.j compositionLocals4 = composer.l();
                f1.q_2 modifier4 = f1.a_2.c(fillMaxWidth, composer);
                composer.c0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                t0.b_2.x(rowMeasurePolicy2, composer, setMeasurePolicy);
                t0.b_2.x(compositionLocals4, composer, setCompositionLocals);
                if (composer.S || !y8.j.a(composer.O(), keyHash4)) {
                    a0.b_2.x(keyHash4, composer, keyHash4, setHash);
                }
                t0.b_2.x(modifier4, composer, setModifier);
                String activeTimeTitle = z9.l_2.k0(R.string.memory_stat_active_time, composer);
                // Seconds become milliseconds before formatting; for example, 90 becomes 90000.
                // The long literal 1000L makes the product long, so 3,000,000 seconds gives
                // 3,000,000,000 without int overflow.
                String activeTimeValue = AccountScreens.formatDuration(metrics.activeSeconds * 1000L);
                Object[] sessionsArgs = new Object[1];
                int sessionCount = metrics.sessionCount;
                sessionsArgs[0] = sessionCount;
                String sessionsSubtitle = z9.l_2.c0(R.plurals.memory_stat_sessions_sub, sessionCount, sessionsArgs, composer);
                AccountScreens.StatTile(activeTimeTitle, activeTimeValue, a0.b1_2.b(1.0F), sessionsSubtitle, composer, 0, 0);
                AccountScreens.StatTile(z9.l_2.k0(R.string.memory_stat_longest_session, composer), AccountScreens.formatDuration(metrics.longestSessionSeconds * 1000L), a0.b1_2.b(1.0F), null, composer, 0, 8);
                // These three p(true) calls close, in order, the second row, the padded inner
                // column and, after the divider and rhythm card, the outer column.
                composer.p(true);
                composer.p(true);
                AccountScreens.SectionDivider(0, composer);
                // The rhythm card receives whatever clampedBuckets returns, not the raw metrics.
                AccountScreens.RhythmCard(z9.l_2.k0(R.string.memory_rhythm_title, composer), metrics.clampedBuckets(), composer, 0);
                composer.p(true);
                return unit;
            }
            case 6: {
                LanguagePackCatalogItem languagePackCatalogItem = (LanguagePackCatalogItem) this.captured;
                a0.z_2 scope = (a0.z_2) object1;
                t0.r_2 composer = (t0.r_2) object2;
                int flags = (Integer) object3;
                scope.getClass();
                if (!composer.R(flags & 1, (flags & 17) != 16)) {
                    composer.U();
                    return unit;
                }
                // Capabilities are walked in iteration order with a running index, which controls
                // where dividers appear.
                Iterator iterator = languagePackCatalogItem.capabilities.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // The index can go negative only after int overflow; that path calls n0 and
                    // then throws.
                    if (index < 0) {
                        z9.l_2.n0();
                        throw null;
                    }
                    String capability = (String) next;
                    // A divider precedes every capability except the first. Each branch opens its
                    // own group through Z with a distinct key, and p(false) closes that group
                    // right after.
                    if (index > 0) {
                        composer.Z(-760228100);
                        AccountScreens.SectionDivider(0, composer);
                    } else {
                        composer.Z(2030563793);
                    }
                    composer.p(false);
                    // Each capability gets its own full-width column with 16-unit padding that
                    // holds its title and detail text.
                    f1.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.a, 16);
                    a0.y_2 columnMeasurePolicy = a0.x_2.a(a0.l_2.c, f1.c_2.s, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    b1.j compositionLocals = composer.l();
                    f1.q_2 modifier = f1.a_2.c(paddedModifier, composer);
                    e2.i_2.b.getClass();
                    e2.b0_2 nodeFactory = e2.h_2.b;
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    t0.b_2.x(columnMeasurePolicy, composer, e2.h_2.e);
                    t0.b_2.x(compositionLocals, composer, e2.h_2.d);
                    e2.g_2 setHash = e2.h_2.f;
                    if (composer.S || !y8.j.a(composer.O(), keyHash)) {
                        a0.b_2.x(keyHash, composer, keyHash, setHash);
                    }
                    t0.b_2.x(modifier, composer, e2.h_2.c);
                    // Group key and title resource per capability.
                    int titleKey = 2113134284;
                    int capabilityCountLabel;
                    // Switching on a null String throws NullPointerException. Any string other
                    // than the four listed keeps the initial titleKey and uses the additional
                    // resource.
                    switch (capability) {
                        case "chinese_initialisms":
                            titleKey = 2113124044;
                            capabilityCountLabel = R.string.language_pack_capability_candidates;
                            break;
                        case "local_exact":
                            titleKey = 2113129323;
                            capabilityCountLabel = R.string.language_pack_capability_shortcuts;
                            break;
                        case "prompt_glossary":
                            titleKey = 2113126793;
                            capabilityCountLabel = R.string.language_pack_capability_prompts;
                            break;
                        case "rag_documents":
                            titleKey = 2113131979;
                            capabilityCountLabel = R.string.language_pack_capability_knowledge;
                            break;
                        default:
                            capabilityCountLabel = R.string.language_pack_capability_additional;
                            break;
                    }
                    // The title text is resolved through a0.b_2.t with the chosen key and
                    // resource, then drawn at size 14.
                    ComposeScreens.showText(a0.b_2.t(composer, titleKey, capabilityCountLabel, composer, false), a9.a_2.J(14), ThemeColors.textPrimary(), t2.k_2.j_2, null, 0L, null, null, 0L, 0, false, 0, null, composer, 3120, 0, 8176);
                    a0.f_2.b(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 3), composer);
                    int detailKey;
                    int capabilityDetailLabel;
                    // This switch mirrors the one above for the detail text, and every case sets
                    // both the detail key and the resource, so both are always assigned before
                    // use.
                    switch (capability) {
                        case "chinese_initialisms":
                            capabilityDetailLabel = R.string.language_pack_capability_candidates_detail;
                            detailKey = -1867582857;
                            break;
                        case "local_exact":
                            capabilityDetailLabel = R.string.language_pack_capability_shortcuts_detail;
                            detailKey = -1867577130;
                            break;
                        case "prompt_glossary":
                            capabilityDetailLabel = R.string.language_pack_capability_prompts_detail;
                            detailKey = -1867579884;
                            break;
                        case "rag_documents":
                            capabilityDetailLabel = R.string.language_pack_capability_knowledge_detail;
                            detailKey = -1867574250;
                            break;
                        default:
                            capabilityDetailLabel = R.string.language_pack_capability_additional_detail;
                            detailKey = -1867571721;
                            break;
                    }
                    // The detail text uses the iconTint color and passes an extra J(17) value that
                    // the title call does not.
                    ComposeScreens.showText(a0.b_2.t(composer, detailKey, capabilityDetailLabel, composer, false), a9.a_2.I(12.5), ThemeColors.iconTint(), null, null, a9.a_2.J(17), null, null, 0L, 0, false, 0, null, composer, 196656, 0, 8152);
                    // Closes the column opened for this capability before the loop moves to the
                    // next one.
                    composer.p(true);
                    index = nextIndex;
                }
                return unit;
            }
            case 7: {
                List list = (List) this.captured;
                a0.z_2 scope = (a0.z_2) object1;
                t0.r_2 composer = (t0.r_2) object2;
                int flags = (Integer) object3;
                scope.getClass();
                if (!composer.R(flags & 1, (flags & 17) != 16)) {
                    composer.U();
                    return unit;
                }
                int index = 0;
                // An empty list emits nothing. Otherwise each entry gets one row, with the same
                // first-item divider rule as the capability loop.
                for (Object item : list) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        z9.l_2.n0();
                        throw null;
                    }
                    // Every element must be a LanguagePackPreviewRow, or the cast throws.
                    LanguagePackPreviewRow row = (LanguagePackPreviewRow) item;
                    if (index > 0) {
                        composer.Z(-1630628910);
                        AccountScreens.SectionDivider(0, composer);
                    } else {
                        composer.Z(815784859);
                    }
                    composer.p(false);
                    f1.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.a, 16, 12);
                    f1.g_2 verticalAlignment = f1.c_2.q;
                    a0.a1_2 rowMeasurePolicy = a0.y0_2.a(a0.l_2.a, verticalAlignment, composer, 48);
                    int keyHash = Long.hashCode(composer.T);
                    b1.j compositionLocals = composer.l();
                    f1.q_2 modifier = f1.a_2.c(paddedModifier, composer);
                    e2.i_2.b.getClass();
                    e2.b0_2 nodeFactory = e2.h_2.b;
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.m0();
                    }
                    t0.b_2.x(rowMeasurePolicy, composer, e2.h_2.e);
                    t0.b_2.x(compositionLocals, composer, e2.h_2.d);
                    e2.g_2 setHash = e2.h_2.f;
                    if (composer.S || !y8.j.a(composer.O(), keyHash)) {
                        a0.b_2.x(keyHash, composer, keyHash, setHash);
                    }
                    t0.b_2.x(modifier, composer, e2.h_2.c);
                    // Each row shows the input, then an arrow padded 10 units horizontally, then
                    // the output drawn at size 14 in textPrimary.
                    ComposeScreens.showText(row.input, a9.a_2.J(13), ThemeColors.iconTint(), null, a0.b1_2.b(1.0F), 0L, t2.p_2.b, null, 0L, 0, false, 0, null, composer, 48, 0, 8104);
                    ComposeScreens.showText("→", a9.a_2.J(12), ThemeColors.dividerTint(), null, androidx.compose.foundation.layout.b_2.f(modifierCompanion, 10, 0.0F, 2), 0L, null, null, 0L, 0, false, 0, null, composer, 24630, 0, 8168);
                    ComposeScreens.showText(row.output, a9.a_2.J(14), ThemeColors.textPrimary(), t2.k_2.j_2, a0.b1_2.b(1.0F), 0L, null, null, 0L, 0, false, 0, null, composer, 3120, 0, 8160);
                    composer.p(true);
                    index = nextIndex;
                }
                return unit;
            }
            case 8: {
                b1.f_2 content = (b1.f_2) this.captured;
                a0.z_2 scope = (a0.z_2) object1;
                t0.r_2 composer = (t0.r_2) object2;
                int flags = (Integer) object3;
                scope.getClass();
                // When neither bit 2 nor bit 4 is set, the branch adds 4 if f reports true for
                // scope and 2 otherwise. For example, flags 0 becomes 4; then 4 & 19 = 0, which is
                // not 18, so R receives (0, true).
                if ((flags & 6) == 0) {
                    flags |= composer.f(scope) ? 4 : 2;
                }
                if (!composer.R(flags & 1, (flags & 19) != 18)) {
                    composer.U();
                    return unit;
                }
                // The content gets bits 2 to 8 of the adjusted flags plus 48; for example, flags 4
                // gives (4 & 14) | 48 = 52.
                content.g(scope, composer, (flags & 14) | 48);
                return unit;
            }
            case 9: {
                AccountState accountState = (AccountState) this.captured;
                a0.z_2 scope = (a0.z_2) object1;
                t0.r_2 composer = (t0.r_2) object2;
                int flags = (Integer) object3;
                scope.getClass();
                if (!composer.R(flags & 1, (flags & 17) != 16)) {
                    composer.U();
                    return unit;
                }
                // The row has full width and 16-unit padding, and places a 32-unit avatar before a
                // weighted text column.
                f1.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.a, 16);
                f1.g_2 verticalAlignment = f1.c_2.q;
                a0.a1_2 rowMeasurePolicy = a0.y0_2.a(a0.l_2.a, verticalAlignment, composer, 48);
                int keyHash = Long.hashCode(composer.T);
                b1.j compositionLocals = composer.l();
                f1.q_2 modifier = f1.a_2.c(paddedModifier, composer);
                e2.i_2.b.getClass();
                e2.b0_2 nodeFactory = e2.h_2.b;
                composer.c0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                e2.g_2 setMeasurePolicy = e2.h_2.e;
                t0.b_2.x(rowMeasurePolicy, composer, setMeasurePolicy);
                e2.g_2 setCompositionLocals = e2.h_2.d;
                t0.b_2.x(compositionLocals, composer, setCompositionLocals);
                e2.g_2 setHash = e2.h_2.f;
                if (composer.S || !y8.j.a(composer.O(), keyHash)) {
                    a0.b_2.x(keyHash, composer, keyHash, setHash);
                }
                e2.g_2 setModifier = e2.h_2.c;
                t0.b_2.x(modifier, composer, setModifier);
                // The avatar gets the value of initial() together with avatarUrl.
                AccountScreens.Avatar(accountState.initial(), accountState.avatarUrl, 32, composer, 384);
                a0.f_2.b(androidx.compose.foundation.layout.c_2.m(modifierCompanion, 12), composer);
                if (!(1.0F > 0.0)) {
                    b0.a_2.a("invalid weight; must be greater than zero");
                }
                // Weight 1 with fill true makes the text column take the width that the avatar and
                // the 12-unit spacer leave.
                LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0F, true);
                a0.y_2 columnMeasurePolicy = a0.x_2.a(a0.l_2.c, f1.c_2.s, composer, 0);
                int keyHash2 = Long.hashCode(composer.T);
                b1.j compositionLocals2 = composer.l();
                f1.q_2 modifier2 = f1.a_2.c(layoutWeightElement, composer);
                composer.c0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.m0();
                }
                t0.b_2.x(columnMeasurePolicy, composer, setMeasurePolicy);
                t0.b_2.x(compositionLocals2, composer, setCompositionLocals);
                if (composer.S || !y8.j.a(composer.O(), keyHash2)) {
                    a0.b_2.x(keyHash2, composer, keyHash2, setHash);
                }
                t0.b_2.x(modifier2, composer, setModifier);
                ComposeScreens.showText(z9.l_2.k0(R.string.account_email, composer), a9.a_2.J(15), ThemeColors.textPrimary(), t2.k_2.j_2, null, 0L, null, null, 0L, 0, false, 0, null, composer, 3120, 0, 8176);
                a0.f_2.b(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 3), composer);
                // A null email is shown as an empty string, so the text call always receives a
                // non-null value.
                String str = accountState.email;
                if (str == null) {
                    str = "";
                }
                ComposeScreens.showText(str, a9.a_2.J(12), ThemeColors.dividerTint(), null, null, a9.a_2.J(17), null, null, 0L, 0, false, 0, null, composer, 196656, 0, 8152);
                // Closes the inner text column first and then the outer row.
                composer.p(true);
                composer.p(true);
                return unit;
            }
            case 10: {
                q0.f_2 selectionOwner = (q0.f_2) this.captured;
                // In this case the arguments are a start offset, an end offset, and a flag that
                // says whether both offsets already refer to the original text.
                int start = (Integer) object1;
                int end = (Integer) object2;
                boolean relativeToOriginal = (Boolean) object3;
                // Offsets that are not already relative to the original are each passed through
                // B.o before any comparison.
                if (!relativeToOriginal) {
                    start = selectionOwner.B.o(start);
                }
                if (!relativeToOriginal) {
                    end = selectionOwner.B.o(end);
                }
                boolean applied = false;
                // When z is false, nothing changes and the branch returns false.
                if (selectionOwner.z) {
                    // The current selection is packed with its start in the high 32 bits and its
                    // end in the low 32 bits. For a current selection of 3 to 7, a request for (3,
                    // 7) returns false without any calls.
                    long packedValue = selectionOwner.x.b;
                    int rangeCompanion = p2.m0_2.c;
                    // Only acts when the range differs from the current selection.
                    if (start != (int) (packedValue >> 32) || end != (int) (packedValue & 4294967295L)) {
                        int min = Math.min(start, end);
                        s0_2 handleState = s0_2.None;
                        // Both ends must lie between 0 and the text length inclusive. With a
                        // length of 10, the range (2, 10) passes, while (-1, 4) and (2, 12) take
                        // the else path and return false.
                        if (min >= 0 && Math.max(start, end) <= selectionOwner.x.a.h.length()) {
                            // A non-empty range given in transformed offsets calls C.h(true). A
                            // collapsed range, or one already relative to the original, instead
                            // makes the same s(false) and p(None) calls used for a rejected range.
                            if (!relativeToOriginal && start != end) {
                                selectionOwner.C.h(true);
                            } else {
                                s0.t0_2 selectionManager = selectionOwner.C;
                                selectionManager.s(false);
                                selectionManager.p(handleState);
                            }
                            // The new value combines the current x.a with a range built from start
                            // and end and is passed to y.v.i; only this path sets applied to true.
                            selectionOwner.y.v.i(new u2.z_2(selectionOwner.x.a, p2.e0_2.b(start, end), null));
                            applied = true;
                        } else {
                            s0.t0_2 selectionManager = selectionOwner.C;
                            selectionManager.s(false);
                            selectionManager.p(handleState);
                        }
                    }
                }
                return applied;
            }
            case 11: {
                q9.b_2 lock = (q9.b_2) this.captured;
                Throwable throwable = (Throwable) object1;
                k8.l_2 value = (k8.l_2) object2;
                o8.g_2 coroutineContext = (o8.g_2) object3;
                // The field behind the static updater h is set to null on lock before f(null)
                // runs, so that field is cleared by the time f executes.
                q9.b_2.h.set(lock, null);
                lock.f(null);
                return unit;
            }
            case 12: {
                q9.f_2 handle = (q9.f_2) this.captured;
                Throwable throwable = (Throwable) object1;
                k8.l_2 value = (k8.l_2) object2;
                o8.g_2 coroutineContext = (o8.g_2) object3;
                // Calls b on the captured handle and returns unit.
                handle.b();
                return unit;
            }
            default: {
                // Every kind without its own case lands here, including any value above 12 or
                // below 0.
                i1_2 dragOwner = (i1_2) this.captured;
                y1.r_2 previousChange = (y1.r_2) object1;
                y1.r_2 change = (y1.r_2) object2;
                l1.b_2 offset = (l1.b_2) object3;
                // Only c of the second argument is read, and it is passed to dragOwner.h.c.
                long position = change.c;
                dragOwner.h.c(position);
                return unit;
            }
        }
    }
}
