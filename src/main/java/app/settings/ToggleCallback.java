/*
 * Writes all three key feedback options in one setKeySoundOptions call, in the order sounds,
 * haptics, preview, then runs onDone.
 */
package app.settings;

import app.memory.AppSettings;
import app.memory.AppSettings2;

/**
 * Switch callback for the keyboard feedback options; {@link #kind} selects which option the new
 * value replaces, the other two are taken from the current settings.
 */
public final class ToggleCallback implements x8.l_2 {
    public final int kind;
    public final AppSettings2 settings;
    /**
     * Here prefs is the AppSettings that is read and settings is the AppSettings2 that is written,
     * the reverse of SettingsContent's field names.
     */
    public final AppSettings prefs;
    public final x8.a_2 onDone;

    public ToggleCallback(int kind, AppSettings prefs, AppSettings2 settings, x8.a_2 onDone) {
        this.kind = kind;
        this.settings = settings;
        this.prefs = prefs;
        this.onDone = onDone;
    }

    @Override
    public final Object i(Object p1) {
        boolean v = (Boolean) p1;

        // Kind 0 replaces sounds, 1 replaces haptics and any other value replaces preview; the two
        // kept values are read from prefs. For kind 1 with p1 true, sounds false and preview true,
        // the call is setKeySoundOptions(false, true, true).
        switch (this.kind) {
            case 1 -> {
                boolean v2 = this.prefs.keySounds;
                boolean v3 = this.prefs.keyPreview;
                this.settings.setKeySoundOptions(v2, v, v3);
                this.onDone.a();
            }
            case 0 -> {
                boolean v2 = this.prefs.keyHaptics;
                boolean v3 = this.prefs.keyPreview;
                this.settings.setKeySoundOptions(v, v2, v3);
                this.onDone.a();
            }
            default -> {
                boolean v2 = this.prefs.keySounds;
                boolean v3 = this.prefs.keyHaptics;
                this.settings.setKeySoundOptions(v2, v3, v);
                this.onDone.a();
            }
        }
        return k8.l_2.a;
    }
}
