/*
 * On every shared-preference change, whatever the key, rebuilds the settings state from the
 * service's store and passes it to setSuggestionsState.
 */
package app.ime.ui;

import android.content.SharedPreferences;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

import app.memory.AppSettings2;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final UnimeTypeImeService service;

    public PreferenceChangeListener(UnimeTypeImeService unimeTypeImeService) {
        super();
        this.service = unimeTypeImeService;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        UnimeTypeImeService unimeTypeImeService = service;
        AppSettings2 appSettings = unimeTypeImeService.store;
        // store must be assigned before any change arrives; otherwise y8.j.f("store") runs and the
        // listener throws.
        if (appSettings != null) {
            unimeTypeImeService.setSuggestionsState(appSettings.buildSettingsState());
        } else {
            y8.j.f("store");
            throw null;
        }
    }
}
