package app.ime.ui;

/**
 * Synthesis parameters of one key sound, rendered by KeySoundPlayer.renderWav: the length, the two
 * resonant filter frequencies of the click and the resonance of the second, the low-pass cutoff
 * and the normalised peak level. The sounds themselves are the KeySoundAsset constants; ordinal()
 * selects the special renderings (bells, sweep, chords) in renderWav.
 */
public abstract class KeyTone {
    public final String name;
    public final int ordinal;
    public final String fileName;
    public final int durationMs;
    public final double startFreq;
    public final double endFreq;
    public final double resonance;
    public final double cutoff;
    public final double peak;

    protected KeyTone(String name, int ordinal, String fileName, int durationMs, double startFreq, double endFreq,
                      double resonance, double cutoff, double peak) {
        this.name = name;
        this.ordinal = ordinal;
        this.fileName = fileName;
        this.durationMs = durationMs;
        this.startFreq = startFreq;
        this.endFreq = endFreq;
        this.resonance = resonance;
        this.cutoff = cutoff;
        this.peak = peak;
    }

    public final int ordinal() {
        return this.ordinal;
    }

    public final String name() {
        return this.name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
