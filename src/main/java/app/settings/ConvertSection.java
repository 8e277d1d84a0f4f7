/*
 * A three-argument renderer callback draws an input box, a convert button, an optional error line
 * and an optional result box from shared state holders. The click handler is a LoadAccountTask
 * holding the same holders, but in different roles: convertEnabled serves as its loading flag,
 * outputState as its error and historyState as its result message. Text the task writes therefore
 * shows up here on the next draw.
 */
package app.settings;

import android.content.Context;

import app.memory.AppSettings2;
import com.ixrator.unimetype.android.R;

public final class ConvertSection implements x8.q_2 {
    public final AppSettings2 account;
    public final Context context;
    public final i9.x_2 scope;
    public final String title;
    public final t0.x0_2 inputState;
    public final t0.x0_2 convertEnabled;
    public final t0.x0_2 modeState;
    public final t0.x0_2 resultState;
    public final t0.x0_2 outputState;
    public final t0.x0_2 historyState;

    @Override
    public final Object g(Object p, Object c, Object changed) {
        int mask = ((Integer) changed).intValue();
        t0.r_2 renderer = (t0.r_2) c;
        // For example, mask 0x10 gives false for both arguments. When R returns false, nothing is
        // drawn and only U runs.
        if (renderer.R(mask & 1, (mask & 0x11) != 16)) {
            SettingsWidgets.HintText(z9.l_2.k0(R.string.section_input, renderer), 0, renderer, 0, 2);
            t0.x0_2 input = inputState;
            SettingsWidgets.ContentBox(null, 0, b1.l_2.d(-573430152, new TextEntryContent(input, 0), renderer), renderer, 384, 3);
            f1.n_2 m1 = f1.n_2.a;
            a0.f_2.b(androidx.compose.foundation.layout.c_2.d(m1, 14), renderer);
            t0.x0_2 enabled = convertEnabled;
            // The label shows the in-progress string while convertEnabled, the task's loading
            // flag, is true.
            String btnText = ((Boolean) enabled.getValue()) ? a0.b_2.t(renderer, -1363637916, R.string.try_converting, renderer, false) : a0.b_2.t(renderer, -1363636479, R.string.try_convert, renderer, false);
            // The button is disabled while loading, or when G0 returns true for the current input.
            boolean btnEnabled = (((Boolean) enabled.getValue()) || g9.l_2.G0((String) input.getValue())) ? false : true;
            // The single | makes all four change checks run every time, since it does not
            // short-circuit.
            boolean inputsChanged = renderer.h(account) | renderer.h(scope) | renderer.h(context) | renderer.f(title);
            Object onClick = renderer.O();
            // recreate the click handler only when its captured inputs changed
            if (inputsChanged || onClick == t0.n_2.a) {
                onClick = new LoadAccountTask(context, scope, title, account, input, modeState, resultState, enabled, outputState, historyState);
                renderer.j0(onClick);
            }
            SettingsWidgets.CaptionText(btnText, btnEnabled, null, 0L, (x8.a_2) onClick, renderer, 0, 12);
            // This holder is the task's errorState, which the task resets to null on each start,
            // and null hides the spacer and message.
            String errorText = (String) outputState.getValue();
            if (errorText == null) {
                renderer.Z(677272417);
            } else {
                renderer.Z(677272418);
                a0.f_2.b(androidx.compose.foundation.layout.c_2.d(m1, 12), renderer);
                SettingsWidgets.TintedMessage(errorText, ThemeColors.errorRed(), renderer, 0);
            }
            renderer.p(false);
            // The task resets this holder to "" when a conversion starts, which hides the result
            // box until text arrives.
            if (((String) historyState.getValue()).length() > 0) {
                renderer.Z(677406772);
                SettingsWidgets.HintText(z9.l_2.k0(R.string.section_result, renderer), 0, renderer, 0, 2);
                SettingsWidgets.ContentBox(null, 0, b1.l_2.d(-498258627, new TextEntryContent(historyState, 1), renderer), renderer, 384, 3);
            } else {
                renderer.Z(493191845);
            }
            renderer.p(false);
        } else {
            renderer.U();
        }
        return k8.l_2.a;
    }

    public ConvertSection(Context context, i9.x_2 scope, String title, AppSettings2 account, t0.x0_2 inputState, t0.x0_2 convertEnabled, t0.x0_2 modeState, t0.x0_2 resultState, t0.x0_2 outputState, t0.x0_2 historyState) {
        this.account = account;
        this.scope = scope;
        this.context = context;
        this.title = title;
        this.inputState = inputState;
        this.convertEnabled = convertEnabled;
        this.modeState = modeState;
        this.resultState = resultState;
        this.outputState = outputState;
        this.historyState = historyState;
    }
}
