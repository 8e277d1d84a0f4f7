/*
 * Handles two settings clicks chosen by mode, and both read a Boolean state. Mode 0 only opens
 * system screens; other modes flip clipboard sync, saving the flag to the clipboard sync
 * preferences before the state is updated.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.inputmethod.InputMethodManager;

import app.memory.ClipboardSync;

/**
 * Mode 0 opens the input method picker, or the input method settings while the
 * state is off; any other mode toggles clipboard sync.
 */
public final class ImeSwitchAction implements functions.Supplier {
    public final Context context;
    public final runtime.MutableState2 enabledState;
    public final int mode;

    public ImeSwitchAction(final Context context, final runtime.MutableState2 enabledState, int mode) {
        this.mode = mode;
        this.context = context;
        this.enabledState = enabledState;
    }

    @Override
    public final Object run() {
        int mode = this.mode;
        base.UnitValue unit = base.UnitValue.INSTANCE;
        Context context = this.context;
        runtime.MutableState2 state = this.enabledState;
        switch(mode) {
            case 0:
                // Unboxing throws NullPointerException if the state holds null.
                if (!(Boolean) state.getValue()) {
                    context.startActivity(new Intent("android.settings.INPUT_METHOD_SETTINGS"));
                } else {
                    // "input_method" is the Context.INPUT_METHOD_SERVICE name; the null check on
                    // the next line fails before the cast.
                    Object systemService = context.getSystemService("input_method");
                    systemService.getClass();
                    ((InputMethodManager) systemService).showInputMethodPicker();
                }
                return unit;
            default:
                {
                    // The new value comes from the UI state, while wasEnabled below comes from
                    // preferences, and the two can differ.
                    boolean current = ((Boolean) state.getValue()).booleanValue();
                    boolean enable = !current;
                    ClipboardSync clipboardSync = ClipboardSync.instance;
                    context.getClass();
                    long currentTimeMillis = System.currentTimeMillis();
                    SharedPreferences preferences = ClipboardSync.prefs(context);
                    // Example: state false with the stored flag false writes enabled true and
                    // resets the markers; state false with the stored flag true writes true but
                    // keeps the old markers.
                    boolean wasEnabled = preferences.getBoolean("enabled", false);
                    SharedPreferences.Editor editor = preferences.edit().putBoolean("enabled", enable);
                    // Switching on from off: start tracking clips from now and clear old markers.
                    if (!current && !wasEnabled) {
                        editor.putLong("enabled_since_ms", currentTimeMillis);
                        // Both markers use the same clock reading, taken before the editor was
                        // opened.
                        editor.putLong("last_local_clip_ts", currentTimeMillis);
                        editor.remove("last_ineligible_clip_ts");
                        editor.remove("deferred_local_clip_ts");
                        editor.remove("deferred_unknown_clip_at_ms");
                        editor.remove("last_observed_desc_ts");
                    }
                    // apply commits in memory at once and writes to disk asynchronously; the state
                    // is updated only after that.
                    editor.apply();
                    state.setValue(enable);
                    return unit;
                }
        }
    }
}
