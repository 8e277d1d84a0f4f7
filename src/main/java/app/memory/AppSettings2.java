/*
 * Loads, migrates and saves the app's settings in the private SharedPreferences file
 * "unimetype_settings". The constructor first moves the legacy single-provider URL, model and API
 * key into per-provider keys; buildSettingsState then puts together one AppSettings snapshot from
 * those preferences, the managed-inference config, the cached managed credential and the client
 * policy. The setters write preferences back one by one, and setAnalyticsConsent also switches the
 * analytics client and event queue on or off. The static key helpers build every per-provider
 * preference name, so the constructor, resolveProviderConfig, markConnectionOk and getConnectionOk
 * all read and write the same entries.
 */
package app.memory;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Log;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import app.util.ClipKind;
import defaults.InferenceDefaults;
import kotlin.jvm.internal.Intrinsics;
import onboarding.OnboardingTracker;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class AppSettings2 implements core.AppController {

    /**
     * Application context, so holding it in a long-lived object does not keep an activity alive.
     */
    public final Context appContext;
    /**
     * The same preferences instance is handed to credentialStore, so the encrypted keys live in
     * this same file.
     */
    public final SharedPreferences prefs;
    public final CredentialStore credentialStore;
    /**
     * Source of the cached managed credential read in buildSettingsState.
     */
    public final ClipKind cloudConfig;
    /**
     * Source of the client policy that sets updateRequired and updateUrl.
     */
    public final PrefsStore featureFlags;

    public AppSettings2(Context context) {
        Context appContext = context.getApplicationContext();
        this.appContext = appContext;
        SharedPreferences p = appContext.getSharedPreferences("unimetype_settings", Context.MODE_PRIVATE);
        this.prefs = p;
        this.credentialStore = new CredentialStore(p);
        this.cloudConfig = new ClipKind(appContext);
        this.featureFlags = new PrefsStore(appContext, 0);
        // Move the legacy single-provider settings and API key into the per-provider keys.
        String baseUrl = p.getString("base_url", "https://openrouter.ai/api/v1");
        if (baseUrl == null) baseUrl = "https://openrouter.ai/api/v1";
        String legacyProviderName = p.getString("byok_provider_v2", null);
        ProviderType provider = null;
        // A stored provider name counts only if it exactly matches an enum entry; an unknown or
        // missing name falls back to detecting the provider from the base URL.
        if (legacyProviderName != null) {
            Iterator<ProviderType> it = ProviderType.ENTRIES.iterator();
            while (it.hasNext()) {
                ProviderType candidate = it.next();
                if (Intrinsics.areEqual(candidate.name(), legacyProviderName)) {
                    provider = candidate;
                    break;
                }
            }
            if (provider == null) {
                provider = PreconnectManager.detectProvider(baseUrl);
            }
        } else {
            provider = PreconnectManager.detectProvider(baseUrl);
        }
        String model = p.getString("model", "");
        if (model == null) model = "";
        // ARK values are always stored under OPENAI_COMPATIBLE. For example, a stored "ARK" makes
        // the code copy base_url_ark_v2 and model_ark_v2 into base_url_openai_compatible_v2 and
        // model_openai_compatible_v2.
        ProviderType storageProvider = provider == ProviderType.ARK ? ProviderType.OPENAI_COMPATIBLE : provider;
        // The source provider's own per-provider value wins, and the legacy base_url is the
        // fallback.
        String legacyNativeBaseUrl = p.getString(baseUrlKey(provider), baseUrl);
        if (legacyNativeBaseUrl == null) legacyNativeBaseUrl = baseUrl;
        String legacyNativeModel = p.getString(modelKey(provider), model);
        if (legacyNativeModel == null) legacyNativeModel = model;
        boolean sourceIsNative = provider == ProviderType.ARK;
        boolean changed = false;
        SharedPreferences.Editor migration = p.edit();
        // Most keys are only filled in when missing, so a second run changes nothing. An ARK
        // source overwrites them every time so that its values replace whatever is there.
        if (!p.contains("byok_provider_v2") || sourceIsNative) {
            migration.putString("byok_provider_v2", storageProvider.name());
            changed = true;
        }
        if (!p.contains(baseUrlKey(storageProvider)) || sourceIsNative) {
            migration.putString(baseUrlKey(storageProvider), legacyNativeBaseUrl);
            changed = true;
        }
        if (!p.contains(modelKey(storageProvider)) || sourceIsNative) {
            migration.putString(modelKey(storageProvider), legacyNativeModel);
            changed = true;
        }
        // The edits are applied only if at least one key was written, which avoids an empty commit
        // on every start.
        if (changed) migration.apply();
        String currentKey = credentialStore.decrypt("api_key_cipher_text", "api_key_iv", "unimetype_android_api_key");
        String oracleCurrentKey = credentialStore.decryptFor(provider);
        // The provider's own stored key is preferred, and the legacy single key is used only when
        // the provider's key is empty.
        if (oracleCurrentKey.length() == 0) oracleCurrentKey = currentKey;
        String sourceArkKey = credentialStore.decryptFor(storageProvider);
        // The key is copied only if it is non-empty and the target slot is empty or the source is
        // ARK, so an existing OPENAI_COMPATIBLE key is kept unless ARK is being moved in.
        if (sourceArkKey.length() == 0 || sourceIsNative) {
            if (oracleCurrentKey.length() > 0) credentialStore.encryptAndStore(oracleCurrentKey, storageProvider);
        }
        // The legacy key is kept only while it could not be moved to the provider's storage.
        if (currentKey.length() == 0 || credentialStore.decryptFor(storageProvider).length() > 0) {
            // The legacy alias is removed from CredentialStore.decryptCache along with the
            // ciphertext and IV entries.
            CredentialStore.decryptCache.remove("unimetype_android_api_key");
            credentialStore.prefs.edit()
                .remove("api_key_cipher_text")
                .remove("api_key_iv")
                .apply();
        }
    }

    /**
     * Each value falls back to the provider enum's default when its preference is missing. ARK is
     * not remapped here; callers pass activeProvider(), which already does that.
     */
    public final ByokConnection resolveProviderConfig(ProviderType provider) {
        ProviderType variant = provider;
        String defaultModel = variant.defaultModel;
        String defaultBaseUrl = variant.defaultBaseUrl;
        String baseUrl = prefs.getString(baseUrlKey(variant), defaultBaseUrl);
        if (baseUrl == null) baseUrl = defaultBaseUrl;
        String model = prefs.getString(modelKey(variant), defaultModel);
        if (model == null) model = defaultModel;
        String key = credentialStore.decryptFor(variant);
        return new ByokConnection(variant, baseUrl, model, key);
    }

    public final AppSettings buildSettingsState() {
        CardKind mode = serviceMode();
        ManagedInferenceConfig inference = ConvertConfigStore.loadConfigWithCache().managedInference;
        String defaultRegionId = inference.defaultNodeId;
        String defaultModelId = inference.defaultModelId;
        // Old enum-style region names are turned into node ids: "MAINLAND_CHINA" becomes
        // "mainland_china", "ASIA" becomes "singapore", and any other value becomes the config's
        // default node.
        String legacyRegion = prefs.getString("managed_inference_region", null);
        String currentRegion = defaultRegionId;
        if (legacyRegion != null) {
            String str = legacyRegion;
            currentRegion = str.equals("MAINLAND_CHINA") ? "mainland_china" : str.equals("ASIA") ? "singapore" : defaultRegionId;
        }
        String legacyModel = prefs.getString("managed_inference_model", null);
        String currentModelTier = defaultModelId;
        if (legacyModel != null) {
            String str2 = legacyModel;
            currentModelTier = str2.equals("SEED_2_0_MINI") ? "seed-2.0-mini" : str2.equals("DEEPSEEK_V4_FLASH") ? "deepseek-v4-flash" : defaultModelId;
        }
        // The v2 node and model ids win over the values taken from the legacy keys.
        String currentRegion2 = prefs.getString("managed_inference_node_id_v2", null);
        if (currentRegion2 == null) currentRegion2 = currentRegion;
        String currentModelTier2 = prefs.getString("managed_inference_model_id_v2", null);
        if (currentModelTier2 == null) currentModelTier2 = currentModelTier;
        List<ModelRoute> routes = inference.routes;
        // Routes are tried in order: the exact node and model; the node with the default model;
        // the first route on the node; the default node and model; then l8.l_2.K0 on the
        // configured routes; and last, l8.l_2.I0 on the built-in default config's routes.
        ModelRoute route = inference.findRoute(currentRegion2, currentModelTier2);
        if (route == null) {
            route = inference.findRoute(currentRegion2, defaultModelId);
            if (route == null) {
                Iterator<ModelRoute> it = routes.iterator();
                while (true) {
                    if (it.hasNext()) {
                        ModelRoute found = it.next();
                        if (found.nodeId.equals(currentRegion2)) {
                            route = found;
                            break;
                        }
                    } else {
                        route = null;
                        break;
                    }
                }
                if (route == null) {
                    Iterator<ModelRoute> it2 = routes.iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            ModelRoute found2 = it2.next();
                            if (found2.nodeId.equals(defaultRegionId) && found2.modelId.equals(defaultModelId)) {
                                route = found2;
                                break;
                            }
                        } else {
                            route = null;
                            break;
                        }
                    }
                    if (route == null) {
                        route = (ModelRoute) l8.l_2.K0(routes);
                        if (route == null) {
                            route = (ModelRoute) l8.l_2.I0(InferenceDefaults.defaultConfig().routes);
                        }
                    }
                }
            }
        }
        ManagedCredential cachedCredential = cloudConfig.loadCredential();
        // The managed credential is used only in UNIME_CARD mode, so isUnimeCard below is true
        // only in that mode when a credential is cached.
        if (cachedCredential != null && mode != CardKind.UNIME_CARD) cachedCredential = null;
        ClientPolicy clientPolicy = featureFlags.loadPolicy();
        Set<String> languageNames = prefs.getStringSet("languages", null);
        r8.b_2 languageEntries = Language2.ENTRIES;
        List languages;
        // Stored names that match no enum entry are dropped before normalizing. When no set is
        // stored, ENGLISH and CHINESE are passed to z9.l_2.V instead.
        if (languageNames != null) {
            ArrayList matchedLanguages = new ArrayList<>();
            for (String languageName : languageNames) {
                l8.b_2 it4 = new l8.b_2(languageEntries);
                Language2 matchedEnumValue$iv$iv = null;
                while (it4.hasNext()) {
                    Language2 candidate = (Language2) it4.next();
                    if (Intrinsics.areEqual(candidate.name(), languageName)) {
                        matchedEnumValue$iv$iv = candidate;
                        break;
                    }
                }
                if (matchedEnumValue$iv$iv != null) {
                    matchedLanguages.add(matchedEnumValue$iv$iv);
                }
            }
            languages = normalizeLanguages(matchedLanguages);
        } else {
            languages = z9.l_2.V(new Language2[]{Language2.ENGLISH, Language2.CHINESE});
        }
        Language2 primaryLanguage = null;
        String primaryLegacy = prefs.getString("primary_language", null);
        // The stored primary language counts only if it is in the list and is not ENGLISH.
        // Otherwise the first non-English language is used, and ENGLISH only if there is none; for
        // example, [ENGLISH, CHINESE] with a stored "ENGLISH" gives CHINESE.
        if (primaryLegacy != null) {
            l8.b_2 it5 = new l8.b_2(languageEntries);
            Language2 matchedEnumValue = null;
            while (it5.hasNext()) {
                Language2 candidate = (Language2) it5.next();
                if (Intrinsics.areEqual(candidate.name(), primaryLegacy)) {
                    matchedEnumValue = candidate;
                    break;
                }
            }
            if (matchedEnumValue != null) {
                if (languages.contains(matchedEnumValue) && matchedEnumValue != Language2.ENGLISH) {
                    primaryLanguage = matchedEnumValue;
                }
            }
        }
        if (primaryLanguage == null) {
            Iterator it6 = languages.iterator();
            while (it6.hasNext()) {
                Language2 candidate = (Language2) it6.next();
                if (candidate != Language2.ENGLISH) {
                    primaryLanguage = candidate;
                    break;
                }
            }
            if (primaryLanguage == null) primaryLanguage = Language2.ENGLISH;
        }
        ProviderType provider2 = activeProvider();
        ByokConnection providerConfig = resolveProviderConfig(provider2);
        Boolean lastConnectionOk = null;
        // Null means the connection state is unknown. CUSTOM_KEY mode reads the per-provider flag
        // through getConnectionOk; other modes read the global flag, and only when it exists.
        if (mode == CardKind.CUSTOM_KEY) {
            lastConnectionOk = getConnectionOk(providerConfig.provider);
        } else if (prefs.contains("last_connection_ok")) {
            lastConnectionOk = Boolean.valueOf(prefs.getBoolean("last_connection_ok", false));
        }
        // With a managed credential, the URL and key come from that credential and the model is
        // the route's gateway alias; without one, all three come from the user's provider config.
        String baseUrl = cachedCredential != null ? cachedCredential.baseUrl : providerConfig.baseUrl;
        String model = cachedCredential != null ? route.gatewayAlias : providerConfig.model;
        String apiKey = cachedCredential != null ? cachedCredential.apiKey : providerConfig.apiKey;
        ProviderType provider3 = providerConfig.provider;
        String nodeId = route.nodeId;
        String modelId = route.modelId;
        boolean isUnimeCard = cachedCredential != null;
        boolean cachedCredentialIsExpired = false;
        if (cachedCredential != null) {
            Instant it8 = Instant.now();
            // A credential whose expiry equals the current instant already counts as expired.
            cachedCredentialIsExpired = !cachedCredential.expiresAt.isAfter(it8);
        }
        // With no policy, updateRequired is false and updateUrl is empty.
        boolean updateRequired = (clientPolicy != null ? clientPolicy.status : null) == VersionStatus.UPDATE_REQUIRED;
        String updateUrl = clientPolicy != null ? clientPolicy.updateUrl : null;
        if (updateUrl == null) updateUrl = "";
        // A missing or unknown style name leaves NATURAL.
        String japaneseStyleName = prefs.getString("japanese_style", "NATURAL");
        ProviderCallback japaneseStyle = ProviderCallback.NATURAL;
        if (japaneseStyleName != null) {
            l8.b_2 it9 = new l8.b_2(ProviderCallback.ENTRIES);
            ProviderCallback matchedEnumValue2 = null;
            while (it9.hasNext()) {
                ProviderCallback candidate = (ProviderCallback) it9.next();
                if (Intrinsics.areEqual(candidate.name(), japaneseStyleName)) {
                    matchedEnumValue2 = candidate;
                    break;
                }
            }
            if (matchedEnumValue2 != null) {
                japaneseStyle = matchedEnumValue2;
            }
        }
        boolean productAnalyticsConsent = prefs.getBoolean("product_analytics_consent_v1", true);
        boolean keySounds = prefs.getBoolean("key_sounds", true);
        boolean keyHaptics = prefs.getBoolean("key_haptics", true);
        boolean keyPreview = prefs.getBoolean("key_preview", true);
        boolean onboardingComplete = prefs.getBoolean("onboarding_complete", false);
        // The state is built before the consent check because localeKey needs it to derive the
        // current consent scope.
        AppSettings state = new AppSettings(baseUrl, model, apiKey, provider3, mode, nodeId, modelId, isUnimeCard, cachedCredentialIsExpired, updateRequired, updateUrl, languages, primaryLanguage, japaneseStyle, false, productAnalyticsConsent, keySounds, keyHaptics, keyPreview, onboardingComplete, lastConnectionOk);
        boolean aiConsent = prefs.getBoolean("ai_consent", false);
        String consentScopeRaw = prefs.getString("ai_consent_scope_v2", null);
        Set consentScopes = prefs.getStringSet("ai_consent_scopes_v2", null);
        if (consentScopes == null) consentScopes = l8.u_2.g;
        String currentScope = app.util.LocaleUtil.localeKey(state);
        // Consent holds if it was granted and one of these is true: the mode is UNIME_CARD; no
        // scope was ever recorded; the single recorded scope equals the current one; or the scope
        // set contains it. For example, consent given under scope A no longer counts in CUSTOM_KEY
        // mode after the scope changes to B, unless B was granted too.
        boolean aiConsent2 = aiConsent && (mode == CardKind.UNIME_CARD || consentScopeRaw == null && consentScopes.isEmpty() || Intrinsics.areEqual(consentScopeRaw, currentScope) || consentScopes.contains(currentScope));
        // Only the consent value changes; copy$default keeps the other fields as they were.
        return AppSettings.copy$default(state, null, null, null, null, null, false, null, null, null, aiConsent2, null, 2080767);
    }

    /**
     * A missing or unknown stored mode gives UNIME_CARD.
     */
    public final CardKind serviceMode() {
        CardKind kind;
        String serviceModeName = prefs.getString("service_mode", null);
        if (serviceModeName != null) {
            l8.b_2 it = new l8.b_2(CardKind.ENTRIES);
            CardKind matchedEnumValue = null;
            while (it.hasNext()) {
                CardKind candidate = (CardKind) it.next();
                if (Intrinsics.areEqual(candidate.name(), serviceModeName)) {
                    matchedEnumValue = candidate;
                    break;
                }
            }
            if (matchedEnumValue != null) {
                kind = matchedEnumValue;
                return kind;
            }
        }
        kind = CardKind.UNIME_CARD;
        return kind;
    }

    /**
     * A stored ARK is reported as OPENAI_COMPATIBLE, matching the storage rule the constructor
     * uses. A missing or unknown name gives OPEN_ROUTER.
     */
    public final ProviderType activeProvider() {
        ProviderType provider = null;
        String providerName = prefs.getString("byok_provider_v2", null);
        if (providerName != null) {
            l8.b_2 it = new l8.b_2(ProviderType.ENTRIES);
            while (it.hasNext()) {
                ProviderType candidate = (ProviderType) it.next();
                if (Intrinsics.areEqual(candidate.name(), providerName)) {
                    provider = candidate;
                    break;
                }
            }
            if (provider != null) {
                if (provider == ProviderType.ARK) {
                    provider = ProviderType.OPENAI_COMPATIBLE;
                }
                if (provider != null) {
                    return provider;
                }
            }
        }
        return ProviderType.OPEN_ROUTER;
    }

    /**
     * The provider becomes the active one only when g9.l_2.G0 is false for its base URL, model and
     * key; the resolved config is returned either way.
     */
    public final ByokConnection markConnectionOkTarget(ProviderType provider) {
        ByokConnection config = resolveProviderConfig(provider);
        if (!g9.l_2.G0(config.baseUrl) && !g9.l_2.G0(config.model) && !g9.l_2.G0(config.apiKey)) {
            prefs.edit().putString("byok_provider_v2", provider.name()).apply();
        }
        return config;
    }

    /**
     * The global flag is always set. The per-provider flag is set only in CUSTOM_KEY mode, and for
     * the active provider.
     */
    public final void markConnectionOk() {
        SharedPreferences.Editor it = prefs.edit().putBoolean("last_connection_ok", true);
        if (serviceMode() == CardKind.CUSTOM_KEY) it.putBoolean(connectionOkKey(activeProvider()), true);
        it.apply();
    }

    /**
     * The current mode is kept only when it is already UNIME_CARD, or when SYNC_FEATURE is
     * requested and the own-key setup is usable. Otherwise the mode is forced to UNIME_CARD, so in
     * CUSTOM_KEY mode any other capability always switches it.
     */
    public final void refreshServiceState(FeatureArea requestedCapability) {
        CardKind mode = serviceMode();
        ProviderType provider = activeProvider();
        ByokConnection config = resolveProviderConfig(provider);
        boolean byokReady = app.byok.ByokChecks.isUsable(config, config, Intrinsics.areEqual(getConnectionOk(provider), Boolean.TRUE));
        if (mode == CardKind.UNIME_CARD || requestedCapability == FeatureArea.SYNC_FEATURE && byokReady) return;
        setServiceMode(CardKind.UNIME_CARD);
    }

    public final void setServiceMode(CardKind mode) {
        prefs.edit().putString("service_mode", mode.name()).apply();
    }

    /**
     * Granting records the current scope and the grant time. Revoking clears the flag, stores a
     * null scope, sets the time to 0 and removes the scope set.
     */
    public final void setAiConsent(boolean consentGranted) {
        String scopeKey = consentGranted ? app.util.LocaleUtil.localeKey(buildSettingsState()) : null;
        SharedPreferences.Editor it = prefs.edit()
            .putBoolean("ai_consent", consentGranted)
            .putString("ai_consent_scope_v2", scopeKey)
            .putLong("ai_consent_granted_at", consentGranted ? System.currentTimeMillis() : 0L);
        if (!consentGranted || scopeKey == null) {
            it.remove("ai_consent_scopes_v2");
        } else {
            Set<String> consentScopes = prefs.getStringSet("ai_consent_scopes_v2", null);
            Set saved = consentScopes != null ? l8.l_2.d1(consentScopes) : new LinkedHashSet();
            // This still reads the scope stored before this call, because the editor is not
            // applied until the end. Granting therefore adds both the previous scope and the new
            // one to the set.
            String legacyScopeKey = prefs.getString("ai_consent_scope_v2", null);
            if (legacyScopeKey != null) saved.add(legacyScopeKey);
            saved.add(scopeKey);
            it.putStringSet("ai_consent_scopes_v2", saved);
        }
        it.apply();
    }

    public final void setAnalyticsConsent(boolean enabled) {
        prefs.edit().putBoolean("product_analytics_consent_v1", enabled).apply();
        ProductAnalytics productAnalytics = ProductAnalytics.INSTANCE;
        // The change check must run before consentGranted is overwritten below. When consent
        // actually changes, a new analytics run is started and the current onboarding run is
        // closed.
        if (enabled != ProductAnalytics.consentGranted) {
            ProductAnalytics.startNewRun = true;
            OnboardingTracker onboardingTracker = ProductAnalytics.onboardingRun;
            if (onboardingTracker != null) {
                onboardingTracker.runId = null;
                onboardingTracker.finished = true;
            }
        }
        ProductAnalytics.consentGranted = enabled;
        // Enabling configures analytics, sets the client's "opt-out" value to false and identifies
        // the stored distinct id with platform "android". Disabling does the opt-out steps only if
        // analytics was already configured, and also clears the client's queue.
        if (enabled) {
            if (productAnalytics.configure()) {
                g5.d_2 clientCompanion = t7.e_2.O;
                t7.e_2 client = t7.e_2.P;
                if (client.m()) {
                    synchronized (client.i) {
                        t7.g_2 clientConfig = client.j_2;
                        if (clientConfig != null) {
                            clientConfig.a = false;
                        }
                        client.e().e("opt-out", Boolean.FALSE);
                        client.M = true;
                    }
                }
                String distinctId = ProductAnalytics.accountDistinctId;
                if (distinctId != null) {
                    Map map = Collections.singletonMap("platform", "android");
                    client.v(distinctId, map);
                }
            }
        } else if (ProductAnalytics.posthogConfigured) {
            g5.d_2 clientCompanion = t7.e_2.O;
            t7.e_2 client = t7.e_2.P;
            if (client.m()) {
                synchronized (client.i) {
                    t7.g_2 clientConfig = client.j_2;
                    if (clientConfig != null) {
                        clientConfig.a = true;
                    }
                    client.e().e("opt-out", Boolean.TRUE);
                    client.M = true;
                    b8.b_2 queue = client.G;
                    if (queue != null) {
                        synchronized (queue.a) {
                            queue.b.clear();
                        }
                    }
                }
            }
        }
        productAnalytics.consentHeaders();
        Context context = ProductAnalytics.appContext;
        if (context != null) {
            i9.o1_2 job = i9.a0_2.b();
            p9.e_2 dispatcher = i9.j0_2.a;
            i9.a0_2.t(i9.a0_2.a(a.a_2.H(job, p9.d_2.i)), null, new androidx.lifecycle.SuspendBlock(context, null, 12), 3);
        }
        Log.i("ProductAnalytics", "Analytics consent changed: granted=" + enabled);
        AnalyticsEventQueueCompanion eventQueueCompanion = AnalyticsEventQueue.Companion;
        AnalyticsEventQueue eventQueue = (AnalyticsEventQueue) AnalyticsEventQueue.instance.getValue();
        eventQueue.consentGranted = enabled;
        // Withdrawing consent also discards the events still waiting in the shared queue.
        if (!enabled) {
            synchronized (eventQueue.lock) {
                eventQueue.pendingEvents.clear();
            }
        }
    }

    public final void setKeySoundOptions(boolean soundEnabled, boolean hapticEnabled, boolean previewEnabled) {
        prefs.edit()
            .putBoolean("key_sounds", soundEnabled)
            .putBoolean("key_haptics", hapticEnabled)
            .putBoolean("key_preview", previewEnabled)
            .apply();
    }

    /**
     * The same step is written under both the v5 and the v4 keys, so code that reads either key
     * sees the same value.
     */
    public final void setOnboardingStep(int step) {
        prefs.edit()
            .putInt("onboarding_v5_step", step)
            .putInt("onboarding_v4_step", step)
            .apply();
    }

    public final void setOnboardingDeferred(boolean deferred) {
        prefs.edit()
            .putBoolean("onboarding_v2_deferred", deferred)
            .apply();
    }

    /**
     * The secure setting holds a flattened component name. A missing value, or one that cannot be
     * parsed, gives false; otherwise only its package is compared with this app's.
     */
    public final boolean isDefaultIme() {
        String enabledInputMethod = Settings.Secure.getString(appContext.getContentResolver(), "default_input_method");
        if (enabledInputMethod == null) return false;
        ComponentName component = ComponentName.unflattenFromString(enabledInputMethod);
        return Intrinsics.areEqual(component != null ? component.getPackageName() : null, appContext.getPackageName());
    }

    /**
     * Returns true if any enabled input method belongs to this app's package, whether or not it is
     * the default.
     */
    public final boolean isKeyboardEnabled() {
        Object systemService = appContext.getSystemService("input_method");
        List<InputMethodInfo> enabled = ((InputMethodManager) systemService).getEnabledInputMethodList();
        if (enabled.isEmpty()) return false;
        for (InputMethodInfo input : enabled) {
            if (Intrinsics.areEqual(input.getPackageName(), appContext.getPackageName())) return true;
        }
        return false;
    }

    /**
     * The per-provider flag wins. The global flag is used only for the active provider, and null
     * means nothing was recorded.
     */
    public final Boolean getConnectionOk(ProviderType provider) {
        ProviderType provider2 = provider;
        String key = connectionOkKey(provider2);
        if (prefs.contains(key)) {
            return Boolean.valueOf(prefs.getBoolean(key, false));
        }
        if (provider2 == activeProvider() && prefs.contains("last_connection_ok")) {
            return Boolean.valueOf(prefs.getBoolean("last_connection_ok", false));
        }
        return null;
    }

    /**
     * Locale.ROOT keeps the lower-casing independent of the device language; for example,
     * OPEN_ROUTER gives "base_url_open_router_v2".
     */
    public static String baseUrlKey(ProviderType $this$baseUrlKey) {
        String name = $this$baseUrlKey.name();
        Locale locale = Locale.ROOT;
        return "base_url_" + name.toLowerCase(locale) + "_v2";
    }

    public static String modelKey(ProviderType $this$modelKey) {
        String name = $this$modelKey.name();
        Locale locale = Locale.ROOT;
        return "model_" + name.toLowerCase(locale) + "_v2";
    }

    public static String connectionOkKey(ProviderType $this$connectionOkKey) {
        String name = $this$connectionOkKey.name();
        Locale locale = Locale.ROOT;
        return "last_connection_ok_" + name.toLowerCase(locale) + "_v2";
    }

    // English always comes first; at most three other languages are kept.
    public static ArrayList normalizeLanguages(ArrayList input) {
        ArrayList source = input;
        ArrayList selected = z9.l_2.W(new Language2[]{Language2.ENGLISH});
        // Input order decides which languages survive, and duplicates are skipped. For example,
        // [CHINESE, ENGLISH, CHINESE] gives [ENGLISH, CHINESE].
        for (Object element : source) {
            Language2 language = (Language2) element;
            if (language != Language2.ENGLISH) {
                if (!selected.contains(language)) {
                    int count = 0;
                    if (!selected.isEmpty()) {
                        for (Object item : selected) {
                            Language2 language2 = (Language2) item;
                            if (language2 != Language2.ENGLISH && ++count < 0) {
                                z9.l_2.m0();
                                throw null;
                            }
                        }
                    }
                    // A language is added only while fewer than three non-English entries are
                    // selected, so the fourth distinct non-English language and any after it are
                    // dropped.
                    if (count < 3) {
                        selected.add(language);
                    }
                }
            }
        }
        return selected;
    }

}
