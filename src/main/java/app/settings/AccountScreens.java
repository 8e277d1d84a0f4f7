package app.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ixrator.unimetype.android.R;

import app.memory.AccountState;
import app.memory.AppSettings;
import app.memory.AppSettings2;
import app.memory.BillingProvider;
import app.memory.CreditsState;
import app.memory.LanguagePackCatalogItem;
import app.memory.Period;
import app.memory.PlayBillingState;
import app.memory.SetupSignals;
import app.memory.SubscriptionStateHolder;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The settings app: its root (showSettingsSection picks onboarding or the settings sections), the
 * section screens (overview, account, privacy, balance, AI service, languages, keyboard setup, key
 * feedback, language packs, memory, try) and the kit of rows, cards, fields and buttons they are
 * built from. The section bodies are the content lambdas of this package (SettingsContent2,
 * ScreenBlock, AccountSettingsContent, LanguagePackListLambda, ...); the functions here lay them
 * out in cards under their section titles.
 *
 * SettingsWidgets and CommonUi are other names of this facade and extend it.
 */
public class AccountScreens extends ComposeScreens {

    /** A callback handed in under kotlin's own Function0 name, seen as the tree's x8.a_2 (the same object when it already is one). */
    public static x8.a_2 fn0(kotlin.jvm.functions.Function0 f) {
        if (f == null || f instanceof x8.a_2) return (x8.a_2) f;
        return f::invoke;
    }

    /** A callback handed in under kotlin's own Function1 name, seen as the tree's x8.l_2. */
    public static x8.l_2 fn1(kotlin.jvm.functions.Function1 f) {
        if (f == null || f instanceof x8.l_2) return (x8.l_2) f;
        return f::invoke;
    }

    /** Sizes and colours of a settings section (title size, card radius, spacing). */
    public static final SectionDefaults DEFAULTS = new SectionDefaults();
    /** Bitmaps of section headers and avatars, keyed by URL (the same cache as AvatarCache.images). */
    public static final ImageLruCache sectionCache = AvatarCache.images;
    public static final ImageLruCache imageCache = AvatarCache.images;

    protected AccountScreens() {
    }

    // =============================================================================================
    // Small helpers
    // =============================================================================================

    /** Sets a Boolean state. */
    public static final void setState(t0.x0_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /** Sets a Boolean flag state (the same write under the name the startup effect uses). */
    public static final void setFlag(t0.x0_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /** Sets a Boolean flag state (the name the image task uses). */
    public static final void setFlagState(t0.x0_2 state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /** "12,345" in the default locale; negatives count as 0. */
    public static final String formatCount(long count) {
        return NumberFormat.getIntegerInstance().format(count < 0L ? 0L : count);
    }

    /** A duration in milliseconds as "1 h 5 min", "12 min" or "40 s". */
    public static final String formatDuration(long millis) {
        long seconds = Math.max(0L, millis) / 1000L;
        long hours = seconds / 3600L;
        long minutes = (seconds % 3600L) / 60L;
        if (hours > 0L) {
            return minutes > 0L ? hours + " h " + minutes + " min" : hours + " h";
        }
        if (minutes > 0L) {
            return minutes + " min";
        }
        return seconds + " s";
    }

    /**
     * The setup state as analytics properties: keyboard enabled and selected, AI consent, service
     * mode, languages and the account's sign-in and subscription status.
     */
    public static final Map<String, Object> toSettingsMap(AppSettings2 prefs, AccountState account) {
        AppSettings settings = prefs.buildSettingsState();
        Map<String, Object> map = new HashMap<>();
        map.put("keyboard_enabled", Boolean.valueOf(prefs.isKeyboardEnabled()));
        map.put("keyboard_selected", Boolean.valueOf(prefs.isDefaultIme()));
        map.put("ai_consent", Boolean.valueOf(settings.consentGranted));
        map.put("service_mode", String.valueOf(settings.serviceMode));
        map.put("languages", String.valueOf(settings.enabledLanguages));
        map.put("signed_in", Boolean.valueOf(account != null && account.email != null));
        map.put("subscription", account != null && account.activeSubscriptionProvider != null ? account.activeSubscriptionProvider.name() : "none");
        return map;
    }

    /**
     * The terms gate of a sign-in or sync button. With allowed set (the terms were already accepted,
     * or the action needs none) the action may go on. Otherwise it may only while the terms box is
     * checked; if it is not, the terms hint is shown (hintState, which the terms line highlights and
     * the footer reads) and attempts counts one more try, so the line can draw attention to itself.
     */
    public static final boolean handleSignInClick(boolean allowed, t0.x0_2 checkedState, t0.x0_2 hintState, t0.c1_2 attempts) {
        if (allowed || Boolean.TRUE.equals(checkedState.getValue())) {
            return true;
        }
        Object hint = hintState.getValue();
        if (hint == null || hint instanceof Boolean) {
            hintState.setValue(Boolean.TRUE);
        }
        attempts.h(attempts.g() + 1);
        return false;
    }

    /** The same gate for the own-key form (the route switch asks it before saving). */
    public static final boolean isFormValid(boolean allowed, t0.x0_2 checkedState, t0.x0_2 hintState, t0.c1_2 attempts) {
        return handleSignInClick(allowed, checkedState, hintState, attempts);
    }

    /**
     * The page where a subscription is managed: the store's own page for Google Play (and App
     * Store), the web account page otherwise. Null when there is no subscription to manage.
     */
    public static final String getManageSubscriptionUrl(Context context, boolean playSubscription, BillingProvider provider) {
        if (playSubscription || (provider != null && provider.name().contains("GOOGLE"))) {
            return "https://play.google.com/store/account/subscriptions?package=" + context.getPackageName();
        }
        if (provider == null) {
            return null;
        }
        if (provider.name().contains("APP")) {
            return "https://apps.apple.com/account/subscriptions";
        }
        return "https://keyboard-app.example/settings/credits";
    }

    /** The sign-in prompt of the settings panel last shown (the one the pack page raises). */
    static x8.a_2 signInPrompt;

    /**
     * Opens the web checkout for a plan ("Subscriptions finish in your browser"): the credits page
     * of the site with the plan and the tab that sent the user; onOpened runs once the page is
     * handed to the browser. A signed-out user is sent to sign in first (onOpened is not run).
     */
    public static final void openSubscriptionPage(Context context, AppSettings settings, boolean signedIn, String plan, String source, x8.a_2 onOpened) {
        if (!signedIn) {
            if (signInPrompt != null) {
                signInPrompt.a();
            }
            return;
        }
        Uri.Builder uri = Uri.parse("https://keyboard-app.example/settings/credits").buildUpon();
        if (plan != null) {
            uri.appendQueryParameter("plan", plan);
        }
        if (source != null) {
            uri.appendQueryParameter("source", source);
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, uri.build());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            return;
        }
        if (onOpened != null) {
            onOpened.a();
        }
    }

    /**
     * Loads the model list of an own-key service: GET base/models with the key (ModelFetchContinuation
     * task 4, on the IO dispatcher; for OpenRouter it also reads the zero-retention list). The
     * arguments, in the order the settings checks pass them: the loading flag, the model field, the
     * key field, the base-URL field, the model hint, the capabilities state, the provider state, the
     * error text, the model list, the picker flag, the error prefix and the context; openPicker shows
     * the picker once the list is there, fillModel puts the first model into an empty model field.
     * It sets the list (sorted ids) and the capabilities, clears or sets the error and always clears
     * the loading flag.
     * Returns the id-to-capabilities map, or null when the load failed.
     */
    public static final Object loadServiceModels(Object loading, Object model, Object key, Object baseUrl, Object hint, Object testState,
            Object providerState, Object errorState, Object modelsState, Object pickerState, Object errorPrefix, Object context, boolean openPicker,
            boolean fillModel, kotlin.coroutines.Continuation completion) {
        ResumeContinuation cont;
        if (completion instanceof ResumeContinuation && (((ResumeContinuation) completion).resumeFlags & Integer.MIN_VALUE) != 0) {
            cont = (ResumeContinuation) completion;
            cont.resumeFlags &= Integer.MAX_VALUE;
        } else {
            cont = new ResumeContinuation(o8.c_2.of(completion));
        }
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = cont.result;
        switch (cont.resumeFlags) {
            case 0: {
                cont.firstState = (app.compose.runtime.MutableState2) loading;
                cont.secondState = (app.compose.runtime.MutableState2) model;
                cont.thirdState = (app.compose.runtime.MutableState2) errorState;
                cont.fourthState = (app.compose.runtime.MutableState2) modelsState;
                cont.fifthState = (app.compose.runtime.MutableState2) pickerState;
                cont.sixthState = (app.compose.runtime.MutableState2) testState;
                cont.seventhState = (app.compose.runtime.MutableState2) providerState;
                cont.eighthState = (app.compose.runtime.MutableState2) key;
                cont.ninthState = (app.compose.runtime.MutableState2) baseUrl;
                cont.text = hint == null ? null : String.valueOf(hint);
                cont.label = errorPrefix == null ? null : String.valueOf(errorPrefix);
                cont.context = (Context) context;
                cont.name1 = cont.eighthState.getValue() == null ? "" : String.valueOf(cont.eighthState.getValue());
                cont.name2 = cont.ninthState.getValue() == null ? "" : String.valueOf(cont.ninthState.getValue());
                cont.flagX = openPicker;
                cont.flagY = fillModel;
                cont.firstState.setValue(Boolean.TRUE);
                if (cont.thirdState != null) {
                    cont.thirdState.setValue(null);
                }
                cont.resumeFlags = 1;
                try {
                    result = i9.a0_2.A(p9.d_2.i, new app.ui2.ModelFetchContinuation(cont.name1, cont.name2, null, 4), cont);
                } catch (Throwable error) {
                    return failedModels(cont, error);
                }
                if (result == suspended) {
                    return suspended;
                }
                break;
            }
            case 1:
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        try {
            w1.c_2.N(result);
        } catch (Throwable error) {
            return failedModels(cont, error);
        }
        Map<?, ?> capabilities = result instanceof Map ? (Map<?, ?>) result : new HashMap<>();
        List<String> ids = new ArrayList<>();
        for (Object id : capabilities.keySet()) {
            ids.add(String.valueOf(id));
        }
        java.util.Collections.sort(ids);
        if (cont.fourthState != null) {
            cont.fourthState.setValue(ids);
        }
        if (cont.sixthState != null) {
            cont.sixthState.setValue(capabilities);
        }
        String current = cont.secondState == null || cont.secondState.getValue() == null ? "" : String.valueOf(cont.secondState.getValue()).trim();
        if (cont.flagY && current.isEmpty() && !ids.isEmpty() && cont.secondState != null) {
            cont.secondState.setValue(ids.get(0));
        }
        if (cont.flagX && !ids.isEmpty() && cont.fifthState != null) {
            cont.fifthState.setValue(Boolean.TRUE);
        }
        cont.firstState.setValue(Boolean.FALSE);
        return capabilities;
    }

    /** A failed model load: the error text (prefix and reason) is shown and loading ends. */
    static Object failedModels(ResumeContinuation cont, Throwable error) {
        if (error instanceof kotlinx.coroutines.TimeoutCancellationException || !(error instanceof java.util.concurrent.CancellationException)) {
            String reason = error.getMessage() == null ? error.getClass().getSimpleName() : error.getMessage();
            if (cont.thirdState != null) {
                cont.thirdState.setValue(cont.label == null || cont.label.isEmpty() ? reason : cont.label + ": " + reason);
            }
        }
        cont.firstState.setValue(Boolean.FALSE);
        if (error instanceof java.util.concurrent.CancellationException) {
            throw (java.util.concurrent.CancellationException) error;
        }
        return null;
    }

    static x8.l_2 routeNavigator(x8.l_2 onOpenTab) {
        return route -> {
            SettingsTab tab = tabForRoute(String.valueOf(route));
            if (tab != null && onOpenTab != null) {
                onOpenTab.i(tab);
            }
            return k8.l_2.a;
        };
    }

    static SettingsTab tabForRoute(String route) {
        switch (route == null ? "" : route.toLowerCase(Locale.ROOT)) {
            case Routes.OVERVIEW:
                return SettingsTab.OVERVIEW;
            case Routes.ACCOUNT:
            case "signin":
                return SettingsTab.ACCOUNT;
            case Routes.PRIVACY:
                return SettingsTab.PRIVACY;
            case Routes.BALANCE:
                return SettingsTab.BALANCE;
            case Routes.SERVICE:
                return SettingsTab.SERVICE;
            case Routes.LANGUAGES:
                return SettingsTab.LANGUAGES;
            case Routes.KEYBOARD:
                return SettingsTab.KEYBOARD;
            case Routes.FEEDBACK:
                return SettingsTab.FEEDBACK;
            case Routes.LANGUAGE_PACKS:
            case "dictionary":
                return SettingsTab.LANGUAGE_PACKS;
            case Routes.MEMORY:
                return SettingsTab.MEMORY;
            case "try":
                return SettingsTab.TRY;
            default:
                return null;
        }
    }

    static void heading(String text, t0.r_2 composer) {
        plainText(text, androidx.compose.foundation.layout.b_2.h(f1.n_2.a, 4f, 18f, 0f, 6f, 0), a9.a_2.J(13), ThemeColors.textMuted(), t2.k_2.j_2, composer);
    }

    static void body(String text, long color, t0.r_2 composer) {
        plainText(text, null, a9.a_2.J(14), color, null, composer);
    }

    static void card(f1.Modifier modifier, t0.r_2 composer, Runnable content) {
        column(cardSurface(modifier, ThemeColors.surfaceWhite()), 8f, composer, content);
    }

    /** A full-width button: filled in accent colour while enabled, grey when not. */
    static void button(String label, boolean enabled, f1.Modifier modifier, long color, x8.a_2 onClick, t0.r_2 composer) {
        long background = color != 0L ? color : ThemeColors.textPrimary();
        f1.q_2 m = androidx.compose.foundation.a_2.a(clickable(modifier == null ? fillWidth(null) : mod(modifier), enabled, onClick),
                enabled ? background : ThemeColors.surfaceGray(), g0.e_2.a(12f));
        box(androidx.compose.foundation.layout.b_2.e(m, 16f, 12f), composer,
                () -> plainText(label, null, a9.a_2.J(15), enabled ? ThemeColors.surfaceWhite() : ThemeColors.textMuted(), t2.k_2.j_2, composer));
    }

    /** A screen of the settings app: scaffold with back, then its content, scrolled as a column. */
    static void screen(String title, x8.a_2 onBack, t0.r_2 composer, Runnable content) {
        f1.q_2 page = androidx.compose.foundation.a_2.b(ThemeColors.surfaceGray(), androidx.compose.foundation.layout.c_2.b(f1.n_2.a));
        column(androidx.compose.foundation.layout.b_2.e(page, 20f, 16f), 6f, composer, () -> {
            showScreenScaffold(title, onBack, onBack != null, null, composer, 0, 8);
            content.run();
        });
    }

    // =============================================================================================
    // Text and rows
    // =============================================================================================

    /** A section title above a card (bit 1 of defaults: no extra top padding given). */
    public static final void HintText(String text, int topPadding, t0.r_2 composer, int changed, int defaults) {
        composer.a0(-1617183418);
        float top = (defaults & 2) != 0 ? 18f : topPadding;
        plainText(text, androidx.compose.foundation.layout.b_2.h(f1.n_2.a, 4f, top, 0f, 6f, 0), a9.a_2.J(13), ThemeColors.textMuted(), t2.k_2.j_2, composer);
        endRestart(composer, new ContentPanelRenderer(text, topPadding, changed, defaults));
    }

    /** The section title under the name the provider screen uses. */
    public static final void SectionHeader(String text, int topPadding, t0.r_2 composer, int changed, int defaults) {
        HintText(text, topPadding, composer, changed, defaults);
    }

    /** The section title under the name the account blocks use. */
    public static final void sectionTitle(String text, int topPadding, t0.r_2 composer, int changed, int defaults) {
        HintText(text, topPadding, composer, changed, defaults);
    }

    /** A small muted caption under a card. */
    public static final void CaptionText(String text, t0.r_2 composer, int changed) {
        composer.a0(1022893364);
        plainText(text, androidx.compose.foundation.layout.b_2.h(f1.n_2.a, 4f, 6f, 4f, 0f, 0), a9.a_2.J(12), ThemeColors.textMuted(), null, composer);
        endRestart(composer, (c, ch) -> {
            CaptionText(text, (t0.r_2) c, t0.b_2.z(changed | 1));
            return k8.l_2.a;
        });
    }

    /**
     * The full-width action button of a section (convert, add, ...): label, enabled flag (bit 1 of
     * defaults: its default, enabled), an optional modifier (bit 2) and colour (bit 3), and its click.
     */
    public static final void CaptionText(String label, boolean enabled, f1.Modifier modifier, long color, x8.a_2 onClick, t0.r_2 composer, int changed, int defaults) {
        composer.a0(-1006290031);
        f1.Modifier m = (defaults & 4) != 0 ? null : modifier;
        long c0 = (defaults & 8) != 0 ? 0L : color;
        button(label, (defaults & 2) != 0 || enabled, m, c0, onClick, composer);
        endRestart(composer, (c, ch) -> {
            CaptionText(label, enabled, modifier, color, onClick, (t0.r_2) c, t0.b_2.z(changed | 1), defaults);
            return k8.l_2.a;
        });
    }

    /** A message line in the given colour (errors in red, notices in the icon tint). */
    public static final void TintedMessage(String text, long color, t0.r_2 composer, int changed) {
        composer.a0(-1260512914);
        plainText(text, fillWidth(null), a9.a_2.J(13), color, null, composer);
        endRestart(composer, new FooterContent(changed, 0, color, text));
    }

    /** A hint line under a sign-in field, in its colour. */
    public static final void SignInHint(String text, long color, t0.r_2 composer, int changed) {
        composer.a0(1450214530);
        plainText(text, androidx.compose.foundation.layout.b_2.h(f1.n_2.a, 4f, 4f, 4f, 0f, 0), a9.a_2.J(12), color, null, composer);
        endRestart(composer, new FooterContent(changed, 1, color, text));
    }

    /** A status message of the account card. */
    public static final void statusMessage(String text, long color, t0.r_2 composer, int changed) {
        TintedMessage(text, color, composer, changed);
    }

    /** An error or status line of the provider screen. */
    public static final void StatusText(String text, long color, t0.r_2 composer, int changed) {
        TintedMessage(text, color, composer, changed);
    }

    /** A notice in a tinted box (for example "your subscription already covers the AI service"). */
    public static final void InfoNotice(String text, t0.r_2 composer, int changed) {
        composer.a0(-1937216271);
        f1.q_2 m = androidx.compose.foundation.a_2.a(fillWidth(null), ThemeColors.highlightFill(), g0.e_2.a(12f));
        box(androidx.compose.foundation.layout.b_2.e(m, 14f, 10f), composer, () -> body(text, ThemeColors.textPrimary(), composer));
        endRestart(composer, (c, ch) -> {
            InfoNotice(text, (t0.r_2) c, t0.b_2.z(changed | 1));
            return k8.l_2.a;
        });
    }

    /** A label and its value on one row (for example "Current credits · 1,000"). */
    public static final void LabeledValueRow(String label, String value, t0.r_2 composer, int changed) {
        composer.a0(-1399914237);
        row(androidx.compose.foundation.layout.b_2.e(fillWidth(null), 0f, 8f), 12f, composer, () -> {
            plainText(label, weight(1f), a9.a_2.J(15), ThemeColors.textPrimary(), null, composer);
            plainText(value == null ? "" : value, null, a9.a_2.J(15), ThemeColors.textMuted(), null, composer);
        });
        endRestart(composer, (c, ch) -> {
            LabeledValueRow(label, value, (t0.r_2) c, t0.b_2.z(changed | 1));
            return k8.l_2.a;
        });
    }

    /** Two texts side by side with a weight (onboarding comparison rows). */
    public static final void TextPair(String text, String value, float weight, t0.r_2 composer, int changed) {
        composer.a0(-101712226);
        row(fillWidth(null), 10f, composer, () -> {
            plainText(text, weight(weight <= 0f ? 1f : weight), a9.a_2.J(14), ThemeColors.textMuted(), null, composer);
            plainText(value, weight(1f), a9.a_2.J(14), ThemeColors.textPrimary(), t2.k_2.j_2, composer);
        });
        endRestart(composer, (c, ch) -> {
            TextPair(text, value, weight, (t0.r_2) c, t0.b_2.z(changed | 1));
            return k8.l_2.a;
        });
    }

    /** A leading glyph, a title and a detail line (check-mark rows). */
    public static final void TitleSubtitleRow(String glyph, String title, String subtitle, t0.r_2 composer, int changed) {
        composer.a0(-2104716286);
        row(androidx.compose.foundation.layout.b_2.e(fillWidth(null), 0f, 6f), 12f, composer, () -> {
            plainText(glyph, null, a9.a_2.J(16), ThemeColors.accentColor(), t2.k_2.j_2, composer);
            column(weight(1f), 2f, composer, () -> {
                plainText(title, null, a9.a_2.J(15), ThemeColors.textPrimary(), t2.k_2.j_2, composer);
                plainText(subtitle, null, a9.a_2.J(13), ThemeColors.textMuted(), null, composer);
            });
        });
        endRestart(composer, (c, ch) -> {
            TitleSubtitleRow(glyph, title, subtitle, (t0.r_2) c, t0.b_2.z(changed | 1));
            return k8.l_2.a;
        });
    }

    /** A title and a content line that opens its link (url in content) in the browser. */
    public static final void TitleContentRow(String title, String url, Context context, t0.r_2 composer, int changed) {
        contactRow(title, url, context, composer, changed);
    }

    /** A row that opens a page (privacy policy, terms, support) in the browser. */
    public static final void contactRow(String title, String url, Context context, t0.r_2 composer, int changed) {
        composer.a0(-668302018);
        x8.a_2 open = remember(-668301000, composer, () -> (x8.a_2) () -> {
            if (url != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(intent);
                } catch (RuntimeException e) {
                    // no browser: nothing opens
                }
            }
            return k8.l_2.a;
        });
        row(androidx.compose.foundation.layout.b_2.e(clickable(fillWidth(null), url != null, open), 0f, 10f), 12f, composer, () -> {
            plainText(title, weight(1f), a9.a_2.J(15), ThemeColors.textPrimary(), null, composer);
            showExternalIcon(ThemeColors.dividerTint(), 14f, composer, 48);
        });
        endRestart(composer, (c, ch) -> {
            contactRow(title, url, context, (t0.r_2) c, t0.b_2.z(changed | 1));
            return k8.l_2.a;
        });
    }

    /** A clickable notice row (for example "Update available") ending with a chevron. */
    public static final void noticeRow(String text, x8.a_2 onClick, t0.r_2 composer, int changed) {
        composer.a0(1338107745);
        row(androidx.compose.foundation.layout.b_2.e(clickable(fillWidth(null), true, onClick), 0f, 10f), 12f, composer, () -> {
            plainText(text, weight(1f), a9.a_2.J(15), ThemeColors.accentColor(), t2.k_2.j_2, composer);
            showChevron(ThemeColors.dividerTint(), 16f, composer, 48);
        });
        endRestart(composer, (c, ch) -> {
            noticeRow(text, onClick, (t0.r_2) c, t0.b_2.z(changed | 1));
            return k8.l_2.a;
        });
    }

    /**
     * A settings row: a leading glyph, the title with its status line under it (in statusColor, bit 3
     * of defaults: muted), a trailing value (credits, pack count) and, with onClick, a chevron; the
     * whole row is the click target.
     */
    public static final void labeledSettingRow(String glyph, String title, String status, Object statusColor, String value, x8.a_2 onClick,
            t0.r_2 composer, int changed, int defaults) {
        composer.a0(-1177386016);
        long color = statusColor == null ? ThemeColors.textMuted() : colorOf(statusColor);
        row(androidx.compose.foundation.layout.b_2.e(clickable(fillWidth(null), true, onClick), 0f, 10f), 12f, composer, () -> {
            plainText(glyph, null, a9.a_2.J(16), ThemeColors.iconTint(), null, composer);
            column(weight(1f), 2f, composer, () -> {
                plainText(title, null, a9.a_2.J(15), ThemeColors.textPrimary(), null, composer);
                if (status != null && status.length() > 0) {
                    composer.Z(1420367002);
                    plainText(status, null, a9.a_2.J(12), color, null, composer);
                    composer.p(false);
                } else {
                    composer.Z(1420512155);
                    composer.p(false);
                }
            });
            if (value != null && value.length() > 0) {
                composer.Z(1420640120);
                plainText(value, null, a9.a_2.J(14), ThemeColors.textMuted(), null, composer);
                composer.p(false);
            } else {
                composer.Z(1420800348);
                composer.p(false);
            }
            if (onClick != null) {
                composer.Z(1421061497);
                showChevron(ThemeColors.dividerTint(), 16f, composer, 48);
                composer.p(false);
            } else {
                composer.Z(1421170000);
                composer.p(false);
            }
        });
        endRestart(composer, new TextFieldContent(glyph, title, status, (m1.q_2) statusColor, value, onClick, changed, defaults));
    }

    static long colorOf(Object color) {
        if (color instanceof Long) {
            return (Long) color;
        }
        Object v = field(color, "a", "value");
        return v instanceof Long ? (Long) v : ThemeColors.textMuted();
    }

    /** A row with a leading glyph, a title and a status text in its colour; clickable when onClick is set. */
    public static final void showText(String glyph, String title, String status, Object statusColor, Object unused, x8.a_2 onClick,
            t0.r_2 composer, int changed, int defaults) {
        composer.a0(-1946318431);
        long color = statusColor == null ? ThemeColors.textMuted() : colorOf(statusColor);
        row(androidx.compose.foundation.layout.b_2.e(clickable(fillWidth(null), true, onClick), 0f, 10f), 12f, composer, () -> {
            plainText(glyph, null, a9.a_2.J(16), ThemeColors.iconTint(), null, composer);
            plainText(title, weight(1f), a9.a_2.J(15), ThemeColors.textPrimary(), null, composer);
            if (status != null && status.length() > 0) {
                composer.Z(-1945700000);
                plainText(status, null, a9.a_2.J(13), color, null, composer);
                composer.p(false);
            } else {
                composer.Z(-1945600000);
                composer.p(false);
            }
        });
        endRestart(composer, (c, ch) -> {
            showText(glyph, title, status, statusColor, unused, onClick, (t0.r_2) c, t0.b_2.z(changed | 1), defaults);
            return k8.l_2.a;
        });
    }

    /** A numbered setup step: number badge, title, detail, and a check when done; clickable to act. */
    public static final void stepRow(String number, String title, String detail, boolean done, x8.a_2 onClick, t0.r_2 composer, int changed) {
        composer.a0(-1309846270);
        row(androidx.compose.foundation.layout.b_2.e(clickable(fillWidth(null), !done, onClick), 0f, 10f), 12f, composer, () -> {
            plainText(done ? "✓" : number, null, a9.a_2.J(15), done ? ThemeColors.accentColor() : ThemeColors.iconTint(), t2.k_2.j_2, composer);
            column(weight(1f), 2f, composer, () -> {
                plainText(title, null, a9.a_2.J(15), ThemeColors.textPrimary(), t2.k_2.j_2, composer);
                plainText(detail, null, a9.a_2.J(13), ThemeColors.textMuted(), null, composer);
            });
        });
        endRestart(composer, (c, ch) -> {
            stepRow(number, title, detail, done, onClick, (t0.r_2) c, t0.b_2.z(changed | 1));
            return k8.l_2.a;
        });
    }

    /** The keyboard setup step row (the name the setup cards use). */
    public static final void SetupStatusRow(String number, String title, String detail, boolean done, kotlin.jvm.functions.Function0 onClickFn, t0.r_2 composer, int changed) {
        x8.a_2 onClick = fn0(onClickFn);
        composer.a0(1213004474);
        stepRow(number, title, detail, done, onClick, composer, changed);
        endRestart(composer, new PurchaseButtonContent(number, title, detail, done, onClick, 0));
    }

    /** A numbered step of the setup card (number, label, size of its badge). */
    public static final void showStepItem(String initial, String avatarUrl, int size, t0.r_2 composer, int changed) {
        Avatar(initial, avatarUrl, size, composer, changed);
    }

    /**
     * The account avatar: the picture at avatarUrl once loaded (kept in imageCache), the initial
     * letter until then.
     */
    public static final void Avatar(String initial, String avatarUrl, int size, t0.r_2 composer, int changed) {
        composer.a0(-1870470305);
        t0.x0_2 imageState = rememberKeyed(-1870469000, avatarUrl, null, composer,
                () -> t0.b_2.t(avatarUrl == null ? null : imageCache.get(avatarUrl)));
        t0.b_2.h(avatarUrl, composer, new androidx.lifecycle.m0_2(null, avatarUrl, imageState, null, 5));
        f1.q_2 m = androidx.compose.foundation.layout.c_2.j(f1.n_2.a, size);
        m = androidx.compose.foundation.a_2.a(m, ThemeColors.accentColor(), g0.e_2.a(size / 2f));
        box(m, composer, () -> {
            if (imageState.getValue() == null) {
                composer.Z(-1869990000);
                plainText(initial, null, a9.a_2.J(Math.max(10, size / 2)), ThemeColors.surfaceWhite(), t2.k_2.j_2, composer);
                composer.p(false);
            } else {
                composer.Z(-1869880000);
                u2.b_2.b((m1.f_2) imageState.getValue(), z9.l_2.q(androidx.compose.foundation.layout.c_2.j(f1.n_2.a, size), g0.e_2.a(size / 2f)), composer);
                composer.p(false);
            }
        });
        endRestart(composer, (c, ch) -> {
            Avatar(initial, avatarUrl, size, (t0.r_2) c, t0.b_2.z(changed | 1));
            return k8.l_2.a;
        });
    }

    /** The app's logo mark (mode 0 on light ground, 1 on dark). */
    public static final void BrandLogo(int mode, t0.r_2 composer, int changed) {
        composer.a0(-2106013138);
        long background = mode == 0 ? ThemeColors.accentColor() : ThemeColors.surfaceWhite();
        f1.q_2 m = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.j(f1.n_2.a, 56f), background, g0.e_2.a(16f));
        box(m, composer, null);
        endRestart(composer, new SlotUpdater(mode, changed));
    }

    /** A coloured 1 dp strip (the accent line under a hero). */
    public static final void ColorSpacer(long color, t0.r_2 composer, int changed) {
        composer.a0(-1016540431);
        box(androidx.compose.foundation.a_2.b(color, androidx.compose.foundation.layout.c_2.d(fillWidth(null), 2f)), composer, null);
        endRestart(composer, new DelayedContentLambda(changed, color));
    }

    // ---- dividers and spacers -------------------------------------------------------------------

    /** A thin divider between rows of a card. */
    public static final void SectionDivider(int changed, t0.r_2 composer) {
        composer.a0(-1187226434);
        box(androidx.compose.foundation.a_2.b(ThemeColors.borderTint(), androidx.compose.foundation.layout.c_2.d(fillWidth(null), 1f)), composer, null);
        endRestart(composer, (c, ch) -> {
            SectionDivider(t0.b_2.z(changed | 1), (t0.r_2) c);
            return k8.l_2.a;
        });
    }

    public static final void divider(int changed, t0.r_2 composer) {
        SectionDivider(changed, composer);
    }

    public static final void sectionDivider(int changed, t0.r_2 composer) {
        SectionDivider(changed, composer);
    }

    /** The 12 dp gap between the fields of a form. */
    public static final void FieldSpacer(int changed, t0.r_2 composer) {
        composer.a0(-1331612102);
        vspace(12f, composer);
        endRestart(composer, (c, ch) -> {
            FieldSpacer(t0.b_2.z(changed | 1), (t0.r_2) c);
            return k8.l_2.a;
        });
    }

    // =============================================================================================
    // Cards
    // =============================================================================================

    /**
     * The white rounded card of a section; its content gets the column scope. padding is the extra
     * top gap (bit 2 of defaults: none), modifier bit 1.
     */
    public static final void ContentBox(f1.Modifier modifier, int padding, x8.q_2 content, t0.r_2 composer, int changed, int defaults) {
        composer.a0(2105244390);
        f1.Modifier m = (defaults & 1) != 0 ? null : modifier;
        float top = (defaults & 2) != 0 ? 0f : padding;
        if (top > 0f) {
            vspace(top, composer);
        }
        card(m, composer, () -> content.g(a0.z_2.a, composer, Integer.valueOf(6)));
        endRestart(composer, new ActionRowRenderer(m == null ? null : (app.compose.ui.Modifier) mod(m), padding, content instanceof app.compose.core.Composable
                ? (app.compose.core.Composable) content : null, changed, defaults));
    }

    public static final void card(f1.Modifier modifier, int padding, x8.q_2 content, t0.r_2 composer, int changed, int defaults) {
        ContentBox(modifier, padding, content, composer, changed, defaults);
    }

    public static final void AppCard(f1.Modifier modifier, int padding, x8.q_2 content, t0.r_2 composer, int changed, int defaults) {
        ContentBox(modifier, padding, content, composer, changed, defaults);
    }

    /** A card whose body shows only while expanded; its title row toggles it through onToggle. */
    public static final void ExpandableCard(String title, x8.a_2 onToggle, boolean expanded, b1.f_2 content, t0.r_2 composer, int changed, int defaults) {
        composer.a0(-1512196406);
        card(null, composer, () -> {
            row(clickable(fillWidth(null), true, onToggle), 8f, composer, () -> {
                plainText(title, weight(1f), a9.a_2.J(15), ThemeColors.textPrimary(), t2.k_2.j_2, composer);
                plainText(expanded ? "−" : "+", null, a9.a_2.J(16), ThemeColors.iconTint(), null, composer);
            });
            if (expanded && content != null) {
                composer.Z(-1511700000);
                content.g(a0.z_2.a, composer, Integer.valueOf(6));
                composer.p(false);
            } else {
                composer.Z(-1511600000);
                composer.p(false);
            }
        });
        endRestart(composer, new ContentLambda(title, onToggle, expanded, content, changed, defaults, 1));
    }

    /** A tile of the memory stats: value large, label small. */
    public static final void StatTile(String label, String value, f1.q_2 modifier, String detail, t0.r_2 composer, int changed, int defaults) {
        composer.a0(-1212005290);
        f1.q_2 m = androidx.compose.foundation.a_2.a(mod(modifier), ThemeColors.surfaceGray(), g0.e_2.a(12f));
        column(androidx.compose.foundation.layout.b_2.d(m, 10f), 2f, composer, () -> {
            plainText(value, null, a9.a_2.J(18), ThemeColors.textPrimary(), t2.k_2.k, composer);
            plainText(label, null, a9.a_2.J(12), ThemeColors.textMuted(), null, composer);
            if ((defaults & 8) == 0 && detail != null) {
                composer.Z(-1211500000);
                plainText(detail, null, a9.a_2.J(11), ThemeColors.textMuted(), null, composer);
                composer.p(false);
            } else {
                composer.Z(-1211400000);
                composer.p(false);
            }
        });
        endRestart(composer, (c, ch) -> {
            StatTile(label, value, modifier, detail, (t0.r_2) c, t0.b_2.z(changed | 1), defaults);
            return k8.l_2.a;
        });
    }

    /** The typing rhythm of the day: one bar per hour, as text ("▁▃▅") under its title. */
    public static final void RhythmCard(String title, Object rhythm, t0.r_2 composer, int changed) {
        composer.a0(1960611642);
        StringBuilder bars = new StringBuilder();
        List<Number> values = new ArrayList<>();
        if (rhythm instanceof Iterable) {
            for (Object v : (Iterable<?>) rhythm) {
                if (v instanceof Number) {
                    values.add((Number) v);
                }
            }
        } else if (rhythm instanceof int[]) {
            for (int v : (int[]) rhythm) {
                values.add(v);
            }
        }
        double max = 0;
        for (Number n : values) {
            max = Math.max(max, n.doubleValue());
        }
        String levels = "▁▂▃▄▅▆▇█";
        for (Number n : values) {
            int i = max <= 0 ? 0 : (int) Math.round(n.doubleValue() / max * (levels.length() - 1));
            bars.append(levels.charAt(i));
        }
        card(null, composer, () -> {
            plainText(title, null, a9.a_2.J(14), ThemeColors.textPrimary(), t2.k_2.j_2, composer);
            plainText(bars.toString(), null, a9.a_2.J(16), ThemeColors.accentColor(), null, composer);
        });
        endRestart(composer, (c, ch) -> {
            RhythmCard(title, rhythm, (t0.r_2) c, t0.b_2.z(changed | 1));
            return k8.l_2.a;
        });
    }

    /**
     * The setup guide card: its tint, title, subtitle, description, the numbered steps and an
     * action button.
     */
    public static final void StepsCard(m1.q_2 tint, String title, String subtitle, String description, String actionLabel, x8.a_2 onAction, List steps,
            t0.r_2 composer, int changed, int defaults) {
        composer.a0(-1108233318);
        card(null, composer, () -> {
            plainText(title, null, a9.a_2.J(18), ThemeColors.textPrimary(), t2.k_2.k, composer);
            if (subtitle != null) {
                composer.Z(-1107900000);
                plainText(subtitle, null, a9.a_2.J(14), ThemeColors.iconTint(), null, composer);
                composer.p(false);
            } else {
                composer.Z(-1107800000);
                composer.p(false);
            }
            if (description != null) {
                composer.Z(-1107700000);
                body(description, ThemeColors.textMuted(), composer);
                composer.p(false);
            } else {
                composer.Z(-1107600000);
                composer.p(false);
            }
            if (steps != null) {
                int n = 1;
                for (Object step : steps) {
                    final int number = n++;
                    composer.Y(-1107500000, Integer.valueOf(number));
                    row(fillWidth(null), 10f, composer, () -> {
                        plainText(String.valueOf(number), null, a9.a_2.J(14), ThemeColors.accentColor(), t2.k_2.j_2, composer);
                        plainText(String.valueOf(step), weight(1f), a9.a_2.J(14), ThemeColors.textPrimary(), null, composer);
                    });
                    composer.p(false);
                }
            }
            if (actionLabel != null && onAction != null) {
                composer.Z(-1107300000);
                button(actionLabel, true, null, 0L, onAction, composer);
                composer.p(false);
            } else {
                composer.Z(-1107200000);
                composer.p(false);
            }
        });
        endRestart(composer, new ScreenContentLambda(tint, title, subtitle, description, actionLabel, onAction == null ? null : (x8.Function0) onAction::a, steps, changed, defaults));
    }

    /**
     * A provider info card: title, subtitle, a value field (onChange), a link label and a dismiss
     * action.
     */
    public static final void InfoCard(String title, String subtitle, x8.l_2 onChange, String value, boolean enabled, String actionLabel, x8.a_2 onAction,
            t0.r_2 composer, int changed, int defaults) {
        composer.a0(1207690246);
        card(null, composer, () -> {
            plainText(title, null, a9.a_2.J(15), ThemeColors.textPrimary(), t2.k_2.j_2, composer);
            if (subtitle != null) {
                composer.Z(1207900000);
                plainText(subtitle, null, a9.a_2.J(13), ThemeColors.textMuted(), null, composer);
                composer.p(false);
            } else {
                composer.Z(1208000000);
                composer.p(false);
            }
            if (onChange != null) {
                composer.Z(1208100000);
                textField(value == null ? "" : value, onChange, title, enabled, true, 1, null, composer);
                composer.p(false);
            } else {
                composer.Z(1208200000);
                composer.p(false);
            }
            if (actionLabel != null && onAction != null) {
                composer.Z(1208300000);
                textButton(actionLabel, ThemeColors.linkColor(), onAction, composer, 0);
                composer.p(false);
            } else {
                composer.Z(1208400000);
                composer.p(false);
            }
        });
        endRestart(composer, new SettingsDialogLambda(title, subtitle, onChange, value, enabled, actionLabel, onAction, changed, defaults));
    }

    /** The plan benefits list (the credit and feature lines of a subscription). */
    public static final void PlanBenefits(int changed, t0.r_2 composer) {
        composer.a0(-1551313378);
        column(fillWidth(null), 4f, composer, () -> {
            String[] benefits = {
                    "✓ " + str(R.string.plan_monthly_flexible, composer),
                    "✓ " + str(R.string.clipboard_sync_title, composer),
                    "✓ " + str(R.string.language_packs_title, composer),
            };
            for (String b : benefits) {
                plainText(b, null, a9.a_2.J(14), ThemeColors.textPrimary(), null, composer);
            }
        });
        endRestart(composer, (c, ch) -> {
            PlanBenefits(t0.b_2.z(changed | 1), (t0.r_2) c);
            return k8.l_2.a;
        });
    }

    // =============================================================================================
    // Buttons, chips, switches and fields
    // =============================================================================================

    /** The primary full-width button (bit 1 of defaults: enabled, bit 2: no modifier, bit 3: accent colour). */
    public static final void PrimaryButton(String label, boolean enabled, f1.Modifier modifier, long color, x8.a_2 onClick, t0.r_2 composer, int changed, int defaults) {
        composer.a0(1637451538);
        button(label, (defaults & 2) != 0 || enabled, (defaults & 4) != 0 ? null : modifier, (defaults & 8) != 0 ? 0L : color, onClick, composer);
        endRestart(composer, new ProviderSettingsContentWrapper(label, enabled, (f1.q_2) modifier, color, onClick, changed, defaults));
    }

    /** The primary button without a modifier or colour (the sign-in button set). */
    public static final void PrimaryButton(String label, boolean enabled, x8.a_2 onClick, t0.r_2 composer, int changed) {
        composer.a0(1637560000);
        button(label, enabled, null, 0L, onClick, composer);
        endRestart(composer, new ActionButtonRenderer(label, enabled, onClick instanceof app.util.functions.Supplier ? (app.util.functions.Supplier) onClick : null, changed, 0));
    }

    public static final void primaryButton(String label, f1.Modifier modifier, boolean enabled, x8.a_2 onClick, t0.r_2 composer, int changed, int defaults) {
        composer.Z(-1069221000);
        button(label, enabled, (defaults & 2) != 0 ? null : modifier, 0L, onClick, composer);
        composer.p(false);
    }

    public static final void ActionButton(String label, boolean enabled, f1.Modifier modifier, long color, kotlin.jvm.functions.Function0 onClickFn, t0.r_2 composer, int changed, int defaults) {
        x8.a_2 onClick = fn0(onClickFn);
        PrimaryButton(label, enabled, modifier, color, onClick, composer, changed, defaults);
    }

    public static final void actionButton(String label, f1.Modifier modifier, boolean enabled, x8.a_2 onClick, t0.r_2 composer, int changed, int defaults) {
        primaryButton(label, modifier, enabled, onClick, composer, changed, defaults);
    }

    /** An outlined secondary button row. */
    public static final void ActionRow(String label, boolean enabled, x8.a_2 onClick, t0.r_2 composer, int changed) {
        composer.a0(-1383437466);
        f1.q_2 m = androidx.compose.foundation.a_2.c(clickable(fillWidth(null), enabled, onClick), 1f, ThemeColors.dividerTint(), g0.e_2.a(12f));
        box(androidx.compose.foundation.layout.b_2.e(m, 16f, 12f), composer,
                () -> plainText(label, null, a9.a_2.J(15), enabled ? ThemeColors.textPrimary() : ThemeColors.textMuted(), t2.k_2.j_2, composer));
        endRestart(composer, (c, ch) -> {
            ActionRow(label, enabled, onClick, (t0.r_2) c, t0.b_2.z(changed | 1));
            return k8.l_2.a;
        });
    }

    public static final void OptionRow(String label, boolean enabled, x8.a_2 onClick, t0.r_2 composer, int changed) {
        ActionRow(label, enabled, onClick, composer, changed);
    }

    public static final void SignInOptionButton(String label, boolean enabled, x8.a_2 onClick, t0.r_2 composer, int changed) {
        ActionRow(label, enabled, onClick, composer, changed);
    }

    public static final void ProviderButton(String label, boolean enabled, x8.a_2 onClick, t0.r_2 composer, int changed) {
        ActionRow(label, enabled, onClick, composer, changed);
    }

    /** "Continue with Google": the stand-in sign-in answers that the user cancelled. */
    public static final void GoogleSignInButton(String label, boolean enabled, x8.a_2 onClick, t0.r_2 composer, int changed) {
        ActionRow(label, enabled, onClick, composer, changed);
    }

    /** A selectable row (radio style) of a choice list. */
    public static final void optionRow(String label, boolean selected, x8.a_2 onClick, t0.r_2 composer, int changed) {
        showSelectableOption(label, selected, true, onClick, composer, changed);
    }

    /** A filter chip; selected chips are filled. */
    public static final void ChoiceChip(String label, boolean selected, x8.a_2 onClick, t0.r_2 composer, int changed) {
        composer.a0(-1592355906);
        f1.q_2 m = androidx.compose.foundation.selection.a_2.c(f1.n_2.a, selected, true, new m2.g_2(4),
                (x8.l_2) v -> {
                    onClick.a();
                    return k8.l_2.a;
                }, 0);
        m = androidx.compose.foundation.a_2.a(m, selected ? ThemeColors.highlightFill() : ThemeColors.surfaceGray(), g0.e_2.a(16f));
        box(androidx.compose.foundation.layout.b_2.e(m, 12f, 6f), composer,
                () -> plainText(label, null, a9.a_2.J(13), ThemeColors.textPrimary(), selected ? t2.k_2.j_2 : null, composer));
        endRestart(composer, (c, ch) -> {
            ChoiceChip(label, selected, onClick, (t0.r_2) c, t0.b_2.z(changed | 1));
            return k8.l_2.a;
        });
    }

    public static final void SelectableChip(String label, boolean selected, x8.a_2 onClick, t0.r_2 composer, int changed) {
        ChoiceChip(label, selected, onClick, composer, changed);
    }

    /**
     * The switch of a settings row: checked, compact (the smaller size), tint (bit 2 of defaults:
     * the accent) and the toggle handler (bit 3: none). Without a handler it only shows the state
     * (the enclosing row or card is then the toggle).
     */
    public static final void ToggleSwitch(boolean checked, boolean compact, long tint, x8.a_2 onToggle, t0.r_2 composer, int changed, int defaults) {
        composer.a0(-1446236166);
        x8.a_2 handler = (defaults & 8) != 0 ? null : onToggle;
        float size = compact ? 20f : 24f;
        if (handler != null) {
            composer.Z(-1446100000);
            f1.q_2 m = androidx.compose.foundation.selection.a_2.c(f1.n_2.a, checked, true, new m2.g_2(2),
                    (x8.l_2) v -> {
                        handler.a();
                        return k8.l_2.a;
                    }, 0);
            box(m, composer, () -> showSwitch(checked, size, composer, 48));
            composer.p(false);
        } else {
            composer.Z(-1446000000);
            showSwitch(checked, size, composer, 48);
            composer.p(false);
        }
        endRestart(composer, new FlagInvokeWrapper(checked, compact, tint, onToggle, changed, defaults));
    }

    /** The same switch with a boxed value (null shows off). */
    public static final void ToggleSwitch(Boolean checked, boolean enabled, long tint, x8.a_2 onToggle, t0.r_2 composer, int changed, int defaults) {
        ToggleSwitch(checked != null && checked.booleanValue(), enabled, tint, onToggle, composer, changed, defaults);
    }

    /** The analytics consent switch of onboarding. */
    public static final void ConsentSwitch(Boolean checked, boolean enabled, long tint, x8.a_2 onToggle, t0.r_2 composer, int changed, int defaults) {
        ToggleSwitch(checked != null && checked.booleanValue(), enabled, tint, onToggle, composer, changed, defaults);
    }

    /**
     * A link-styled clickable label (delete account, open in browser); bit 1 of defaults: no
     * modifier, bit 2: enabled (its default). A disabled label (the account is busy) is muted and
     * takes no click.
     */
    public static final void ClickableLabel(String label, f1.Modifier modifier, boolean enabled, kotlin.jvm.functions.Function0 onClickFn, t0.r_2 composer, int changed, int defaults) {
        x8.a_2 onClick = fn0(onClickFn);
        composer.a0(-257212542);
        f1.q_2 m = (defaults & 2) != 0 ? f1.n_2.a : mod(modifier);
        boolean on = (defaults & 4) != 0 || enabled;
        box(androidx.compose.foundation.layout.b_2.e(clickable(m, on, onClick), 4f, 10f), composer,
                () -> plainText(label, null, a9.a_2.J(15), on ? ThemeColors.linkColor() : ThemeColors.dividerTint(), t2.k_2.j_2, composer));
        endRestart(composer, (c, ch) -> {
            ClickableLabel(label, modifier, enabled, onClick, (t0.r_2) c, t0.b_2.z(changed | 1), defaults);
            return k8.l_2.a;
        });
    }

    public static final void ClickableText(String label, f1.Modifier modifier, boolean enabled, x8.a_2 onClick, t0.r_2 composer, int changed, int defaults) {
        ClickableLabel(label, modifier, enabled, onClick, composer, changed, defaults);
    }

    /** A status line with its switch (keyboard sounds, haptics...): label, state, onChange(Boolean). */
    public static final void StatusLine(String label, boolean checked, x8.l_2 onChange, t0.r_2 composer, int changed) {
        composer.a0(-1880000402);
        f1.q_2 m = androidx.compose.foundation.selection.a_2.c(fillWidth(null), checked, true, new m2.g_2(2), onChange, 0);
        row(androidx.compose.foundation.layout.b_2.e(m, 0f, 8f), 12f, composer, () -> {
            plainText(label, weight(1f), a9.a_2.J(15), ThemeColors.textPrimary(), null, composer);
            showSwitch(checked, 24f, composer, 48);
        });
        endRestart(composer, (c, ch) -> {
            StatusLine(label, checked, onChange, (t0.r_2) c, t0.b_2.z(changed | 1));
            return k8.l_2.a;
        });
    }

    static void textField(String value, x8.l_2 onChange, String placeholder, boolean enabled, boolean singleLine, int maxLines, f1.Modifier modifier,
            t0.r_2 composer) {
        textField(value, onChange, placeholder, enabled, singleLine, maxLines, modifier, false, composer);
    }

    /** The text field; a masked one (a hidden key) shows a dot for each character of its value. */
    static void textField(String value, x8.l_2 onChange, String placeholder, boolean enabled, boolean singleLine, int maxLines, f1.Modifier modifier,
            boolean masked, t0.r_2 composer) {
        f1.q_2 m = fillWidth(modifier);
        m = m2.l_2.b(m, false, (x8.l_2) config -> {
            ((m2.j) config).g(m2.s_2.a, java.util.Collections.singletonList(placeholder == null ? "" : placeholder));
            return k8.l_2.a;
        });
        m = androidx.compose.foundation.a_2.c(m, 1f, ThemeColors.borderTint(), g0.e_2.a(10f));
        m = androidx.compose.foundation.layout.b_2.e(m, 12f, 10f);
        x8.l_2 onValue = v -> {
            String text = v instanceof u2.z_2 ? ((u2.z_2) v).a.toString() : String.valueOf(v);
            onChange.i(text);
            return k8.l_2.a;
        };
        int mask = 4 | 32 | 128 | 0x8000 | 0x20000;
        p2.n0_2 style = new p2.n0_2(ThemeColors.textPrimary(), a9.a_2.J(15), null, null, 0L, 0, 0L, mask);
        // The decoration (HintTextLambda) shows the placeholder while the field is empty, then the field itself.
        b1.f_2 decoration = new b1.f_2(-1318500000, true, new HintTextLambda(value == null ? "" : value, placeholder == null ? "" : placeholder, false));
        u2.i0_2 dots = masked ? text -> new p2.g_2("\u2022".repeat(text.length())) : null;
        h0.a1_2.d(new u2.z_2(value == null ? "" : value), onValue, m, style, dots, null, null, !singleLine, singleLine ? 1 : Math.max(1, maxLines), 1,
                null, null, enabled, decoration, composer, 0, 0);
    }

    /**
     * A text field: value, onChange(String), placeholder (read as the field's label), enabled,
     * single line, max lines and modifier (bit 6 of defaults: none).
     */
    public static final void EditableTextField(String value, x8.l_2 onChange, String placeholder, boolean enabled, boolean singleLine, int maxLines,
            f1.q_2 modifier, t0.r_2 composer, int changed, int defaults) {
        composer.a0(-1318616294);
        textField(value, onChange, placeholder, enabled, singleLine, maxLines, (defaults & 64) != 0 ? null : modifier, composer);
        endRestart(composer, new TextFieldLambda(value, onChange, placeholder, enabled, singleLine, maxLines, modifier, changed, defaults));
    }

    /** A labelled field: the label above, the field (optionally hidden), and a trailing action label. */
    public static final void LabeledTextField(String label, String value, x8.l_2 onChange, String placeholder, boolean hidden, String actionLabel,
            x8.a_2 onAction, t0.r_2 composer, int changed, int defaults) {
        composer.a0(-1724396038);
        column(fillWidth(null), 4f, composer, () -> {
            row(fillWidth(null), 8f, composer, () -> {
                plainText(label, weight(1f), a9.a_2.J(13), ThemeColors.textMuted(), t2.k_2.j_2, composer);
                if (actionLabel != null && onAction != null) {
                    composer.Z(-1724000000);
                    textButton(actionLabel, ThemeColors.linkColor(), onAction, composer, 0);
                    composer.p(false);
                } else {
                    composer.Z(-1723900000);
                    composer.p(false);
                }
            });
            textField(value, onChange, placeholder == null ? label : placeholder, true, true, 1, null, hidden, composer);
        });
        endRestart(composer, (c, ch) -> {
            LabeledTextField(label, value, onChange, placeholder, hidden, actionLabel, onAction, (t0.r_2) c, t0.b_2.z(changed | 1), defaults);
            return k8.l_2.a;
        });
    }

    /** The sign-in field: value, onChange, hint (as its label), focus, keyboard options and actions. */
    public static final void LabeledTextField(String value, x8.l_2 onChange, String hint, k1.o focus, h0.d1_2 keyboardOptions, h0.c1_2 keyboardActions,
            boolean singleLine, t0.r_2 composer, int changed, int defaults) {
        composer.a0(-1724500000);
        textField(value, onChange, hint, true, true, 1, null, composer);
        endRestart(composer, new SettingsDialogLambda(value, onChange, hint, focus, keyboardOptions, keyboardActions, singleLine, changed, defaults));
    }

    // =============================================================================================
    // Dialogs
    // =============================================================================================

    /**
     * A dialog card: title, body, confirm (onConfirm) and dismiss (onDismiss) labels, optional extra
     * content, and whether it may be dismissed from outside (this inline card has no outside).
     */
    public static final void ConsentDialogContent(String title, String body, String confirmLabel, x8.a_2 onDismiss, x8.a_2 onConfirm, String dismissLabel,
            x8.p_2 extra, boolean dismissible, t0.r_2 composer, int changed, int defaults) {
        composer.a0(-1950155814);
        f1.q_2 m = androidx.compose.foundation.a_2.a(fillWidth(null), ThemeColors.surfaceWhite(), g0.e_2.a(20f));
        column(androidx.compose.foundation.layout.b_2.d(m, 20f), 10f, composer, () -> {
            plainText(title, null, a9.a_2.J(19), ThemeColors.textPrimary(), t2.k_2.k, composer);
            body(body, ThemeColors.iconTint(), composer);
            if (extra != null) {
                composer.Z(-1949700000);
                extra.h(composer, Integer.valueOf(0));
                composer.p(false);
            } else {
                composer.Z(-1949600000);
                composer.p(false);
            }
            row(fillWidth(null), 8f, composer, () -> {
                if (onDismiss != null) {
                    composer.Z(-1949500000);
                    textButton(dismissLabel != null ? dismissLabel : str(R.string.cancel, composer), ThemeColors.iconTint(), onDismiss, composer, 0);
                    composer.p(false);
                } else {
                    composer.Z(-1949400000);
                    composer.p(false);
                }
                textButton(confirmLabel, ThemeColors.accentColor(), onConfirm, composer, 0);
            });
        });
        endRestart(composer, new ComposeCallWrapper(title, body, confirmLabel, onDismiss, onConfirm, dismissLabel, extra, dismissible, changed, defaults));
    }

    /** The AI-processing consent dialog: allow runs onConfirm, cancel onDismiss. */
    public static final void ConsentDialog(AppSettings settings, kotlin.jvm.functions.Function0 onConfirmFn, kotlin.jvm.functions.Function0 onDismissFn, t0.r_2 composer, int changed) {
        x8.a_2 onConfirm = fn0(onConfirmFn); x8.a_2 onDismiss = fn0(onDismissFn);
        composer.a0(-2024452722);
        String body = settings != null && settings.consentGranted ? str(R.string.ai_processing_allowed, composer) : str(R.string.consent_action_hint, composer);
        ConsentDialogContent(str(R.string.consent_title, composer), body, str(R.string.consent_convert, composer), onDismiss, onConfirm,
                str(R.string.cancel, composer), null, true, composer, 0, 0);
        endRestart(composer, (c, ch) -> {
            ConsentDialog(settings, onConfirm, onDismiss, (t0.r_2) c, t0.b_2.z(changed | 1));
            return k8.l_2.a;
        });
    }

    /**
     * The required-update dialog with the update action (onUpdate); it cannot be dismissed.
     */
    public static final void UpdateDialog(x8.a_2 onUpdate, t0.r_2 composer, int changed) {
        composer.a0(-1145312346);
        ConsentDialogContent(str(R.string.update_required, composer), str(R.string.update_required_body, composer),
                str(R.string.update_action, composer), null, onUpdate, null, null, false, composer, 0, 0);
        endRestart(composer, new ActionRowLambda(0, 0, onUpdate));
    }

    /**
     * The onboarding keyboard step's setup rows (KeyboardStepsContent): "1" enable (opens the system
     * input-method settings) and "2" select (opens the picker); onResult gets each row's action.
     */
    public static final void PromptDialog(Context context, boolean visible, boolean granted, x8.l_2 onResult, t0.r_2 composer, int changed) {
        composer.a0(-1396045626);
        ContentBox(null, 0, b1.l_2.d(-1395900000, new KeyboardStepsContent(visible, onResult, context, granted), composer), composer, 384, 3);
        endRestart(composer, (c, ch) -> {
            PromptDialog(context, visible, granted, onResult, (t0.r_2) c, t0.b_2.z(changed | 1));
            return k8.l_2.a;
        });
    }

    /**
     * The sign-in consent line: a check box "Terms · Privacy Policy" the user ticks before signing
     * in (onClick toggles it). highlighted marks it when a sign-in was tried without it; while not
     * enabled (a request runs) it takes no click. alpha is the fade of the line.
     */
    public static final void SignInLegalText(boolean checked, boolean highlighted, boolean enabled, float alpha, x8.a_2 onClick, t0.r_2 composer, int changed) {
        composer.a0(-1571120402);
        f1.q_2 m = androidx.compose.foundation.selection.a_2.c(fillWidth(null), checked, enabled, new m2.g_2(1), (x8.l_2) v -> {
            onClick.a();
            return k8.l_2.a;
        }, 0);
        row(androidx.compose.foundation.layout.b_2.e(m, 0f, 8f), 10f, composer, () -> {
            box(androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.c_2.j(f1.n_2.a, 18f), checked ? 9f : 1.5f,
                    highlighted && !checked ? ThemeColors.errorRed() : ThemeColors.dividerTint(), g0.e_2.a(4f)), composer, null);
            plainText(str(R.string.overview_terms, composer) + " · " + str(R.string.overview_privacy_policy, composer), weight(1f), a9.a_2.J(12),
                    highlighted && !checked ? ThemeColors.errorRed() : ThemeColors.textMuted(), null, composer);
        });
        endRestart(composer, new ToggleRowLambda(checked, highlighted, enabled, alpha, onClick, changed));
    }

    // =============================================================================================
    // Language packs, languages, service picker
    // =============================================================================================

    /**
     * The download button of a language pack not yet downloaded (LanguagePackRow, the pack page): its
     * price in credits, or "Free" when it is unlocked or costs nothing. Signed in, it unlocks,
     * downloads and enables the pack (onDownload); signed out it asks for sign-in (onSignIn). Busy
     * packs show a spinner.
     */
    public static final void renderDownloadButton(LanguagePackCatalogItem item, boolean signedIn, boolean busy, x8.a_2 onSignIn, x8.a_2 onDownload,
            t0.r_2 composer, int changed) {
        composer.a0(-1231236058);
        if (busy) {
            composer.Z(-1231100000);
            showSpinner(ThemeColors.iconTint(), composer, 0);
            composer.p(false);
        } else {
            composer.Z(-1231000000);
            String label = item.unlocked || item.priceCredits <= 0 ? str(R.string.language_pack_free, composer)
                    : z9.l_2.c0(R.plurals.language_pack_credits, item.priceCredits, new Object[] {formatCount(item.priceCredits)}, composer);
            ActionRow(label, true, signedIn ? onDownload : onSignIn, composer, 0);
            composer.p(false);
        }
        endRestart(composer, new SettingsSectionLambda2(item, signedIn, busy, onSignIn, onDownload, changed));
    }

    /** One catalog pack in the language-pack list (title, description and its button). */
    public static final void renderPackItem(LanguagePackCatalogItem item, AccountState account, CreditsState credits, x8.a_2 onConfirm, x8.a_2 onCancel,
            x8.a_2 onDismiss, t0.r_2 composer, int changed) {
        composer.a0(-1795146074);
        boolean busy = account.languagePackBusyIds != null && account.languagePackBusyIds.contains(item.packId);
        card(null, composer, () -> {
            plainText(item.titleEn != null ? item.titleEn : item.packId, null, a9.a_2.J(15), ThemeColors.textPrimary(), t2.k_2.j_2, composer);
            if (item.descriptionEn != null) {
                composer.Z(-1794800000);
                plainText(item.descriptionEn, null, a9.a_2.J(13), ThemeColors.textMuted(), null, composer);
                composer.p(false);
            } else {
                composer.Z(-1794700000);
                composer.p(false);
            }
            renderDownloadButton(item, account.email != null, busy, onConfirm, onCancel, composer, 0);
        });
        endRestart(composer, new ScreenHost(item, account, credits, onConfirm, onCancel, onDismiss, changed));
    }

    /** One language of the first-run language list: a selectable row that toggles it through the controller. */
    public static final void LanguageItem(core.AppController controller, AppSettings settings, core.LanguageEntry entry, kotlin.jvm.functions.Function0 onChangedFn, t0.r_2 composer, int changed) {
        x8.a_2 onChanged = fn0(onChangedFn);
        composer.a0(1346553178);

        app.memory.Language2 language = null;
        for (app.memory.Language2 l : app.memory.Language2.values()) {
            if (l.code.equals(entry.code())) {
                language = l;
            }
        }
        final app.memory.Language2 value = language;
        boolean selected = settings.enabledLanguages != null && settings.enabledLanguages.contains(value);
        String label = value != null ? str(value.labelRes, composer) : entry.code();
        showSelectableOption(label, selected, value != null && value != app.memory.Language2.ENGLISH, () -> {
            // English always stays; the others toggle, and normalizeLanguages keeps at most three of them.
            ArrayList list = new ArrayList<>(settings.enabledLanguages == null ? new ArrayList<>() : settings.enabledLanguages);
            if (selected) {
                list.remove(value);
            } else {
                list.add(value);
            }
            java.util.Set<String> names = new java.util.LinkedHashSet<>();
            for (Object l : AppSettings2.normalizeLanguages(list)) {
                names.add(((Enum<?>) l).name());
            }
            if (controller instanceof AppSettings2) {
                ((AppSettings2) controller).prefs.edit().putStringSet("languages", names).apply();
            }
            if (onChanged != null) {
                onChanged.a();
            }
            return k8.l_2.a;
        }, composer, 0);
        endRestart(composer, (c, ch) -> {
            LanguageItem(controller, settings, entry, onChanged, (t0.r_2) c, t0.b_2.z(changed | 1));
            return k8.l_2.a;
        });
    }

    /**
     * The languages card: every language with its switch (LanguageItem), and the Japanese style
     * choice (SettingsContent kind 1) when Japanese is on; onChanged runs after each stored change.
     */
    public static final void LanguageSection(AppSettings2 prefs, AppSettings settings, x8.a_2 onChanged, boolean showTitle, t0.r_2 composer, int changed, int defaults) {
        composer.a0(-1041101894);
        if (showTitle || (defaults & 8) != 0) {
            composer.Z(-1040900000);
            HintText(str(R.string.languages_title, composer), 0, composer, 0, 2);
            composer.p(false);
        } else {
            composer.Z(-1040800000);
            composer.p(false);
        }
        // The languages with their switches. (SettingsContent kind 3 is the lambda that renders this
        // whole section, so it must not be composed in here.)
        card(null, composer, () -> {
            for (app.memory.Language2 language : app.memory.Language2.values()) {
                composer.Z(-1040650000 + language.ordinal());
                LanguageItem(prefs, settings, language, onChanged, composer, 0);
                composer.p(false);
            }
        });
        if (settings.enabledLanguages != null && settings.enabledLanguages.contains(app.memory.Language2.JAPANESE)) {
            composer.Z(-1040700000);
            ContentBox(null, 0, b1.l_2.d(-1040700000, new SettingsContent(1, settings, prefs, onChanged), composer), composer, 384, 3);
            composer.p(false);
        } else {
            composer.Z(-1040710000);
            composer.p(false);
        }
        endRestart(composer, (c, ch) -> {
            LanguageSection(prefs, settings, onChanged, showTitle, (t0.r_2) c, t0.b_2.z(changed | 1), defaults);
            return k8.l_2.a;
        });
    }

    /**
     * The model picker of the own-key service: the search field and the models (from the provider's
     * /models) containing the search text, the selected one marked (ComposeBlockLambda kind 1); with
     * zdrOnly (OpenRouter) only the models with zero data retention. onSelect gets the id, onDismiss
     * closes the picker.
     */
    public static final void servicePicker(List models, Map zdrModels, boolean zdrOnly, String selected, x8.l_2 onSelect, x8.a_2 onDismiss, t0.r_2 composer, int changed) {
        composer.a0(-530090550);
        t0.x0_2 query = state(-530000000, "", composer);
        k1.o focus = remember(-529990000, composer, k1.o::new);
        String q = ((String) query.getValue()).trim().toLowerCase(Locale.ROOT);
        List<Object> shown = new ArrayList<>();
        for (Object model : models == null ? new ArrayList<>() : (List<?>) models) {
            if (String.valueOf(model).toLowerCase(Locale.ROOT).contains(q)) {
                shown.add(model);
            }
        }
        column(fillWidth(null), 4f, composer, () -> {
            new ComposeBlockLambda(focus, zdrOnly, shown, onSelect, zdrModels, selected, query).g(null, composer, Integer.valueOf(0));
            textButton(str(R.string.ime_panel_close, composer), ThemeColors.linkColor(), onDismiss, composer, 0);
        });
        endRestart(composer, (c, ch) -> {
            servicePicker(models, zdrModels, zdrOnly, selected, onSelect, onDismiss, (t0.r_2) c, t0.b_2.z(changed | 1));
            return k8.l_2.a;
        });
    }

    /**
     * The hardware-keyboard / alphanumeric note of the keyboard card: shows whether the keyboard is
     * on, and a row that opens the system settings (onOpen).
     */
    public static final void reportAlphanumeric(AppSettings2 prefs, AppSettings settings, x8.a_2 onOpen, boolean enabled, t0.r_2 composer, int changed, int defaults) {
        composer.a0(-1203566470);
        labeledSettingRow("\u2328", str(R.string.keyboard_setup_row, composer), str(prefs.isKeyboardEnabled() ? R.string.overview_keyboard_enabled
                : R.string.onboarding_enable_keyboard, composer), null, null, onOpen, composer, 0, 24);
        endRestart(composer, new ActionBinder(prefs, settings, (x8.Function0) onOpen::a, enabled, changed, defaults));
    }

    // =============================================================================================
    // Section screens
    // =============================================================================================

    /**
     * The root of the settings app (MainActivity's content). It reads the settings, the account and
     * Play state, shows onboarding until it is finished or deferred, and otherwise the settings panel
     * with the section the route names (a route arrives with routeCount &gt; 0). requestUpdate is
     * called with the client policy status and its update URL when the update action is used.
     */
    public static final void showSettingsSection(int resumeCount, String route, int routeCount, x8.p_2 requestUpdate, t0.r_2 composer, int changed) {
        composer.a0(-1583813762);
        Context context = context(composer);
        AppSettings2 prefs = remember(-1583800000, composer, () -> new AppSettings2(context.getApplicationContext()));
        CreditsState credits = remember(-1583790000, composer, () -> new CreditsState(context.getApplicationContext()));
        SubscriptionStateHolder subscription = remember(-1583780000, composer, () -> new SubscriptionStateHolder(null, credits));
        // The settings are read again on every resume (the user may have enabled the keyboard in the
        // system settings) and whenever onboarding reports a change (consent given).
        t0.x0_2 settingsState = state(-1583775000, null, composer);
        rememberKeyed(-1583770000, Integer.valueOf(resumeCount), null, composer, () -> {
            settingsState.setValue(prefs.buildSettingsState());
            return Boolean.TRUE;
        });
        AppSettings settings = (AppSettings) settingsState.getValue();
        t0.m2_2 accountFlow = t0.b_2.collect(credits.state, credits.current(), composer);
        AccountState account = (AccountState) accountFlow.getValue();
        t0.m2_2 billingFlow = t0.b_2.collect(subscription.state, new PlayBillingState(), composer);
        t0.x0_2 onboardingDone = state(-1583760000, Boolean.valueOf(settings.onboardingComplete), composer);
        t0.x0_2 finishReported = state(-1583759000, Boolean.FALSE, composer);
        t0.x0_2 finishBusy = state(-1583758000, Boolean.FALSE, composer);
        t0.x0_2 finishFailed = state(-1583757000, Boolean.FALSE, composer);
        t0.x0_2 deferred = state(-1583756000, Boolean.FALSE, composer);
        t0.x0_2 showcaseOpened = state(-1583754000, Boolean.FALSE, composer);
        i9.x_2 scope = (i9.x_2) i9.x_2.adapt(t0.b_2.rememberCoroutineScope(composer));
        // A route from the keyboard (or a link) selects its section; routeCount counts the requests,
        // so the same route sent twice is handled twice.
        t0.x0_2 screenState = state(-1583740000, SettingsTab.OVERVIEW, composer);
        t0.x0_2 loading = state(-1583730000, Boolean.FALSE, composer);
        t0.x0_2 needsRefresh = state(-1583720000, Boolean.FALSE, composer);
        t0.x0_2 signInPrompt = state(-1583710000, Boolean.FALSE, composer);
        t0.x0_2 serviceSwitch = state(-1583705000, app.memory.FeatureArea.ACCOUNT, composer);
        // SETUP_READY is reported once setup is complete (with both consents), and remembered.
        t0.x0_2 setupReady = state(-1583755000, Boolean.valueOf(prefs.prefs.getBoolean("setup_ready_v2_captured", false)), composer);
        boolean keyboardEnabled = prefs.isKeyboardEnabled();
        t0.b_2.launched(new Object[] {settings, account, Boolean.valueOf(keyboardEnabled)}, composer,
                new SetupReadyCollector(settings, account, keyboardEnabled, prefs, (runtime.MutableState2) setupReady, null));
        t0.b_2.h(Integer.valueOf(routeCount), composer, new SettingsSectionNavigator(routeCount, route, prefs, account, context, subscription, loading,
                needsRefresh, signInPrompt, screenState, serviceSwitch, billingFlow, null));
        f1.q_2 page = androidx.compose.foundation.a_2.b(ThemeColors.surfaceGray(), androidx.compose.foundation.layout.c_2.b(f1.n_2.a));
        box(page, composer, () -> {
            if (!((Boolean) onboardingDone.getValue()).booleanValue() && routeCount == 0) {
                composer.Z(-1583700000);
                // Dismissing onboarding or finishing it (the "completed" outcome) shows the settings;
                // a consent change reads the settings again so the privacy step can pass.
                app.functions.Supplier dismiss = () -> {
                    onboardingDone.setValue(Boolean.TRUE);
                    return k8.l_2.a;
                };
                app.functions.Supplier refresh = () -> {
                    settingsState.setValue(prefs.buildSettingsState());
                    return k8.l_2.a;
                };
                app.functions.Supplier none = () -> k8.l_2.a;
                // The outcome ("completed" or another) is stored and reported once, then the settings show.
                OnboardingFinishHandler finish = new OnboardingFinishHandler(settings, account, prefs, () -> {
                    onboardingDone.setValue(Boolean.TRUE);
                    return k8.l_2.a;
                }, finishReported, finishBusy, finishFailed, deferred);
                functions.Consumer2 finished = new functions.Consumer2() {
                    @Override
                    public Object accept(Object outcome) {
                        return finish.invoke(outcome);
                    }
                };
                app.compose.core.Composable accountStep = b1.l_2.d(-1583650000, (x8.p_2) (c, ch) -> {
                    AccountScreen(account, credits, null, () -> k8.l_2.a, (t0.r_2) c, 0, 0);
                    return k8.l_2.a;
                }, composer);
                // The plan showcase buys as the balance section does: the chosen plan (or a Play
                // product) opens the web checkout with the source "onboarding_showcase", restore
                // re-reads the wallet; back from the checkout the wallet is read again, and a
                // subscription finishes onboarding.
                ShowcaseLinkHandler checkout = new ShowcaseLinkHandler(subscription, context, settings, account, showcaseOpened);
                functions.Consumer2 buy = new functions.Consumer2() {
                    @Override
                    public Object accept(Object choice) {
                        return checkout.i(choice instanceof Period ? (choice == Period.YEAR ? "yearly" : "monthly") : productId(choice));
                    }
                };
                t0.b_2.h(Integer.valueOf(resumeCount), composer, (kotlin.jvm.functions.Function2) (s, c) -> new PurchaseCompletedTracker(prefs, context, credits,
                        subscription, () -> kotlin.Unit.INSTANCE, showcaseOpened, showcaseOpened).invoke((kotlin.coroutines.Continuation) c));
                OnboardingScreens.onboardingScreen(settings, prefs, account, true, dismiss, refresh, none, finished, (PlayBillingState) billingFlow.getValue(), false,
                        buy, new app.ui.CoroutineTask(subscription, scope, credits, 7), none, buy, none, accountStep, (runtime.ComposeContext) composer, 0, 0);
                composer.p(false);
            } else {
                composer.Z(-1583600000);
                panel(settings, prefs, account, credits, (PlayBillingState) billingFlow.getValue(), subscription, requestUpdate, screenState, serviceSwitch,
                        signInPrompt, resumeCount, composer);
                composer.p(false);
            }
        });
        endRestart(composer, new ThemedCallAction(resumeCount, route, routeCount, requestUpdate, changed));
    }

    /** The panel body; screenState holds the shown section (the root passes the routed one). */
    static void panel(AppSettings settings, AppSettings2 prefs, AccountState account, CreditsState credits, PlayBillingState billing,
            SubscriptionStateHolder subscription, x8.p_2 requestUpdate, t0.x0_2 screenState, t0.x0_2 areaState, t0.x0_2 promptState, int resumeCount, t0.r_2 composer) {
        composer.Z(-1210990000);
        Context context = context(composer);
        t0.x0_2 selectionState = state(-1210900000, settings, composer);
        // New settings from the root (after a resume) replace the section's copy.
        rememberKeyed(-1210895000, settings, null, composer, () -> {
            selectionState.setValue(settings);
            return Boolean.TRUE;
        });
        t0.x0_2 billingState = state(-1210890000, billing, composer);
        billingState.setValue(billing);
        t0.x0_2 dialogState = state(-1210870000, Boolean.FALSE, composer);
        // The sign-in sheet: areaState is the feature that asked for it, promptState shows it.
        t0.x0_2 purchaseState = areaState;
        t0.x0_2 purchaseErrorState = promptState;
        signInPrompt = new ActionRunner(purchaseState, purchaseErrorState, 4);
        t0.x0_2 onboardingPending = state(-1210855000, Boolean.FALSE, composer);
        t0.x0_2 linkState = state(-1210840000, Boolean.FALSE, composer);
        t0.x0_2 productState = state(-1210830000, null, composer);
        t0.x0_2 toggleState = state(-1210820000, Boolean.valueOf(((AppSettings) selectionState.getValue()).serviceMode == app.memory.CardKind.CUSTOM_KEY), composer);
        // The sections that store settings (overview, privacy, credits, service, languages, key
        // feedback) get this as StepContentLambda.onClose: the panel's copy is read again.
        x8.a_2 onSettingsChanged = () -> {
            selectionState.setValue(prefs.buildSettingsState());
            return k8.l_2.a;
        };
        // The update action hands the policy status and its update URL on (MainActivityRegistrar.request).
        x8.Function2 onUpdate = (status, url) -> {
            if (requestUpdate != null) {
                requestUpdate.h(status, url);
            }
            return k8.l_2.a;
        };
        // A plan chosen while signed out waits in productState; once signed in, its checkout opens.
        t0.x0_2 saving = state(-1210815000, Boolean.FALSE, composer);
        t0.b_2.i(account.email, productState.getValue(), composer, new ValueSubmitCoroutine(account, context, (AppSettings) selectionState.getValue(), subscription,
                productState, linkState, saving, null));
        // On every resume (back from the web checkout, which set linkState) the wallet is read again
        // and a completed purchase is reported; then the settings are read again.
        t0.b_2.h(Integer.valueOf(resumeCount), composer, (kotlin.jvm.functions.Function2) (s, c) -> new PurchaseCompletedTracker(prefs, context, credits,
                subscription, () -> {
                    onSettingsChanged.a();
                    return kotlin.Unit.INSTANCE;
                }, productState, linkState).invoke((kotlin.coroutines.Continuation) c));
        boolean subscribed = account.activeSubscriptionProvider != null || billing.hasActiveSubscription;
        StepContentLambda content = new StepContentLambda(prefs, (AppSettings) selectionState.getValue(), account, subscribed, subscription, onUpdate,
                (x8.Function0) onSettingsChanged::a, credits, context, selectionState, billingState, screenState, dialogState, purchaseState,
                purchaseErrorState, linkState, productState, toggleState);
        content.invoke(null, screenState.getValue(), composer, Integer.valueOf(0));
        // The sheet opens with the prompt and stays through the sign-in steps: the end of an attempt
        // (a code sent) hides the prompt, but only Cancel or a sign-in closes the sheet.
        t0.x0_2 sheetOpen = state(-1210760000, Boolean.FALSE, composer);
        boolean opened = Boolean.TRUE.equals(purchaseErrorState.getValue()) && account.email == null;
        if (opened != Boolean.TRUE.equals(sheetOpen.getValue()) && (opened || account.email != null)) {
            sheetOpen.setValue(Boolean.valueOf(opened));
        }
        if (Boolean.TRUE.equals(sheetOpen.getValue()) && account.email == null) {
            composer.Z(-1210750000);
            app.functions.Supplier closeSheet = () -> {
                purchaseErrorState.setValue(Boolean.FALSE);
                sheetOpen.setValue(Boolean.FALSE);
                return k8.l_2.a;
            };
            box(fillWidth(null), composer, () -> new ScreenContent(account, credits, closeSheet, prefs, productState, purchaseState, onboardingPending,
                    purchaseErrorState).g(androidx.compose.foundation.layout.a_2.a, composer, Integer.valueOf(0)));
            composer.p(false);
        } else {
            composer.Z(-1210740000);
            composer.p(false);
        }
        if (((Boolean) dialogState.getValue()).booleanValue()) {
            composer.Z(-1210700000);
            ConsentDialog((AppSettings) selectionState.getValue(), () -> {
                prefs.setAiConsent(true);
                selectionState.setValue(prefs.buildSettingsState());
                dialogState.setValue(Boolean.FALSE);
                return k8.l_2.a;
            }, () -> {
                dialogState.setValue(Boolean.FALSE);
                return k8.l_2.a;
            }, composer, 0);
            composer.p(false);
        } else {
            composer.Z(-1210600000);
            composer.p(false);
        }
        // A build the client policy no longer allows: the update dialog stays until the app is
        // updated; its action hands on UPDATE_REQUIRED with the policy's URL.
        if (((AppSettings) selectionState.getValue()).updateRequired) {
            composer.Z(-1210550000);
            UpdateDialog(new UpdateStatusCallback(onUpdate, account, 0), composer, 0);
            composer.p(false);
        } else {
            composer.Z(-1210540000);
            composer.p(false);
        }
        composer.p(false);
    }

    /**
     * The settings panel: the section chosen in its screen state (overview first), drawn by
     * StepContentLambda; the back action of a section returns to the overview.
     */
    public static final void settingsPanel(AppSettings settings, AppSettings2 prefs, AccountState account, CreditsState credits, PlayBillingState billing,
            SubscriptionStateHolder subscription, boolean loading, x8.a_2 onPurchase, x8.a_2 onRestore, x8.a_2 onClose, x8.a_2 onDismiss, x8.l_2 onSelect,
            x8.a_2 onRetry, x8.l_2 onBack, t0.r_2 composer, int changed) {
        composer.a0(-1211049510);
        t0.x0_2 screenState = state(-1210880000, SettingsTab.OVERVIEW, composer);
        t0.x0_2 areaState = state(-1210870500, app.memory.FeatureArea.ACCOUNT, composer);
        t0.x0_2 promptState = state(-1210870400, Boolean.FALSE, composer);
        x8.p_2 retry = (status, url) -> {
            if (onRetry != null) {
                onRetry.a();
            }
            return k8.l_2.a;
        };
        panel(settings, prefs, account, credits, billing, subscription, retry, screenState, areaState, promptState, 0, composer);
        endRestart(composer, new ScreenContent2(settings, prefs, account, credits, billing, subscription, loading, onPurchase, onRestore, onClose, onDismiss,
                onSelect, onRetry, onBack, changed));
    }

    /**
     * The overview section: the AI card (AI-processing switch, credits, language packs, memory,
     * report rows), the keyboard / languages / feedback / clipboard card, the service status, and the
     * about links. Rows that navigate call onOpenTab with the section.
     */
    public static final void SettingsContent(x8.a_2 onSettingsChanged, AppSettings settings, AccountState account, PlayBillingState billing, AppSettings2 prefs,
            boolean subscribed, x8.l_2 onOpenTab, x8.l_2 onOpenPaywall, x8.a_2 onConsentDialog, x8.a_2 onPurchase, x8.a_2 onUpdate, x8.a_2 onClose,
            t0.r_2 composer, int changed) {
        composer.a0(1424391450);
        Context context = context(composer);
        x8.l_2 navigate = routeNavigator(onOpenTab);
        t0.x0_2 syncEnabled = state(1424400000, Boolean.valueOf(app.memory.ClipboardSync.isSyncEnabled(context)), composer);
        screen(str(R.string.app_name, composer), null, composer, () -> {
            HintText(str(R.string.overview_setup_status, composer), 0, composer, 0, 2);
            ContentBox(null, 0, b1.l_2.d(1424700000, new ImeScreenLambda(true, context, settings, navigate), composer), composer, 384, 3);
            ContentBox(null, 0, b1.l_2.d(1424710000, new SettingsContent2(account, subscribed, navigate, settings, context, prefs, onSettingsChanged, onConsentDialog), composer),
                    composer, 384, 3);
            ContentBox(null, 0, b1.l_2.d(1424720000, new LanguageAndFeedbackSection(prefs.isKeyboardEnabled(), (x8.Consumer2) v -> navigate.i(v), settings, context, subscribed,
                    (x8.Consumer2) v -> {
                        if (!subscribed) {
                            onOpenPaywall.i("clipboard_sync");
                        }
                        return k8.l_2.a;
                    }, (t0.MutableState2) syncEnabled), composer), composer, 384, 3);
            HintText(str(R.string.overview_support, composer), 0, composer, 0, 2);
            ContentBox(null, 0, b1.l_2.d(1424730000, new ScreenBlock((Object) context, (Object) account, (Object) onUpdate, 1), composer), composer, 384, 3);
        });
        endRestart(composer, new SettingsPanelLambda(onSettingsChanged, settings, account, billing, prefs, subscribed, onOpenTab, onOpenPaywall, onConsentDialog,
                onPurchase, onUpdate, onClose, changed));
    }

    /**
     * The account section: signed in, the account card (name, e-mail, sign out) and delete account;
     * signed out, the sign-in screen.
     */
    public static final void AccountScreen(AccountState account, CreditsState credits, x8.a_2 onBack, x8.a_2 onSignedOut, t0.r_2 composer, int changed, int defaults) {
        composer.a0(-1725010666);
        Context context = context(composer);
        AppSettings2 prefs = remember(-1725000000, composer, () -> new AppSettings2(context.getApplicationContext()));
        t0.x0_2 pendingPurchase = state(-1724990000, null, composer);
        t0.x0_2 area = state(-1724980000, app.memory.FeatureArea.ACCOUNT, composer);
        t0.x0_2 onboardingPending = state(-1724970000, Boolean.FALSE, composer);
        t0.x0_2 signInPrompt = state(-1724960000, Boolean.TRUE, composer);
        screen(str(R.string.account_title, composer), onBack, composer, () -> {
            if (account.email != null) {
                composer.Z(-1724900000);
                ContentBox(null, 0, b1.l_2.d(-1724890000, new ScreenBlock((Object) account, (Object) credits, (Object) onSignedOut, 5), composer), composer, 384, 3);
                composer.p(false);
            } else {
                composer.Z(-1724800000);
                // The sign-in box: after a sign-in the service state is refreshed and the account
                // area shown (OnboardingWorker kind 2 through ScreenContent).
                box(fillWidth(null), composer, () -> new ScreenContent(account, credits, onBack == null ? (app.functions.Supplier) () -> k8.l_2.a : onBack, prefs, pendingPurchase, area,
                        onboardingPending, signInPrompt).g(androidx.compose.foundation.layout.a_2.a, composer, Integer.valueOf(0)));
                composer.p(false);
            }
        });
        endRestart(composer, (c, ch) -> {
            AccountScreen(account, credits, onBack, onSignedOut, (t0.r_2) c, t0.b_2.z(changed | 1), defaults);
            return k8.l_2.a;
        });
    }

    /**
     * The sign-in sheet: a close row (onClose), then the sign-in steps of SignInContent: the
     * providers (Google, whose stand-in answers that the user cancelled; e-mail; the browser device
     * code), the e-mail step and the one-time-code step, with the terms line and the hint to tick it.
     * onSignedIn runs after a sign-in, onFinished at the end of every attempt. step (bit 5 of
     * defaults: PROVIDERS) and email (bit 6: empty) start the form; providersOnly (bit 7: false)
     * leaves out the headline on the providers step.
     */
    public static final void SignInScreen(AccountState account, CreditsState credits, x8.a_2 onClose, x8.a_2 onSignedIn, x8.a_2 onFinished, AuthStep step, String email,
            boolean providersOnly, t0.r_2 composer, int changed, int defaults) {
        composer.a0(-188330074);
        Context context = context(composer);
        AuthStep startStep = (defaults & 32) != 0 || step == null ? AuthStep.PROVIDERS : step;
        String startEmail = (defaults & 64) != 0 || email == null ? "" : email;
        boolean compact = (defaults & 128) == 0 && providersOnly;
        i9.x_2 scope = remember(-188310000, composer, () -> i9.a0_2.a(a.a_2.H(i9.a0_2.b(), t0.UiComposition.dispatcher())));
        t.c_2 alpha = remember(-188300000, composer, () -> new t.c_2(1f));
        t0.x0_2 stepState = state(-188290000, startStep, composer);
        t0.x0_2 emailState = state(-188280000, startEmail, composer);
        t0.x0_2 codeState = state(-188270000, "", composer);
        t0.x0_2 termsState = state(-188260000, Boolean.FALSE, composer);
        t0.x0_2 hintState = state(-188250000, Boolean.FALSE, composer);
        // app.compose.runtime.MutableStateHolder: the first commit's sign-in actions (ClipSendAction, SyncLaunchTask, AutoSubmitAction) take it under that name or its bases.
        t0.c1_2 attempts = remember(-188240000, composer, () -> new app.compose.runtime.MutableStateHolder(0));
        t0.x0_2 userCodeState = state(-188230000, null, composer);
        t0.x0_2 verifyUrlState = state(-188220000, null, composer);
        t0.x0_2 googleSigningIn = state(-188210000, Boolean.FALSE, composer);
        k1.o emailFocus = remember(-188200000, composer, k1.o::new);
        k1.o codeFocus = remember(-188190000, composer, k1.o::new);
        // The clock of the resend cooldown: ImeTimerTask writes the time every second until the later
        // of the two code deadlines has passed.
        long until = Math.max(account.otpResendCooldownUntilMillis, account.otpRateLimitedUntilMillis);
        t0.x0_2 clock = state(-188180000, Long.valueOf(System.currentTimeMillis()), composer);
        t0.b_2.h(Long.valueOf(until), composer, i9.a0_2.block(new ImeTimerTask(0, 0L, account, clock)));
        long now = (Long) clock.getValue();
        int cooldown = until > now ? (int) ((until - now + 999L) / 1000L) : 0;
        column(fillWidth(null), 8f, composer, () -> {
            if (onClose != null) {
                composer.Z(-188100000);
                textButton(str(R.string.cancel, composer), ThemeColors.linkColor(), onClose, composer, 0);
                composer.p(false);
            } else {
                composer.Z(-188090000);
                composer.p(false);
            }
            new SignInContent(account, account.busy, alpha, stepState, compact, scope, credits, context, "play", onFinished, onSignedIn,
                    "Sign-in was cancelled.", "Sign-in failed. Try again.", emailState, emailFocus, cooldown == 0, cooldown, codeFocus, termsState,
                    hintState, attempts, userCodeState, verifyUrlState, googleSigningIn, codeState, cooldown,
                    str(R.string.sign_in_accept_terms, composer)).g(a0.z_2.a, composer, Integer.valueOf(6));
        });
        endRestart(composer, new ComposeCallWrapper(account, credits, onClose, onSignedIn, onFinished, step, email, providersOnly, changed, defaults));
    }

    static String str0(Context context, int resId) {
        return context.getString(resId);
    }

    /**
     * The privacy section: AI processing (the consent switch), analytics consent, the privacy
     * policy, and for a signed-in account the delete-account action and its footer. onChanged runs
     * after a switch stored its consent; onBack also follows a deleted account.
     */
    public static final void PrivacySection(AccountState account, CreditsState credits, boolean available, String manageUrl, AppSettings settings, AppSettings2 prefs,
            x8.a_2 onChanged, x8.a_2 onBack, t0.r_2 composer, int changed, int defaults) {
        composer.a0(-2039112710);
        Context context = context(composer);
        t0.x0_2 deleteDialog = state(-2039100000, Boolean.FALSE, composer);
        t0.x0_2 analytics = state(-2039090000, Boolean.valueOf(settings.analyticsConsentGranted), composer);
        screen(str(R.string.privacy_title, composer), onBack, composer, () -> {
            HintText(str(R.string.ai_processing, composer), 0, composer, 0, 2);
            ContentBox(null, 0, b1.l_2.d(-2039000000, (x8.q_2) (scope, c, ch) -> {
                t0.r_2 cc = (t0.r_2) c;
                row(fillWidth(null), 12f, cc, () -> {
                    column(weight(1f), 2f, cc, () -> {
                        plainText(str(R.string.ai_processing, cc), null, a9.a_2.J(15), ThemeColors.textPrimary(), null, cc);
                        plainText(str(settings.consentGranted ? R.string.ai_processing_allowed : R.string.consent_action_hint, cc), null, a9.a_2.J(12),
                                ThemeColors.textMuted(), null, cc);
                    });
                    ToggleSwitch(settings.consentGranted, true, 0L, () -> {
                        prefs.setAiConsent(!settings.consentGranted);
                        onChanged.a();
                        return k8.l_2.a;
                    }, cc, 0, 4);
                });
                SectionDivider(0, cc);
                row(fillWidth(null), 12f, cc, () -> {
                    column(weight(1f), 2f, cc, () -> {
                        plainText(str(R.string.analytics_consent_title, cc), null, a9.a_2.J(15), ThemeColors.textPrimary(), null, cc);
                        plainText(str(R.string.analytics_consent_body, cc), null, a9.a_2.J(12), ThemeColors.textMuted(), null, cc);
                    });
                    boolean on = ((Boolean) analytics.getValue()).booleanValue();
                    ToggleSwitch(on, true, 0L, () -> {
                        prefs.setAnalyticsConsent(!on);
                        analytics.setValue(Boolean.valueOf(!on));
                        onChanged.a();
                        return k8.l_2.a;
                    }, cc, 0, 4);
                });
                return k8.l_2.a;
            }, composer), composer, 384, 3);
            ContentBox(null, 0, b1.l_2.d(-2038900000, (x8.q_2) (scope, c, ch) -> {
                t0.r_2 cc = (t0.r_2) c;
                contactRow(str(R.string.overview_privacy_policy, cc), app.memory.LanguageResolver.buildPageUrl(context, "privacy"), context, cc, 0);
                SectionDivider(0, cc);
                contactRow(str(R.string.overview_terms, cc), app.memory.LanguageResolver.buildPageUrl(context, "terms"), context, cc, 0);
                return k8.l_2.a;
            }, composer), composer, 384, 3);
            if (account.email != null) {
                composer.Z(-2038800000);
                HintText(str(R.string.account_delete_section, composer), 0, composer, 0, 2);
                ClickableLabel(str(R.string.account_delete, composer), null, !account.busy, () -> {
                    deleteDialog.setValue(Boolean.TRUE);
                    return k8.l_2.a;
                }, composer, 0, 2);
                CaptionText(str(R.string.account_delete_footer, composer), composer, 0);
                // The delete confirmation (warning about the balance and the subscription) shows while
                // deleteDialog holds true; confirming deletes the account (AccountActions kind 2).
                androidx.compose.animation.b_2.a(((Boolean) deleteDialog.getValue()).booleanValue(), null, null, null, null,
                        b1.l_2.d(-2038700000, new SettingsContent2(account, available, credits, settings, onBack, context, manageUrl, deleteDialog), composer),
                        composer, 0, 30);
                composer.p(false);
            } else {
                composer.Z(-2038500000);
                composer.p(false);
            }
        });
        endRestart(composer, new ComposeCallWrapper(account, credits, available, manageUrl, settings, prefs, onChanged, onBack, changed, defaults));
    }

    /**
     * The balance section: current credits and the subscription (AccountSettingsContent variant 0:
     * plans, purchase through Play or the web checkout, manage, restore). Purchases stay unpaid until
     * the store confirms them. The account row and "Sign in" open the account section (onOpenAccount).
     */
    public static final void AccountCreditsSection(AccountState account, PlayBillingState billing, SubscriptionStateHolder subscription, CreditsState credits,
            AppSettings settings, Object prefsOrController, kotlin.jvm.functions.Function0 onChangedFn, kotlin.jvm.functions.Function1 onOpenLinkFn, kotlin.jvm.functions.Function1 onProductFn, kotlin.jvm.functions.Function0 onOpenAccountFn, kotlin.jvm.functions.Function0 onBackFn,
            t0.r_2 composer, int changed) {
        x8.a_2 onChanged = fn0(onChangedFn); x8.l_2 onOpenLink = fn1(onOpenLinkFn); x8.l_2 onProduct = fn1(onProductFn); x8.a_2 onOpenAccount = fn0(onOpenAccountFn); x8.a_2 onBack = fn0(onBackFn);
        composer.a0(-1116352602);
        Context context = context(composer);
        i9.x_2 scope = (i9.x_2) i9.x_2.adapt(t0.b_2.rememberCoroutineScope(composer));
        screen(str(R.string.account_credits_title, composer), onBack, composer, () -> {
            if (account.email == null) {
                composer.Z(-1116200000);
                TintedMessage(str(R.string.cp_sign_in_first, composer), ThemeColors.iconTint(), composer, 0);
                PrimaryButton(str(R.string.account_sign_in, composer), true, null, 0L, onOpenAccount, composer, 0, 12);
                composer.p(false);
            } else {
                composer.Z(-1116100000);
                composer.p(false);
            }
            new AccountSettingsContent(account, billing, context, subscription, (x8.Function1) onProduct::i, (x8.Function1) onOpenLink::i,
                    (x8.Function0) onOpenAccount::a, scope, credits).invoke(a0.z_2.a, composer, Integer.valueOf(6));
        });
        endRestart(composer, (c, ch) -> {
            AccountCreditsSection(account, billing, subscription, credits, settings, prefsOrController, onChanged, onOpenLink, onProduct, onOpenAccount, onBack,
                    (t0.r_2) c, t0.b_2.z(changed | 1));
            return k8.l_2.a;
        });
    }

    /**
     * The subscription part of the balance section. With a subscription: its expiry (renewing or
     * not), its channel and "manage" (onManage opens the store's page). Without one: the plan
     * benefits, the Monthly / Yearly choice, the products Play offers (onBuy gets the product id;
     * signed out, the sign-in sheet opens first) and the web checkout for the chosen plan (onCheckout
     * gets "monthly" or "yearly").
     */
    public static final void SubscriptionSection(boolean signedIn, boolean busy, PlayBillingState billing, SubscriptionStateHolder subscription, BillingProvider provider,
            Period period, String expiresAt, Boolean autoRenews, kotlin.jvm.functions.Function0 onManageFn, kotlin.jvm.functions.Function1 onBuyFn, kotlin.jvm.functions.Function1 onCheckoutFn, t0.r_2 composer, int changed) {
        x8.a_2 onManage = fn0(onManageFn); x8.l_2 onBuy = fn1(onBuyFn); x8.l_2 onCheckout = fn1(onCheckoutFn);
        composer.a0(-447171034);
        boolean active = provider != null || billing.hasActiveSubscription;
        if (active) {
            composer.Z(-447000000);
            boolean renewing = autoRenews == null || autoRenews.booleanValue();
            LabeledValueRow(str(renewing ? R.string.status_expiry_label_subscribed : R.string.status_expiry_label_non_renewing, composer),
                    expiresAt == null ? "" : expiresAt, composer, 0);
            LabeledValueRow(str(R.string.status_channel_label, composer), provider == null ? "Google Play" : provider.name(), composer, 0);
            if (onManage != null) {
                composer.Z(-446990000);
                ActionRow(str(R.string.plans_subscription_section, composer), !busy, onManage, composer, 0);
                composer.p(false);
            } else {
                composer.Z(-446980000);
                composer.p(false);
            }
            composer.p(false);
        } else {
            composer.Z(-446900000);
            PlanBenefits(0, composer);
            showSubscriptionPlans(billing, true, busy, billing.activeSubscriptionProductId, period,
                    subscription != null && subscription.shouldShowIntroOffer(), null, null, product -> {
                        if (onBuy != null) {
                            onBuy.i(productId(product));
                        }
                        return k8.l_2.a;
                    }, null, onCheckout == null ? null : chosen -> onCheckout.i(chosen == Period.YEAR ? "yearly" : "monthly"),
                    composer, 0, 0, 0);
            composer.p(false);
        }
        endRestart(composer, (c, ch) -> {
            SubscriptionSection(signedIn, busy, billing, subscription, provider, period, expiresAt, autoRenews, onManage, onBuy, onCheckout, (t0.r_2) c,
                    t0.b_2.z(changed | 1));
            return k8.l_2.a;
        });
    }

    /**
     * The AI service section: the own-key switch, then the user's own key (ProviderSettingsScreen's
     * provider chips, connection fields and save-and-test) or the managed credits. available is the
     * subscription state; onSaved runs after a service switch or a saved key, so the settings are
     * read again.
     */
    public static final void ServiceStatusPanel(AppSettings2 prefs, AppSettings settings, boolean available, boolean ownKeyOn, x8.a_2 onToggle, x8.a_2 onSaved,
            x8.a_2 onBack, t0.r_2 composer, int changed) {
        composer.a0(-1601311462);
        Context context = context(composer);
        // The own-key switch and its editor (AnimatedSetupContent) follow this state: the switch sets
        // it (RouteSelectionAction) and a passed connection test turns it on; the panel's copy
        // (onToggle) follows.
        t0.x0_2 ownKey = state(-1601250000, Boolean.valueOf(ownKeyOn), composer);
        boolean on = ((Boolean) ownKey.getValue()).booleanValue();
        if (on != ownKeyOn) {
            t0.b_2.sideEffect((kotlin.jvm.functions.Function0) onToggle::a, composer);
        }
        screen(str(R.string.service_title, composer), onBack, composer, () -> {
            ownKeyEditor(prefs, settings, available && on, ownKey, onSaved, composer);
            if (on) {
                composer.Z(-1601200000);
                composer.p(false);
            } else {
                composer.Z(-1601100000);
                ContentBox(null, 0, b1.l_2.d(-1601000000, new ImeScreenLambda(false, context, settings, v -> k8.l_2.a), composer), composer, 384, 3);
                composer.p(false);
            }
        });
        endRestart(composer, new TopBarBinder(prefs, settings, available, ownKeyOn, (x8.Function0) onToggle::a, (x8.Function0) onSaved::a, (x8.Function0) onBack::a, changed));
    }

    /** The languages section (LanguageSection under its screen title, the primary-language chips, "English stays" note). */
    public static final void languagesSection(AppSettings2 prefs, AppSettings settings, x8.a_2 onChanged, x8.a_2 onBack, t0.r_2 composer, int changed) {
        composer.a0(-1480271322);
        screen(str(R.string.languages_title, composer), onBack, composer, () -> {
            LanguageSection(prefs, settings, onChanged, false, composer, 0, 0);
            // The primary language: one chip per enabled language but English, which is never the primary
            // (AppSettings2.buildSettingsState); a tap stores it (OnboardingScreenLambda case 0).
            ArrayList primaryChoices = new ArrayList(settings.enabledLanguages);
            primaryChoices.remove(app.memory.Language2.ENGLISH);
            a0.f_2.a(fillWidth(null), null, b1.l_2.d(-1480200000, new OnboardingScreenLambda(primaryChoices,
                    t0.b_2.t(primaryChoices), settings, prefs, (app.util.functions.Supplier) onChanged::a, 0), composer), composer, 0);
            ContentBox(null, 0, englishStaysRow, composer, 384, 3);
        });
        endRestart(composer, new TransitionHandler(prefs, settings, (app.util.functions.Supplier) onChanged::a, (app.util.functions.Supplier) onBack::a, changed, 1));
    }

    /** The keyboard setup section: enable, select (KeyboardStepsContent), the try field and the hardware tip. */
    public static final void KeyboardSetupSection(AppSettings2 prefs, boolean subscribed, x8.a_2 onBack, t0.r_2 composer, int changed) {
        composer.a0(-372391322);
        Context context = context(composer);
        boolean enabled = prefs.isKeyboardEnabled();
        boolean selected = prefs.isDefaultIme();
        t0.x0_2 tryText = state(-372300000, "", composer);
        screen(str(R.string.keyboard_setup_row, composer), onBack, composer, () -> {
            ContentBox(null, 0, b1.l_2.d(-372200000, new KeyboardStepsContent(enabled, null, context, selected), composer), composer, 384, 3);
            if (enabled && selected) {
                composer.Z(-372100000);
                HintText(str(R.string.keyboard_try_section, composer), 0, composer, 0, 2);
                textField((String) tryText.getValue(), v -> {
                    tryText.setValue(v);
                    return k8.l_2.a;
                }, str(R.string.keyboard_try_placeholder, composer), true, false, 4, null, composer);
                composer.p(false);
            } else {
                composer.Z(-372000000);
                composer.p(false);
            }
            HintText(str(R.string.keyboard_hardware_section, composer), 0, composer, 0, 2);
            ContentBox(null, 0, headerBlock, composer, 384, 3);
        });
        endRestart(composer, new ServiceInvokeWrapper(prefs, subscribed, (k8.b_2) onBack, changed, 1));
    }

    /** The key feedback section: sounds, haptics and key preview switches. */
    public static final void FeedbackSection(AppSettings2 prefs, AppSettings settings, x8.a_2 onChanged, x8.a_2 onBack, t0.r_2 composer, int changed) {
        composer.a0(1786112998);
        screen(str(R.string.overview_key_feedback, composer), onBack, composer, () ->
                ContentBox(null, 0, b1.l_2.d(1786200000, new SettingsContent(0, settings, prefs, onChanged), composer), composer, 384, 3));
        endRestart(composer, new TransitionHandler(prefs, settings, (app.util.functions.Supplier) onChanged::a, (app.util.functions.Supplier) onBack::a, changed, 0));
    }

    /**
     * The own-key switch and, while ownKey is on, the service editor (AnimatedSetupContent with
     * ProviderSettingsScreen): provider chips, the connection card (base URL, key, model with its
     * list), presets and save-and-test, seeded from the stored settings. onSaved runs after a switch
     * that changed the service mode and once the connection test saved the key.
     */
    static void ownKeyEditor(AppSettings2 prefs, AppSettings settings, boolean byokActive, t0.x0_2 ownKey, x8.a_2 onSaved, t0.r_2 composer) {
        Context context = context(composer);
        app.memory.ProviderType initial = settings.byokProvider != null ? settings.byokProvider : app.memory.ProviderType.ALL.get(0);
        i9.x_2 scope = remember(-1600990000, composer, () -> i9.a0_2.a(a.a_2.H(i9.a0_2.b(), t0.UiComposition.dispatcher())));
        t0.x0_2 provider = state(-1600980000, initial, composer);
        t0.x0_2 baseUrl = state(-1600970000, settings.baseUrl != null && !settings.baseUrl.isEmpty() ? settings.baseUrl : initial.defaultBaseUrl, composer);
        t0.x0_2 model = state(-1600960000, settings.model != null && !settings.model.isEmpty() ? settings.model : initial.defaultModel, composer);
        t0.x0_2 apiKey = state(-1600950000, settings.apiKey == null ? "" : settings.apiKey, composer);
        t0.x0_2 drafts = state(-1600940000, new app.memory.ByokDraftProfiles(new HashMap<>()), composer);
        t0.x0_2 models = state(-1600930000, new ArrayList<>(), composer);
        t0.x0_2 capabilities = state(-1600920000, l8.t_2.g, composer);
        t0.x0_2 error = state(-1600910000, null, composer);
        t0.x0_2 status = state(-1600900000, null, composer);
        t0.x0_2 keyVisible = state(-1600890000, Boolean.FALSE, composer);
        t0.x0_2 modelsLoading = state(-1600880000, Boolean.FALSE, composer);
        t0.x0_2 pickerOpen = state(-1600870000, Boolean.FALSE, composer);
        t0.x0_2 testing = state(-1600860000, Boolean.FALSE, composer);
        String failed = str(R.string.connection_failed, composer);
        boolean visible = ((Boolean) ownKey.getValue()).booleanValue();
        new AnimatedSetupContent(visible, prefs, (app.functions.Supplier) onSaved::a, (runtime.MutableState2) provider, (runtime.MutableState2) model,
                (runtime.MutableState2) baseUrl, (runtime.MutableState2) apiKey, settings, (runtime.MutableState2) ownKey, byokActive, "ok",
                (scopes.CoroutineScope) scope, context, failed, failed, (runtime.MutableState2) drafts, (runtime.MutableState2) models,
                (runtime.MutableState2) capabilities, (runtime.MutableState2) error, (runtime.MutableState2) status, str(R.string.service_model, composer),
                str(R.string.service_api_key, composer), (runtime.MutableState2) keyVisible, (runtime.MutableState2) modelsLoading,
                (runtime.MutableState2) pickerOpen, (runtime.MutableState2) testing).invoke(a0.z_2.a, composer, Integer.valueOf(6));
        androidx.compose.animation.b_2.a(visible && (Boolean) pickerOpen.getValue(), null, null, null, null, b1.l_2.d(-1600830000,
                new ModelListContent(model, models, capabilities, provider, status, pickerOpen, 1), composer), composer, 0, 30);
    }

    /**
     * The language packs section: the catalog for the enabled languages, buy, download and enable. A
     * tapped pack (language) opens its page (LanguagePackContent): the header, what it includes, the
     * searchable word list of the downloaded pack and its download or enable switch.
     */
    public static final void renderLanguagePacks(AccountState account, CreditsState credits, x8.a_2 onManageDictionary, x8.a_2 onPurchase, x8.a_2 onBack, t0.r_2 composer, int changed) {
        composer.a0(1119372026);
        Context context = context(composer);
        t0.c1_2 revision = remember(1119300000, composer, () -> new t0.c1_2(0));
        t0.x0_2 language = state(1119290000, null, composer);
        LanguagePackCatalogItem selected = (LanguagePackCatalogItem) language.getValue();
        if (selected != null) {
            composer.Z(1119280000);
            t0.x0_2 search = state(1119270000, "", composer);
            app.memory.LexiconSyncPack downloaded = null;
            for (Object pack : app.memory.LexiconPackManager.INSTANCE.getPacks()) {
                if (((app.memory.LexiconSyncPack) pack).packId.equals(selected.packId)) {
                    downloaded = (app.memory.LexiconSyncPack) pack;
                }
            }
            // The word list of the downloaded pack: its exact local pairs and its glossary entries.
            List<Object> rows = new ArrayList<>();
            if (downloaded != null) {
                for (Object table : downloaded.localExact.values()) {
                    for (Map.Entry<?, ?> pair : ((Map<?, ?>) table).entrySet()) {
                        rows.add(new LanguagePackPreviewRow(String.valueOf(pair.getKey()), String.valueOf(pair.getValue())));
                    }
                }
                for (Object item : downloaded.entries) {
                    app.memory.Entry entry = (app.memory.Entry) item;
                    rows.add(new LanguagePackPreviewRow(String.join(" / ", (List<String>) entry.surface), entry.preferred));
                }
            }
            List<Object> shown = new ArrayList<>();
            String q = ((String) search.getValue()).trim().toLowerCase(Locale.ROOT);
            for (Object row : rows) {
                if ((((LanguagePackPreviewRow) row).input + " " + ((LanguagePackPreviewRow) row).output).toLowerCase(Locale.ROOT).contains(q)) {
                    shown.add(row);
                }
            }
            // The catalog as last read (unlocked after a purchase) for the download.
            LanguagePackCatalogItem current = selected;
            for (Object item : account.languagePacks) {
                if (((LanguagePackCatalogItem) item).packId.equals(selected.packId)) {
                    current = (LanguagePackCatalogItem) item;
                }
            }
            LanguagePackContent page = new LanguagePackContent(downloaded, selected, rows, shown, account, current, Locale.getDefault(), null, search,
                    onPurchase, credits, revision, () -> k8.l_2.a);
            screen(selected.localizedTitle(Locale.getDefault()), () -> {
                language.setValue(null);
                return k8.l_2.a;
            }, composer, () -> page.g(a0.z_2.a, composer, Integer.valueOf(6)));
            composer.p(false);
        } else {
            composer.Z(1119260000);
            screen(str(R.string.language_packs_title, composer), onBack, composer, () ->
                    new LanguagePackListLambda(account, onManageDictionary, app.memory.LexiconIndex.loadUserEntries().size(), revision, context, language, Locale.getDefault(), onPurchase, credits)
                            .g(a0.z_2.a, composer, Integer.valueOf(6)));
            composer.p(false);
        }
        endRestart(composer, (c, ch) -> {
            renderLanguagePacks(account, credits, onManageDictionary, onPurchase, onBack, (t0.r_2) c, t0.b_2.z(changed | 1));
            return k8.l_2.a;
        });
    }

    /**
     * The memory section: filters, archive (quick add, search, edit), preferences (auto-learn,
     * cloud sync, which needs a subscription: onSubscribe), today's stats and slice.
     */
    public static final void MemoryScreen(AppSettings settings, AccountState account, boolean subscribed, x8.a_2 onSubscribe, x8.a_2 onPurchase, x8.a_2 onBack,
            t0.r_2 composer, int changed) {
        composer.a0(-1312244154);
        Context context = context(composer);
        // Opening the memory screen loads the personal memory; with a subscription and a signed-in
        // account it also asks for a cloud sync.
        t0.b_2.h(account.email, composer, new StartupEffectCoroutine(context, subscribed, account, null));
        i9.x_2 scope = remember(-1312240000, composer, () -> i9.a0_2.a(a.a_2.H(i9.a0_2.b(), t0.UiComposition.dispatcher())));
        t0.x0_2 filter = state(-1312230000, null, composer);
        t0.x0_2 quickAdd = state(-1312229000, "", composer);
        t0.x0_2 query = state(-1312228000, "", composer);
        t0.x0_2 editingKey = state(-1312227000, null, composer);
        t0.x0_2 editText = state(-1312226000, "", composer);
        t0.x0_2 aliasText = state(-1312225000, "", composer);
        t0.x0_2 clearAll = state(-1312224000, Boolean.FALSE, composer);
        t0.x0_2 statsExpanded = state(-1312223000, Boolean.FALSE, composer);
        t0.x0_2 generating = state(-1312222000, Boolean.FALSE, composer);
        t0.x0_2 items = state(-1312221000, new ArrayList<>(), composer);
        t0.x0_2 today = state(-1312220000, null, composer);
        // While the screen is started, the archive (for the chosen kind and search text) and
        // today's record follow the store.
        Object lifecycleOwner = composer.j(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.g);
        t0.b_2.i(query.getValue(), filter.getValue(), composer, new androidx.lifecycle.j0_2(lifecycleOwner,
                new app.memory.MemoryModel(context, (String) query.getValue(), (app.memory.MemoryKind) filter.getValue()), items, today, null, 2));
        t0.x0_2 syncOn = state(-1312200000, Boolean.valueOf(app.memory.MemorySync.isEnabled(context)), composer);
        t0.x0_2 syncing = state(-1312190000, Boolean.FALSE, composer);
        // Auto-learn has no stored setting: it starts on for each visit of the screen.
        t0.x0_2 autoLearn = state(-1312180000, Boolean.TRUE, composer);
        app.memory.WellbeingDayRecord day = (app.memory.WellbeingDayRecord) today.getValue();
        String dayKey = app.memory.UserMemoryStore.formatTimestamp(System.currentTimeMillis() / 1000.0);
        app.memory.WellbeingDailyMetrics metrics = day == null ? new app.memory.WellbeingDailyMetrics()
                : day.mergedMetrics != null ? day.localDeviceMetrics.maxWith(day.mergedMetrics) : day.localDeviceMetrics;
        // Restore (from the cloud) is offered while cloud sync is on.
        boolean restore = account.name != null && subscribed && ((Boolean) syncOn.getValue()).booleanValue();
        screen(str(R.string.memory_nav_title, composer), onBack, composer, () -> {
                // Preferences: auto-learn, and cloud sync (signed out: onPurchase asks for sign-in;
                // without a subscription: onSubscribe opens the balance section). The today slice
                // shows once something was typed today.
                new MemoryScreenContent(day != null, (app.compose.runtime.MutableState2) filter, (List) items.getValue(), restore,
                        (app.compose.runtime.MutableState2) quickAdd, (app.compose.runtime.MutableState2) query, (app.compose.runtime.MutableState2) editingKey,
                        (app.compose.runtime.MutableState2) editText, (app.compose.runtime.MutableState2) aliasText, (app.compose.runtime.MutableState2) clearAll,
                        (app.compose.runtime.MutableState2) autoLearn, account, subscribed, (app.functions.Supplier) onPurchase::a, (app.functions.Supplier) onSubscribe::a,
                        (app.compose.runtime.MutableState2) syncOn, context, (app.coroutines.CoroutineScope) scope, (app.compose.runtime.MutableState2) syncing,
                        (app.compose.runtime.MutableState2) statsExpanded, metrics, pastSlices(dayKey), day, dayKey, settings, metrics.charactersTyped,
                        (app.compose.runtime.MutableState2) generating).g(a0.z_2.a, composer, Integer.valueOf(6));
                // Clear all (the archive footer) asks first; confirming deletes each listed item as its
                // own delete action does.
                if (((Boolean) clearAll.getValue()).booleanValue()) {
                    composer.Z(-1312160000);
                    ConsentDialogContent(str(R.string.memory_clear_all, composer), str(R.string.memory_clear_all_confirm, composer), str(R.string.memory_clear_all, composer),
                            () -> {
                                clearAll.setValue(Boolean.FALSE);
                                return k8.l_2.a;
                            }, () -> {
                                for (Object item : (List) items.getValue()) {
                                    new app.core.TaskRunner(15, item).a();
                                }
                                clearAll.setValue(Boolean.FALSE);
                                return k8.l_2.a;
                            }, null, null, true, composer, 0, 0);
                    composer.p(false);
                } else {
                    composer.Z(-1312170000);
                    composer.p(false);
                }
            });
        endRestart(composer, new PanelRenderer(settings, account, subscribed, (app.util.functions.Supplier) onSubscribe::a, (app.util.functions.Supplier) onPurchase::a,
                (app.util.functions.Supplier) onBack::a, changed));
    }

    /** The stored days before today that have a summary, newest first (the slice's past days). */
    static List pastSlices(String todayKey) {
        ArrayList<app.memory.WellbeingDayRecord> days = new ArrayList<>();
        for (Object value : app.memory.UserMemoryStore.loadMemory().wellbeingDays.values()) {
            app.memory.WellbeingDayRecord record = (app.memory.WellbeingDayRecord) value;
            if (record.summary != null && !record.dayKey.equals(todayKey)) {
                days.add(record);
            }
        }
        days.sort((a, b) -> b.dayKey.compareTo(a.dayKey));
        return days;
    }

    /** The "Try" section: type a text and convert it in the app (ConvertSection). */
    public static final void TryReleasePlanDialog(AppSettings settings, x8.a_2 onBack, t0.r_2 composer, int changed) {
        composer.a0(-1962521722);
        Context context = context(composer);
        i9.x_2 scope = remember(-1962500000, composer, () -> i9.a0_2.a(a.a_2.H(i9.a0_2.b(), t0.UiComposition.dispatcher())));
        AppSettings2 prefs = remember(-1962490000, composer, () -> new AppSettings2(context.getApplicationContext()));
        t0.x0_2 input = state(-1962480000, "", composer);
        t0.x0_2 running = state(-1962470000, Boolean.FALSE, composer);
        t0.x0_2 draft = state(-1962460000, "", composer);
        t0.x0_2 settingsState = state(-1962450000, settings, composer);
        t0.x0_2 error = state(-1962440000, null, composer);
        t0.x0_2 result = state(-1962430000, "", composer);
        String emptyText = str(R.string.try_enter_text, composer);
        screen(str(R.string.try_convert, composer), onBack, composer, () ->
                new ConvertSection(context, scope, emptyText, prefs, input, running, draft, settingsState, error, result)
                        .g(a0.z_2.a, composer, Integer.valueOf(6)));
        // Convert without AI consent keeps the draft (LoadAccountTask): the consent dialog asks;
        // allowing stores the consent and converts, cancel drops the draft.
        if (((String) draft.getValue()).length() > 0 && !prefs.buildSettingsState().consentGranted) {
            composer.Z(-1962420000);
            ConsentDialog((AppSettings) settingsState.getValue(), () -> {
                prefs.setAiConsent(true);
                draft.setValue("");
                new LoadAccountTask(context, scope, emptyText, prefs, input, draft, settingsState, running, error, result).a();
                return k8.l_2.a;
            }, () -> {
                draft.setValue("");
                return k8.l_2.a;
            }, composer, 0);
            composer.p(false);
        } else {
            composer.Z(-1962410000);
            composer.p(false);
        }
        endRestart(composer, (c, ch) -> {
            TryReleasePlanDialog(settings, onBack, (t0.r_2) c, t0.b_2.z(changed | 1));
            return k8.l_2.a;
        });
    }

    /**
     * What to do next, from the setup signals: enable / select the keyboard, allow AI, sign in; each
     * open item is a step row with its action.
     */
    public static final void SituationContent(SetupSignals signals, AccountState account, x8.l_2 onToggle, x8.l_2 onSelect, x8.a_2 onEdit, x8.a_2 onDelete,
            x8.a_2 onConfirm, t0.r_2 composer, int changed) {
        composer.a0(-1069716186);
        column(fillWidth(null), 4f, composer, () -> {
            stepRow("1", str(R.string.keyboard_step_enable, composer), str(R.string.keyboard_step_enable_detail, composer), signals.keyboardEnabled, () -> {
                onToggle.i(Boolean.TRUE);
                return k8.l_2.a;
            }, composer, 0);
            stepRow("2", str(R.string.keyboard_step_select, composer), str(R.string.keyboard_step_select_detail, composer), signals.keyboardEnabled && signals.managedAccessReady, () -> {
                onSelect.i(Boolean.TRUE);
                return k8.l_2.a;
            }, composer, 0);
            stepRow("3", str(R.string.consent_title, composer), str(R.string.consent_action_hint, composer), signals.consentGranted, onConfirm, composer, 0);
            stepRow("4", str(R.string.account_sign_in, composer), str(R.string.intro_account_start, composer), account.email != null, onEdit, composer, 0);
        });
        endRestart(composer, new SettingsSectionLambda(signals, account, onToggle, onSelect, onEdit, onDelete, onConfirm, changed));
    }
}
