/*
 * Bundles eight unrelated deferred calls into one two-argument function object. The constructor
 * stores three captured objects and a case number, and h casts the captures to the types that case
 * needs before using them. Cases 0 to 5 each forward their captures, plus p1 cast to t0.r_2, to
 * one screen or rendering method. Case 6 emits a row of two keys around a spacer inline. Case 7
 * and the default case update running values kept in mutable reference objects shared with whoever
 * built the function. Every branch returns the same k8.l_2.a constant.
 */
package h0;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.ime.ui.DeleteKey;
import app.ime.ui.HorizontalPosition;
import app.ime.ui.KeyboardMetrics;
import app.ime.ui.KeyboardPalette;
import app.ime.ui.ModeKey;
import app.memory.AppSettings;
import app.memory.AppSettings2;
import app.settings.AccountScreens;
import app.settings.OnboardingScreens;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

import java.util.List;

public final class x_2 implements x8.p_2 {
    /**
     * Case number read by h; any value other than 0 to 7, including negatives, runs the default
     * branch.
     */
    public final int g;
    /**
     * Runtime types of h, i and j_2 differ per case and are checked only by the casts in h, so a
     * mismatch throws ClassCastException when the function is invoked, not when it is built.
     */
    public final Object h;
    public final Object i;
    public final Object j_2;

    public x_2(Object first, Object second, Object third, int caseId) {
        this.g = caseId;
        this.h = first;
        this.i = second;
        this.j_2 = third;
    }

    // g selects which of the merged lambda bodies runs.
    @Override
    public final Object h(Object p1, Object p2) {
        k8.l_2 result = k8.l_2.a;
        switch (g) {
            case 0: {
                // Cases 0 to 5 ignore p2; each passes its own constant through t0.b_2.z as the
                // trailing int argument.
                f1.q_2 modifier = (f1.q_2) h;
                s0.t0_2 state = (s0.t0_2) i;
                b1.f_2 content = (b1.f_2) j_2;
                t0.r_2 composer = (t0.r_2) p1;
                a1_2.e(modifier, state, content, composer, t0.b_2.z(385));
                return result;
            }
            case 1: {
                AppSettings appSettings = (AppSettings) h;
                AppSettings2 appSettings2 = (AppSettings2) i;
                x8.a_2 callback = (x8.a_2) j_2;
                t0.r_2 composer = (t0.r_2) p1;
                // The callback and composer are cast a second time, so the captured objects must
                // also be functions.Supplier and runtime.ComposeContext instances or this call
                // throws.
                OnboardingScreens.privacyContent(appSettings, appSettings2, (functions.Supplier) callback, (runtime.ComposeContext) composer, t0.b_2.z(1));
                return result;
            }
            case 2: {
                AppSettings appSettings = (AppSettings) h;
                x8.a_2 onConfirm = (x8.a_2) i;
                x8.a_2 onDismiss = (x8.a_2) j_2;
                t0.r_2 composer = (t0.r_2) p1;
                AccountScreens.ConsentDialog(appSettings, onConfirm, onDismiss, composer, t0.b_2.z(57));
                return result;
            }
            case 3: {
                String title = (String) h;
                String content = (String) i;
                Context context = (Context) j_2;
                t0.r_2 composer = (t0.r_2) p1;
                AccountScreens.TitleContentRow(title, content, context, composer, t0.b_2.z(1));
                return result;
            }
            case 4: {
                String title = (String) h;
                String subtitle = (String) i;
                String detail = (String) j_2;
                t0.r_2 composer = (t0.r_2) p1;
                AccountScreens.TitleSubtitleRow(title, subtitle, detail, composer, t0.b_2.z(7));
                return result;
            }
            case 5: {
                UnimeTypeImeService service = (UnimeTypeImeService) h;
                List segments = (List) i;
                KeyboardPalette palette = (KeyboardPalette) j_2;
                t0.r_2 composer = (t0.r_2) p1;
                service.renderSegments(segments, palette, composer, t0.b_2.z(1));
                return result;
            }
            case 6: {
                KeyboardMetrics metrics = (KeyboardMetrics) h;
                UnimeTypeImeService service = (UnimeTypeImeService) i;
                KeyboardPalette palette = (KeyboardPalette) j_2;
                t0.r_2 composer = (t0.r_2) p1;
                // Unlike cases 0 to 5, this case reads p2 as an Integer, and its low two bits go
                // to composer.R to decide whether the body runs or composer.U skips it.
                int flags = (Integer) p2;
                if (composer.R(flags & 1, (flags & 3) != 2)) {
                    // Row modifier derived from the key pitch that metrics reports.
                    f1.q_2 modifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.a,
                            metrics.getKeyPitch());
                    a0.a1_2 arrangement = a0.y0_2.a(a0.l_2.g(0), f1.c_2.q, composer, 54);
                    int activeId = Long.hashCode(composer.T);
                    b1.j compositionLocalMap = composer.l();
                    f1.q_2 key = f1.a_2.c(modifier, composer);
                    e2.b0_2 composeApplier = e2.h_2.b;
                    // composer.S chooses between k with the applier and m0; the properties written
                    // below follow either path.
                    composer.c0();
                    if (composer.S) {
                        composer.k(composeApplier);
                    } else {
                        composer.m0();
                    }
                    t0.b_2.x(arrangement, composer, e2.h_2.e);
                    t0.b_2.x(compositionLocalMap, composer, e2.h_2.d);
                    e2.g_2 setActiveId = e2.h_2.f;
                    // The id is written only when composer.S is set or the value read by
                    // composer.O() differs from activeId, so an unchanged id skips the call.
                    if (composer.S || !y8.j.a(composer.O(), activeId)) {
                        a0.b_2.x(activeId, composer, activeId, setActiveId);
                    }
                    t0.b_2.x(key, composer, e2.h_2.c);

                    // Mode key labelled "ABC" at START with factor 1.45, a spacer with factor 7,
                    // then the delete key at END with factor 1.45, for a total of 9.9 passed to
                    // a0.b1_2.b across the row.
                    ModeKey modeKey = new ModeKey("ABC");
                    FillElement fill = androidx.compose.foundation.layout.c_2.c;
                    f1.q_2 row = a0.b1_2.b(1.45F).e(fill);
                    service.renderKey(modeKey, HorizontalPosition.START, palette, row, 0.0F, 0.0F, composer, 48, 48);

                    a0.f_2.b(a0.b1_2.b(7.0F).e(fill), composer);

                    f1.q_2 modifierClicked = a0.b1_2.b(1.45F).e(fill);
                    service.renderKey(DeleteKey.INSTANCE, HorizontalPosition.END, palette, modifierClicked, 0.0F, 0.0F, composer, 54, 48);

                    // p(true) runs only after both keys are emitted; the skipped path calls U
                    // instead.
                    composer.p(true);
                } else {
                    composer.U();
                }
                return result;
            }
            case 7: {
                x.a1_2 linkedDoubleReference = (x.a1_2) h;
                y8.r_2 ref = (y8.r_2) i;
                z1.d_2 dispatcher = (z1.d_2) j_2;
                y1.r_2 receiver = (y1.r_2) p1;
                l1.b_2 eventData = (l1.b_2) p2;
                // Reads the current position and compares it with ref.g; when l1.b_2.b reports
                // they differ, the delta from l1.b_2.d is folded into D through l1.b_2.e. ref.g is
                // updated either way, so the next call measures from this position.
                long nodeLinkNext = e2.m_2.t(linkedDoubleReference).b(0L);
                if (!l1.b_2.b(nodeLinkNext, ref.g)) {
                    long durationMs = l1.b_2.d(nodeLinkNext, ref.g);
                    long combinedVelocity = l1.b_2.e(linkedDoubleReference.D, durationMs);
                    linkedDoubleReference.D = combinedVelocity;
                }
                ref.g = nodeLinkNext;
                // u2.j.b receives D after this call's delta has been added.
                u2.j.b(dispatcher, receiver, linkedDoubleReference.D);
                k9.o coroutineScope = linkedDoubleReference.A;
                // Without a non-null A the x.m_2 event is not sent, but D and ref.g have already
                // been updated.
                if (coroutineScope != null) {
                    coroutineScope.s(new x.m_2(eventData.a));
                }
                return result;
            }
            default: {
                y8.p_2 ref = (y8.p_2) h;
                x.h1_2 dimension = (x.h1_2) i;
                x.f1_2 computables = (x.f1_2) j_2;
                float position = (Float) p1;
                // Turns the offset from ref.g to position into a value for target.c with mode 1,
                // then adds what c returns, converted back by g and d, to ref.g. If ref.g is 10
                // and position is 25, the 15 offset is requested, but ref.g moves by the converted
                // return value.
                long normalizedPos = dimension.h(dimension.d(position - ref.g));
                x.h1_2 target = computables.a;
                float scrolledPixels = dimension.d(dimension.g(target.c(target.k, normalizedPos, 1)));
                ref.g += scrolledPixels;
                return result;
            }
        }
    }

    /**
     * The fourth argument is not stored, so this builds the same object as the four-argument
     * constructor for equal captures and case.
     */
    public x_2(Object first, Object second, Object third, int ignored, int caseId) {
        this.g = caseId;
        this.h = first;
        this.i = second;
        this.j_2 = third;
    }
}
