/*
 * Synthesizes key-press sounds as mono 16-bit 48 kHz PCM WAV byte arrays and holds the SoundPool
 * that plays them. The constructor builds the pool, registers a SoundLoadListener on it, and
 * launches a BackgroundSyncTask given the context, a cache subdirectory and this player. renderWav
 * writes the 44-byte header, fills a buffer of doubles with a quiet lead-in and then a tone chosen
 * by the KeyTone ordinal, built from addBellTone and addClickTone layers that add into the same
 * buffer, then scales the tone to the tone's peak and writes clamped samples.
 */
package app.ime.ui;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

import app.ui2.BackgroundSyncTask;
import app.util.ListFactory;

public final class KeySoundPlayer {
    public final SoundPool pool;
    public final ConcurrentHashMap loadedIds = new ConcurrentHashMap();
    public final ConcurrentHashMap.KeySetView pendingIds = ConcurrentHashMap.newKeySet();
    public volatile long lastPlayTime;
    public volatile int loadedSounds;

    public KeySoundPlayer(Context context, n9.c_2 clipboardLogger) {
        clipboardLogger.getClass();

        // At most 8 streams play at once; usage 13 is USAGE_ASSISTANCE_SONIFICATION and content
        // type 4 is CONTENT_TYPE_SONIFICATION.
        this.pool = new SoundPool.Builder().setMaxStreams(8).setAudioAttributes(new AudioAttributes.Builder().setUsage(13).setContentType(4).build()).build();
        this.pool.setOnLoadCompleteListener(new SoundLoadListener(this));
        File file = new File(context.getCacheDir(), "unimetype_key_sounds_v12");
        p9.e_2 dispatcher = i9.j0_2.a;
        i9.a0_2.t(clipboardLogger, p9.d_2.i, new BackgroundSyncTask(context, file, this, null, 4), 2);
    }

    public static final byte[] renderWav(KeySoundPlayer keySoundPlayer, KeyTone keyTone) {
        // Sample count is durationMs * 48000 / 1000 in int arithmetic: 40 ms gives 1920 samples
        // and 3840 data bytes; a duration above 44739 ms overflows the product.
        int sampleRType = (keyTone.durationMs * 48000) / 1000;
        int i = sampleRType * 2;
        ByteBuffer byteBufferOrder = ByteBuffer.allocate(i + 44).order(ByteOrder.LITTLE_ENDIAN);
        Charset charset = g9.a_2.b;
        byte[] bytes = "RIFF".getBytes(charset);
        bytes.getClass();
        byteBufferOrder.put(bytes);
        // The RIFF size covers everything after its own 8 bytes: data length plus the remaining 36
        // header bytes.
        byteBufferOrder.putInt(i + 36);
        byte[] bytes2 = "WAVE".getBytes(charset);
        bytes2.getClass();
        byteBufferOrder.put(bytes2);
        byte[] bytes3 = "fmt ".getBytes(charset);
        bytes3.getClass();
        byteBufferOrder.put(bytes3);
        // fmt chunk: 16-byte body, format 1 (PCM), 1 channel, 48000 Hz, byte rate 96000 = 48000 *
        // 2 bytes, block align 2, 16 bits per sample.
        byteBufferOrder.putInt(16);
        byteBufferOrder.putShort((short) 1);
        byteBufferOrder.putShort((short) 1);
        byteBufferOrder.putInt(48000);
        byteBufferOrder.putInt(96000);
        byteBufferOrder.putShort((short) 2);
        byteBufferOrder.putShort((short) 16);
        byte[] bytes4 = "data".getBytes(charset);
        bytes4.getClass();
        byteBufferOrder.put(bytes4);
        byteBufferOrder.putInt(i);
        double[] dArr = new double[sampleRType];
        // Quiet 900 Hz lead-in before the tone starts
        int i2 = (int) (0.003d * 48000.0d);
        int i3 = i2 > sampleRType ? sampleRType : i2;
        for (int i4 = 0; i4 < i3; i4++) {
            dArr[i4] = Math.sin((i4 * 5654.8667764616275d) / 48000.0d) * 0.0012d;
        }
        // Ordinals 6 to 13 have their own layer recipes; every other ordinal is one click using
        // the KeyTone's own frequencies, resonance and cutoff, with a noise seed derived from the
        // ordinal.
        switch (keyTone.ordinal()) {
            case 6:
                addBellTone(dArr, i2, 0.0d, 520.0d, 0.56d, 14.0d, 48.0d, 1120.0d);
                break;
            case 7:
                // Ordinal 7 is a 175 ms (8400-sample) sweep, cut short if the buffer ends first.
                int i4 = (int) ((175.0d * 48000.0d) / 1000.0d);
                int i5 = i2 + i4;
                if (i5 > sampleRType) {
                    i5 = sampleRType;
                }
                if (i2 < i5) {
                    IirFilter iirFilterButterworthLowPassCoefficients = LanguageSelectorKt.butterworthLowPassCoefficients(680.0d);
                    IirFilter iirFilterButterworthLowPassCoefficients2 = LanguageSelectorKt.butterworthLowPassCoefficients(680.0d);
                    int i6 = 7840025;
                    double d = 0.0d;
                    double d2 = 0.0d;
                    for (int i7 = i2; i7 < i5; i7++) {
                        double d3 = (double) (i7 - i2) / i4;
                        // Progress d3 runs from 0 to 1; the pitch rises from 240 Hz to 330 Hz
                        // along d3^1.55, with one phase accumulator at that pitch and one at half
                        // of it.
                        double dPow = ((Math.pow(d3, 1.55d) * 90.0d) + 240.0d) * 6.283185307179586d;
                        d = (dPow / 48000.0d) + d;
                        d2 += (dPow * 0.5d) / 48000.0d;
                        // Linear congruential step in wrapping int arithmetic; the top 16 bits
                        // over 32768 give noise in roughly [-1, 1), scaled to 0.12 and by
                        // progress.
                        i6 = (i6 * 1664525) + 1013904223;
                        double d5 = ((i6 >> 16) / 32768.0d) * 0.12d;
                        double d6 = 1.0d;
                        // Over the last 7% the level fades linearly to zero: at d3 = 0.965 the
                        // factor is 0.5; the overall envelope is d3^2.2 times this factor.
                        if (d3 > 0.93d) {
                            d6 = (1.0d - d3) / 0.07d;
                        }
                        double dPow2 = Math.pow(d3, 2.2d) * d6;
                        double d7 = ((d3 * d5) + ((Math.sin(d2) * 0.28d) + (Math.sin(d) * 0.72d))) * dPow2;
                        dArr[i7] = (iirFilterButterworthLowPassCoefficients2.filter(iirFilterButterworthLowPassCoefficients.filter(d7)) * 0.72d) + dArr[i7];
                    }
                }
                break;
            case 8:
                addClickTone(dArr, i2, 520.0d, 780.0d, 2.6d, 1120.0d, 0.85d, 430452481);
                break;
            case 9:
                addClickTone(dArr, i2, 460.0d, 660.0d, 2.6d, 980.0d, 0.65d, 610839776);
                break;
            case 10:
                addBellTone(dArr, i2, 0.0d, 523.25d, 0.58d, 26.0d, 115.0d, 1080.0d);
                addBellTone(dArr, i2, 26.0d, 392.0d, 0.44d, 34.0d, 130.0d, 980.0d);
                break;
            case 11:
                addBellTone(dArr, i2, 0.0d, 392.0d, 0.48d, 22.0d, 95.0d, 1020.0d);
                addBellTone(dArr, i2, 24.0d, 523.25d, 0.72d, 32.0d, 120.0d, 1080.0d);
                break;
            case 12:
                addClickTone(dArr, i2, 380.0d, 680.0d, 2.4d, 1080.0d, 0.62d, 1369947887);
                addBellTone(dArr, i2, 0.0d, 261.63d, 0.78d, 58.0d, 240.0d, 880.0d);
                addBellTone(dArr, i2, 0.0d, 392.0d, 0.62d, 72.0d, 290.0d, 1040.0d);
                addBellTone(dArr, i2, 32.0d, 523.25d, 0.66d, 82.0d, 320.0d, 1100.0d);
                addBellTone(dArr, i2, 72.0d, 659.25d, 0.42d, 88.0d, 340.0d, 1120.0d);
                addClickTone(dArr, i2 + ((int) ((48000.0d * 420.0d) / 1000.0d)), 340.0d, 540.0d, 2.6d, 920.0d, 0.22d, 1016755985);
                addBellTone(dArr, i2, 420.0d, 261.63d, 0.26d, 52.0d, 190.0d, 900.0d);
                addBellTone(dArr, i2, 440.0d, 392.0d, 0.3d, 60.0d, 210.0d, 960.0d);
                break;
            case 13:
                addBellTone(dArr, i2, 0.0d, 587.33d, 0.62d, 22.0d, 105.0d, 1140.0d);
                addBellTone(dArr, i2, 20.0d, 440.0d, 0.48d, 30.0d, 120.0d, 1020.0d);
                break;
            default:
                addClickTone(dArr, i2, keyTone.startFreq, keyTone.endFreq, keyTone.resonance, keyTone.cutoff, 1.0d, (keyTone.ordinal() * 977) + 324478056);
                break;
        }
        // The peak search skips the lead-in and starts at 1e-6, so a silent tone divides by a tiny
        // number instead of zero.
        double d9 = 1.0E-6d;
        for (int i9 = i2; i9 < sampleRType; i9++) {
            double dAbs = Math.abs(dArr[i9]);
            if (dAbs > d9) {
                d9 = dAbs;
            }
        }
        // Gain brings the loudest tone sample to keyTone.peak: a maximum of 0.4 with peak 0.8
        // gives a gain of 2; lead-in samples stay unscaled.
        double d10 = keyTone.peak / d9;
        for (int i10 = 0; i10 < sampleRType; i10++) {
            if (i10 >= i2) {
                dArr[i10] = dArr[i10] * d10;
            }
            // Each sample is clamped to [-1, 1], scaled by 32767 and truncated to a 16-bit value.
            byteBufferOrder.putShort((short) (ListFactory.clamp(dArr[i10], -1.0d, 1.0d) * 32767.0d));
        }
        byte[] bArrArray = byteBufferOrder.array();
        bArrArray.getClass();
        return bArrArray;
    }

    /**
     * Adds a decaying tone starting d ms after index i and lasting d5 ms, at frequency d2, scaled
     * by d3, decaying with time constant d4 ms and passed through two low-pass stages at cutoff
     * d6; a start past the buffer changes nothing.
     */
    public static void addBellTone(double[] dArr, int i, double d, double d2, double d3, double d4, double d5, double d6) {
        int i2 = i + ((int) ((d * 48000.0d) / 1000.0d));
        if (i2 >= dArr.length) {
            return;
        }
        int iLength = (int) ((48000.0d * d5) / 1000.0d);
        int iLength2 = i2 + iLength;
        int iLength3 = dArr.length;
        if (iLength2 > iLength3) {
            iLength2 = iLength3;
        }
        IirFilter iirFilterResonantLowPassCoefficients = LanguageSelectorKt.resonantLowPassCoefficients(1.42d * d2, 2.2d);
        IirFilter iirFilterButterworthLowPassCoefficients = LanguageSelectorKt.butterworthLowPassCoefficients(d6);
        IirFilter iirFilterButterworthLowPassCoefficients2 = LanguageSelectorKt.butterworthLowPassCoefficients(d6);
        // Three phase increments: the base pitch, a copy detuned by 0.26% that starts at phase
        // 0.25, and the octave above.
        double d8 = 6.283185307179586d * d2;
        double d12 = d8 / 48000.0d;
        double d14 = (1.0026d * d8) / 48000.0d;
        double d15 = (d8 * 2.0d) / 48000.0d;
        double d9 = 0.25d;
        double d10 = 0.0d;
        double d11 = 0.0d;
        for (int i3 = i2; i3 < iLength2; i3++) {
            int i4 = i3 - i2;
            double d16 = (i4 * 1000.0d) / 48000.0d;
            double d17 = 1.0d;
            // A 28-sample raised-cosine attack and a 120-sample linear release: with 4800 samples,
            // index 4681 gets 119/120.
            double d13 = i4 < 28 ? (1.0d - Math.cos((i4 * 3.141592653589793d) / 28.0d)) * 0.5d : 1.0d;
            if (i4 > iLength - 120) {
                int i5 = iLength - i4;
                if (i5 < 0) {
                    i5 = 0;
                }
                d17 = i5 / 120.0d;
            }
            d11 += d12;
            d9 += d14;
            d10 += d15;
            // A 22-sample half-sine pulse through a resonant filter at 1.42 times the pitch adds a
            // short pulse at the start; the octave part decays faster, with 0.42 of d4.
            double dSin = iirFilterResonantLowPassCoefficients.filter(i4 < 22 ? Math.sin((i4 * 3.141592653589793d) / 22.0d) : 0.0d);
            double d18 = Math.sin(d11) * 0.62d;
            double d19 = (Math.sin(d9) * 0.38d) + d18;
            double d20 = -d16;
            double dExp = Math.exp(d20 / d4) * d19;
            double d21 = Math.sin(d10) * 0.18d;
            double d22 = (Math.exp(d20 / (0.42d * d4)) * d21) + dExp;
            dArr[i3] = (iirFilterButterworthLowPassCoefficients2.filter(iirFilterButterworthLowPassCoefficients.filter((dSin * 0.46d) + (d13 * 0.74d * d22))) * (d17 * d3)) + dArr[i3];
        }
    }

    /**
     * Adds a 13 ms (624-sample) click at index i: a noise burst and an 18-sample pulse fed through
     * resonant filters at d and d2, then two low-pass stages at d4, scaled by d5; i2 seeds the
     * noise.
     */
    public static void addClickTone(double[] dArr, int i, double d, double d2, double d3, double d4, double d5, int i2) {
        if (i >= dArr.length) {
            return;
        }
        int i3 = ((int) (0.013d * 48000.0d)) + i;
        if (i3 > dArr.length) {
            i3 = dArr.length;
        }
        IirFilter iirFilterResonantLowPassCoefficients = LanguageSelectorKt.resonantLowPassCoefficients(d, 2.5d);
        IirFilter iirFilterResonantLowPassCoefficients2 = LanguageSelectorKt.resonantLowPassCoefficients(d2, d3);
        IirFilter iirFilterButterworthLowPassCoefficients = LanguageSelectorKt.butterworthLowPassCoefficients(d4);
        IirFilter iirFilterButterworthLowPassCoefficients2 = LanguageSelectorKt.butterworthLowPassCoefficients(d4);
        for (int i4 = i; i4 < i3; i4++) {
            int i5 = i4 - i;
            double d6 = (1000.0d * i5) / 48000.0d;
            i2 = (i2 * 1664525) + 1013904223;
            double d8 = (i2 >> 16) / 32768.0d;
            double dSin = i5 < 18 ? Math.sin((i5 * 3.141592653589793d) / 18.0d) : 0.0d;
            double dExp = (Math.exp(-d6 / 1.3d) * d8 * 0.2d) + dSin;
            double d9 = iirFilterResonantLowPassCoefficients.filter(dExp) * 0.85d;
            double dFilter = (iirFilterResonantLowPassCoefficients2.filter(dExp) * 1.0d) + d9;
            // The level stays flat for 1.8 ms, then decays with a 2.4 ms time constant: at 4.2 ms
            // it is exp(-1), about 0.37.
            dArr[i4] = (iirFilterButterworthLowPassCoefficients2.filter(iirFilterButterworthLowPassCoefficients.filter(dFilter))) * d5 * Math.exp(-Math.max(0.0d, d6 - 1.8d) / 2.4d) + dArr[i4];
        }
    }
}
