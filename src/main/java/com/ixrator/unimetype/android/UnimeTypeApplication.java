/*
 * Runs once when the process starts, to prepare app-wide holders and migrate stored settings. It
 * passes the application context to the config, lexicon, user memory and analytics holders. It
 * then resolves the active provider and moves ARK settings to OPENAI_COMPATIBLE. Base URL, model
 * and encrypted API key are filled into per-provider slots from the older single values. Last, it
 * applies the stored analytics consent, restores an account id, starts a one-time install referrer
 * lookup, and enables the upload batcher or empties it depending on consent.
 */
package com.ixrator.unimetype.android;

import app.core.AppComponents;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.util.ClipKind;

import text.StringOps;

import referrer.ReferrerClient;

import app.settings.NavigationAction;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import app.memory.AppSettings2;
import app.memory.UploadBatcherCompanion;
import app.memory.ConvertConfigStore;
import app.memory.CredentialStore;
import app.memory.LexiconPackManager;
import app.memory.MemorySync;
import app.memory.PinyinSegmenter;
import app.memory.PreconnectManager;
import app.memory.PrefsStore;
import app.memory.ProductAnalytics;
import app.memory.ProviderType;
import app.memory.UploadBatcher;
import app.memory.UserMemoryStore;

import lang.Equality;

public final class UnimeTypeApplication extends Application {
    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        AtomicReference configReference = ConvertConfigStore.cachedConfig;
        ConvertConfigStore.context = getApplicationContext();
        PinyinSegmenter.warmUp(this);
        LexiconPackManager lexiconPackManager = LexiconPackManager.INSTANCE;
        LexiconPackManager.appContext = getApplicationContext();
        Object lock = UserMemoryStore.stateLock;
        UserMemoryStore.initialize(this);
        MemorySync memorySync = MemorySync.INSTANCE;
        final Context applicationContext = getApplicationContext();
        UserMemoryStore.syncJob = new NavigationAction(applicationContext, 4);
        Context applicationContext2 = getApplicationContext();
        String model = "";
        // Mode 0 opens the preferences file as private to the app.
        SharedPreferences sharedPreferences = applicationContext2.getSharedPreferences("unimetype_settings", 0);
        sharedPreferences.getClass();
        CredentialStore encryptedPrefs = new CredentialStore(sharedPreferences);
        new ClipKind(applicationContext2);
        new PrefsStore(applicationContext2, 0);
        String storedBaseUrl = sharedPreferences.getString("base_url", "https://openrouter.ai/api/v1");
        String baseUrl = "https://openrouter.ai/api/v1";
        if (storedBaseUrl != null) {
            baseUrl = storedBaseUrl;
        }
        // The stored provider name is matched against ProviderType.entries by exact name. An
        // unknown name, or no name at all, falls back to detecting the provider from the base URL.
        String providerName = sharedPreferences.getString("byok_provider_v2", null);
        ProviderType providerType = null;
        if (providerName != null) {
            Iterator iterator = ProviderType.entries.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                Object next = iterator.next();
                if (Equality.areEqual(((ProviderType) next).name(), providerName)) {
                    providerType = (ProviderType) next;
                    break;
                }
            }
            if (providerType == null) {
                providerType = PreconnectManager.detectProvider(baseUrl);
            }
        } else {
            providerType = PreconnectManager.detectProvider(baseUrl);
        }
        // A missing model becomes the empty string.
        String storedModel = sharedPreferences.getString("model", "");
        if (storedModel != null) {
            model = storedModel;
        }
        ProviderType providerType2 = ProviderType.ARK;
        boolean isArk = providerType == providerType2;
        // ARK settings are migrated to the OpenAI-compatible provider
        ProviderType providerType3 = isArk ? ProviderType.OPENAI_COMPATIBLE : providerType;
        // Per-provider values are read for the resolved provider, not the target one, with the
        // global base URL and model as defaults. For example, ARK without its own keys takes the
        // global values, and those are then written under OPENAI_COMPATIBLE keys.
        String providerBaseUrl = sharedPreferences.getString(AppSettings2.baseUrlKey(providerType), baseUrl);
        if (providerBaseUrl != null) {
            baseUrl = providerBaseUrl;
        }
        String providerModel = sharedPreferences.getString(AppSettings2.modelKey(providerType), model);
        if (providerModel != null) {
            model = providerModel;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        boolean changed = false;
        // Each value is written only when its key is absent, except that an ARK provider forces
        // all three to be rewritten, which overwrites any OPENAI_COMPATIBLE values already stored.
        if (!sharedPreferences.contains("byok_provider_v2") || isArk) {
            edit.putString("byok_provider_v2", providerType3.name());
            changed = true;
        }
        if (!sharedPreferences.contains(AppSettings2.baseUrlKey(providerType3)) || isArk) {
            edit.putString(AppSettings2.baseUrlKey(providerType3), baseUrl);
            changed = true;
        }
        if (!sharedPreferences.contains(AppSettings2.modelKey(providerType3)) || isArk) {
            edit.putString(AppSettings2.modelKey(providerType3), model);
            changed = true;
        }
        // The editor is applied only when at least one value was put.
        if (changed) {
            edit.apply();
        }
        // Move the legacy single API key into the per-provider slot
        String legacyKey = encryptedPrefs.decrypt("api_key_cipher_text", "api_key_iv", "unimetype_android_api_key");
        // The key stored for the resolved provider wins, and the legacy key is used only when that
        // slot is empty.
        String providerKey = encryptedPrefs.decryptFor(providerType);
        if (providerKey.length() == 0) {
            providerKey = legacyKey;
        }
        // The target slot is filled only when it is empty, or when moving from ARK, and only with
        // a non-empty key.
        if (encryptedPrefs.decryptFor(providerType3).length() == 0 || isArk) {
            if (providerKey.length() > 0) {
                encryptedPrefs.encryptAndStore(providerKey, providerType3);
            }
        }
        // The legacy ciphertext, IV and cache entry are removed when there was no legacy key or
        // when the target slot now holds one. If a legacy key exists but could not be stored, it
        // stays.
        if (legacyKey.length() == 0 || encryptedPrefs.decryptFor(providerType3).length() > 0) {
            CredentialStore.decryptCache.remove("unimetype_android_api_key");
            encryptedPrefs.prefs.edit().remove("api_key_cipher_text").remove("api_key_iv").apply();
        }
        // Consent defaults to true when it has never been stored.
        boolean consent = sharedPreferences.getBoolean("product_analytics_consent_v1", true);
        ProductAnalytics productAnalytics = ProductAnalytics.INSTANCE;
        Context applicationContext3 = getApplicationContext();
        ProductAnalytics.appContext = applicationContext3;
        ProductAnalytics.consentGranted = consent;
        SharedPreferences receiptPrefs = applicationContext3.getSharedPreferences("analytics_consent_receipt", 0);
        String accountId = receiptPrefs.getString("account_distinct_id", null);
        // Only ids that begin with "account_" are kept, and other stored values are ignored.
        if (accountId == null || !StringOps.startsWith(accountId, "account_", false)) {
            accountId = null;
        }
        // An id already held in memory is not replaced.
        if (accountId != null && ProductAnalytics.accountDistinctId == null) {
            ProductAnalytics.accountDistinctId = accountId;
        }
        SharedPreferences referrerPrefs = applicationContext3.getSharedPreferences("analytics_consent_receipt", 0);
        // The lookup runs only if it has never been recorded as checked and compareAndSet wins, so
        // one process starts it at most once.
        if (!referrerPrefs.getBoolean("install_referrer_checked", false) && ProductAnalytics.setupStarted.compareAndSet(false, true)) {
            // The install referrer lookup is best effort
            try {
                ReferrerClient referrerClient = new ReferrerClient(applicationContext3);
                referrerClient.startConnection(new AppComponents(referrerClient, referrerPrefs));
            } catch (Throwable ignored) {
            }
        }
        // Analytics are configured only with consent, though the context and consent flag above
        // are set either way.
        if (consent) {
            productAnalytics.configure();
        }
        UploadBatcherCompanion batcherCompanion = UploadBatcher.Companion;
        // The batcher follows consent. When consent is withdrawn, items already queued are cleared
        // under the batcher's own lock.
        UploadBatcher uploadBatcher = (UploadBatcher) UploadBatcher.lazyValue.getValue();
        uploadBatcher.batchEnabled = consent;
        if (!consent) {
            synchronized (uploadBatcher.lock) {
                uploadBatcher.pending.clear();
            }
        }
    }
}
