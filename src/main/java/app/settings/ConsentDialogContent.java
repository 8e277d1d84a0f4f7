/*
 * Renders a consent dialog from the current AppSettings. The settings come from prefsState or,
 * when that holds null, from fallbackPrefsState; with neither set, only the composer bookkeeping
 * calls run. Title, confirm and cancel texts come from string resources, and
 * LocaleUtil.consentMessage builds the body from the context and the chosen settings. Two
 * callbacks are obtained through composer.O() and are built and passed to j0 only when needed: an
 * ActionRunner over convertState and prefsState, and an EmailSubmitAction that gets every state
 * field except fallbackPrefsState.
 */
package app.settings;

import android.content.Context;

import app.memory.AppSettings;
import app.memory.AppSettings2;
import app.text.ListFactory;
import app.text.LocaleUtil;

import com.ixrator.unimetype.android.R;

/** Consent dialog content; shown only while settings are available in one of the two states. */
public final class ConsentDialogContent implements x8.q_2 {
    public final Context context;
    public final AppSettings2 settings;
    public final i9.x_2 scope;
    public final String locale;
    public final t0.x0_2 prefsState;
    public final t0.x0_2 fallbackPrefsState;
    public final t0.x0_2 convertState;
    public final t0.x0_2 consentState;
    public final t0.x0_2 scrollState;
    public final t0.x0_2 dialogState;
    public final t0.x0_2 errorState;

    public ConsentDialogContent(Context context, AppSettings2 settings, i9.x_2 scope, String locale, t0.x0_2 prefsState, t0.x0_2 fallbackPrefsState, t0.x0_2 convertState, t0.x0_2 consentState, t0.x0_2 scrollState, t0.x0_2 dialogState, t0.x0_2 errorState) {
        this.context = context;
        this.settings = settings;
        this.scope = scope;
        this.locale = locale;
        this.prefsState = prefsState;
        this.fallbackPrefsState = fallbackPrefsState;
        this.convertState = convertState;
        this.consentState = consentState;
        this.scrollState = scrollState;
        this.dialogState = dialogState;
        this.errorState = errorState;
    }

    @Override
    public final Object g(Object p1, Object p2, Object p3) {
        t0.r_2 composer = (t0.r_2) p2;
        t0.x0_2 p1State = this.prefsState;
        // The two values are read in order, so a non-null prefsState value wins even when
        // fallbackPrefsState also holds one.
        AppSettings v = (AppSettings) p1State.getValue();
        AppSettings prefs = v != null ? v : (AppSettings) this.fallbackPrefsState.getValue();
        // Both branches end at the same composer.p(false) below. The null case skips every
        // resource read and every callback.
        if (prefs != null) {
            composer.Z(711778351);
            String title = ListFactory.stringResource(R.string.consent_title, composer);
            Context localContext = this.context;
            String body = LocaleUtil.consentMessage(localContext, prefs);
            String confirmText = ListFactory.stringResource(R.string.consent_convert, composer);
            String cancelText = ListFactory.stringResource(R.string.cancel, composer);
            Object onConvert = composer.O();
            t0.x0_2 convert = this.convertState;
            t0.t0_2 empty = t0.n_2.a;
            // The ActionRunner is built only when O() returns t0.n_2.a, and no change checks are
            // made. An object that O() already returned is used as is, even after convertState or
            // prefsState change.
            if (onConvert == empty) {
                onConvert = new ActionRunner(convert, p1State, 1);
                composer.j0(onConvert);
            }
            x8.a_2 onConfirm = (x8.a_2) onConvert;
            AppSettings2 settingsRepo = this.settings;
            // The non-short-circuit | makes every h and f call run on each pass, whatever the
            // earlier ones returned. A new EmailSubmitAction is built when any of them flags, or
            // when O() yields t0.n_2.a.
            boolean settingsChanged = composer.h(settingsRepo) | composer.h(prefs);
            i9.x_2 localCoroutineScope = this.scope;
            boolean scopeChangedAlways = settingsChanged | composer.h(localCoroutineScope) | composer.h(localContext);
            String localLocale = this.locale;
            boolean scopeChanged = scopeChangedAlways | composer.f(localLocale);
            Object submit = composer.O();
            if (scopeChanged || submit == empty) {
                // The state fields are cast to app.runtime.MutableState2, so a t0.x0_2 of another
                // class throws ClassCastException here.
                EmailSubmitAction action = new EmailSubmitAction(settingsRepo, prefs, (app.runtime.MutableState2) convert, (app.runtime.MutableState2) p1State, (app.runtime.MutableState2) this.consentState, localCoroutineScope, (app.runtime.MutableState2) this.scrollState, (app.runtime.MutableState2) this.dialogState, (app.runtime.MutableState2) this.errorState, localContext, localLocale);
                composer.j0(action);
                submit = action;
            }
            x8.a_2 onCancel = (x8.a_2) submit;
            // The ActionRunner goes in as the confirm action, and the EmailSubmitAction goes in
            // the following slot, held here as onCancel.
            AccountScreens.ConsentDialogContent(title, body, confirmText, onConfirm, onCancel, cancelText, null, false, composer, 3072, 192);
        } else {
            composer.Z(526927552);
        }
        composer.p(false);
        return k8.l_2.a;
    }
}
