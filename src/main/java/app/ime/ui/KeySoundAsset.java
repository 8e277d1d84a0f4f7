/*
 * Enum-like set of the fourteen key sounds, each built on KeyTone with its cache file name and
 * synthesis parameters, plus the mapping from feedback events to sounds. The arguments after the
 * file name are, in order, duration in ms, the two filter frequencies, resonance, cutoff and peak.
 * The ordinal given to each constructor must equal the constant's position in VALUES, because
 * rendering picks special cases by ordinal().
 */
package app.ime.ui;

/**
 * The key sounds the keyboard plays, each rendered once to a WAV file (fileName) in the key-sound
 * cache directory and loaded into the SoundPool. Constants 0-5 and 8-9 are filtered clicks; 6 and
 * 10-13 are bell chimes and 7 the rising convert sweep (see KeySoundPlayer.renderWav).
 */
public final class KeySoundAsset extends KeyTone {
    /**
     * Example: a 34 ms click with filter frequencies 640 and 980, resonance 2.4, cutoff 1400, and
     * a peak level of 0.62.
     */
    public static final KeySoundAsset CHARACTER = new KeySoundAsset("CHARACTER", 0, "key_character.wav", 34, 640.0d, 980.0d, 2.4d, 1400.0d, 0.62d);
    public static final KeySoundAsset SPACE = new KeySoundAsset("SPACE", 1, "key_space.wav", 38, 420.0d, 640.0d, 2.6d, 980.0d, 0.64d);
    public static final KeySoundAsset DELETE = new KeySoundAsset("DELETE", 2, "key_delete.wav", 36, 540.0d, 820.0d, 2.5d, 1200.0d, 0.6d);
    public static final KeySoundAsset RETURN = new KeySoundAsset("RETURN", 3, "key_return.wav", 40, 360.0d, 560.0d, 2.8d, 900.0d, 0.66d);
    public static final KeySoundAsset MODIFIER = new KeySoundAsset("MODIFIER", 4, "key_modifier.wav", 34, 600.0d, 900.0d, 2.3d, 1300.0d, 0.58d);
    public static final KeySoundAsset SELECTION = new KeySoundAsset("SELECTION", 5, "key_selection.wav", 26, 900.0d, 1300.0d, 2.0d, 1800.0d, 0.42d);
    /**
     * The filter fields are all zero here. Only the file name, the 160 ms duration and the 0.5
     * peak carry values for this constant.
     */
    public static final KeySoundAsset POPUP = new KeySoundAsset("POPUP", 6, "key_popup.wav", 160, 0.0d, 0.0d, 0.0d, 0.0d, 0.5d);
    public static final KeySoundAsset CONVERT_SWEEP = new KeySoundAsset("CONVERT_SWEEP", 7, "action_convert.wav", 190, 0.0d, 0.0d, 0.0d, 0.0d, 0.6d);
    public static final KeySoundAsset ACTION_CHIP = new KeySoundAsset("ACTION_CHIP", 8, "action_chip.wav", 40, 520.0d, 780.0d, 2.6d, 1120.0d, 0.62d);
    public static final KeySoundAsset ACTION_TICK = new KeySoundAsset("ACTION_TICK", 9, "action_tick.wav", 36, 460.0d, 660.0d, 2.6d, 980.0d, 0.55d);
    public static final KeySoundAsset UNDO = new KeySoundAsset("UNDO", 10, "result_undo.wav", 190, 0.0d, 0.0d, 0.0d, 0.0d, 0.55d);
    public static final KeySoundAsset RESULT_SEAL = new KeySoundAsset("RESULT_SEAL", 11, "result_seal.wav", 200, 0.0d, 0.0d, 0.0d, 0.0d, 0.6d);
    /**
     * At 720 ms this is the longest sound, almost four times the 190 ms of UNDO or EXHAUSTED.
     */
    public static final KeySoundAsset RESULT_BURST = new KeySoundAsset("RESULT_BURST", 12, "result_burst.wav", 720, 0.0d, 0.0d, 0.0d, 0.0d, 0.62d);
    public static final KeySoundAsset EXHAUSTED = new KeySoundAsset("EXHAUSTED", 13, "result_exhausted.wav", 190, 0.0d, 0.0d, 0.0d, 0.0d, 0.5d);

    /**
     * Kept in ordinal order so that VALUES[i].ordinal() equals i. A new constant must go at its
     * ordinal's position.
     */
    private static final KeySoundAsset[] VALUES = {
            CHARACTER, SPACE, DELETE, RETURN, MODIFIER, SELECTION, POPUP, CONVERT_SWEEP, ACTION_CHIP, ACTION_TICK,
            UNDO, RESULT_SEAL, RESULT_BURST, EXHAUSTED
    };

    private KeySoundAsset(String name, int ordinal, String fileName, int durationMs, double startFreq, double endFreq,
                          double resonance, double cutoff, double peak) {
        super(name, ordinal, fileName, durationMs, startFreq, endFreq, resonance, cutoff, peak);
    }

    /**
     * Returns a copy, so callers cannot replace or reorder entries of the shared array.
     */
    public static KeySoundAsset[] values() {
        return VALUES.clone();
    }

    /** The sound played for a feedback event, or null for events that are felt only. */
    public static KeySoundAsset forEvent(HapticEvent event) {
        // Several events share one sound, and any event without a case, including a HapticEvent
        // constant added later, returns null. A null event makes the switch throw
        // NullPointerException.
        switch (event) {
            case CHARACTER:
            case PUNCTUATION:
                return CHARACTER;
            case SPACE:
                return SPACE;
            case DELETE:
            // All three delete events, single or repeating, play the same DELETE click.
            case DELETE_REPEAT_CHAR:
            case DELETE_REPEAT_WORD:
                return DELETE;
            case RETURN:
                return RETURN;
            case MODIFIER:
                return MODIFIER;
            case SELECTION_TICK:
                return SELECTION;
            case POPUP_APPEAR:
                return POPUP;
            case CONVERT_TRIGGER:
                return CONVERT_SWEEP;
            case ACTION_CHIP:
            // Tapping a chip and launching an action play the same ACTION_CHIP sound.
            case ACTION_LAUNCH:
                return ACTION_CHIP;
            case CAPSULE_BRIM_SNAP:
            // The capsule snap and the bridge pulse both use the lighter 36 ms ACTION_TICK.
            case ACTION_BRIDGE_PULSE:
                return ACTION_TICK;
            case UNDO_REVERT:
                return UNDO;
            case RESULT_SEAL:
                return RESULT_SEAL;
            case RESULT_BURST:
                return RESULT_BURST;
            case EXHAUSTED_EBB:
                return EXHAUSTED;
            default:
                return null;
        }
    }
}
