/*
 * Renders three key tones with KeySoundPlayer.renderWav and checks each one's 44-byte
 * little-endian WAV header field by field, then its data length and sample peak.
 */
package app.ime.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

/** Key sounds are synthesized as 16-bit mono 48 kHz WAV files. */
public class KeySoundPlayerTest {
  /** The header describes PCM 48 kHz mono 16-bit and the data fits the tone's length, without clipping. */
  @Test
  public void rendersAValid48kHzWav() {
    for (KeySoundAsset tone : new KeySoundAsset[] {KeySoundAsset.CHARACTER, KeySoundAsset.CONVERT_SWEEP, KeySoundAsset.RESULT_SEAL}) {
      byte[] wav = KeySoundPlayer.renderWav(null, tone);
      ByteBuffer b = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
      // There are 48 samples per millisecond at 48 kHz, so a 30 ms tone gives 1440 samples, 2880
      // data bytes and a 2924-byte file.
      int samples = tone.durationMs * 48;
      assertEquals("RIFF", new String(wav, 0, 4, StandardCharsets.US_ASCII));
      assertEquals(wav.length - 8, b.getInt(4));
      assertEquals("WAVEfmt ", new String(wav, 8, 8, StandardCharsets.US_ASCII));
      assertEquals(1, b.getShort(20));
      assertEquals(1, b.getShort(22));
      assertEquals(48000, b.getInt(24));
      // The byte rate is 48000 samples per second times one channel times two bytes.
      assertEquals(96000, b.getInt(28));
      assertEquals(16, b.getShort(34));
      assertEquals("data", new String(wav, 36, 4, StandardCharsets.US_ASCII));
      assertEquals(samples * 2, b.getInt(40));
      assertEquals(44 + samples * 2, wav.length);
      int peak = 0;
      // The peak must pass 1000 to show the tone is audible and stay below 32767, the 16-bit
      // maximum that a clipped sample reaches.
      for (int i = 0; i < samples; i++) peak = Math.max(peak, Math.abs(b.getShort(44 + 2 * i)));
      assertTrue(tone + " is silent", peak > 1000);
      assertTrue(tone + " clips", peak < 32767);
    }
  }
}
