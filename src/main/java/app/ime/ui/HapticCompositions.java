/*
 * Static helpers that each append one primitive to a VibrationEffect.Composition and return what
 * addPrimitive returns, the same composition, so calls chain before compose(). Primitive id 1 is
 * the platform click, 7 the tick and 8 the low tick. The float is the intensity scale from 0 to 1,
 * and three-argument calls add a delay in milliseconds.
 */
package app.ime.ui;

import android.os.VibrationEffect;

/** Helpers that append click, tick and low-tick primitives to a vibration composition. */
public abstract class HapticCompositions {
  /**
   * Each call adds to the passed composition itself, so appending to one shared builder from two
   * places interleaves their primitives.
   */
  public static VibrationEffect.Composition clickMedium(VibrationEffect.Composition composition) {
    return composition.addPrimitive(1, 0.48f);
  }

  public static VibrationEffect.Composition clickFirm(VibrationEffect.Composition composition) {
    return composition.addPrimitive(1, 0.78f);
  }

  /**
   * Scale 0.68, lower than clickFirm's 0.78 and clickStrong's 0.82.
   */
  public static VibrationEffect.Composition clickFirmer(VibrationEffect.Composition composition) {
    return composition.addPrimitive(1, 0.68f);
  }

  public static VibrationEffect.Composition clickHeavy(VibrationEffect.Composition composition) {
    return composition.addPrimitive(1, 0.92f);
  }

  public static VibrationEffect.Composition clickStrong(VibrationEffect.Composition composition) {
    return composition.addPrimitive(1, 0.82f);
  }

  public static VibrationEffect.Composition clickVeryHeavy(VibrationEffect.Composition composition) {
    return composition.addPrimitive(1, 0.94f);
  }

  public static VibrationEffect.Composition clickMax(VibrationEffect.Composition composition) {
    return composition.addPrimitive(1, 1.0f);
  }

  /**
   * The scale is passed through unchecked here; the platform throws IllegalArgumentException for
   * values outside 0 to 1.
   */
  public static VibrationEffect.Composition click(VibrationEffect.Composition composition, float scale) {
    return composition.addPrimitive(1, scale);
  }

  public static VibrationEffect.Composition clickMedium66(VibrationEffect.Composition composition) {
    return composition.addPrimitive(1, 0.66f);
  }

  /**
   * The 43 ms delay is waited after the previous primitive ends, before this click plays at half
   * intensity.
   */
  public static VibrationEffect.Composition clickMediumDelayed(VibrationEffect.Composition composition) {
    return composition.addPrimitive(1, 0.5f, 43);
  }

  /**
   * Only an 8 ms gap, so it follows the previous primitive almost at once, at scale 0.72.
   */
  public static VibrationEffect.Composition clickStrongDelayed(VibrationEffect.Composition composition) {
    return composition.addPrimitive(1, 0.72f, 8);
  }

  public static VibrationEffect.Composition tickMax(VibrationEffect.Composition composition) {
    return composition.addPrimitive(7, 1.0f);
  }

  public static VibrationEffect.Composition tickHeavy96(VibrationEffect.Composition composition) {
    return composition.addPrimitive(7, 0.96f);
  }

  public static VibrationEffect.Composition tickHeavy92(VibrationEffect.Composition composition) {
    return composition.addPrimitive(7, 0.92f);
  }

  public static VibrationEffect.Composition tickStrong(VibrationEffect.Composition composition) {
    return composition.addPrimitive(7, 0.9f);
  }

  public static VibrationEffect.Composition tickFirm(VibrationEffect.Composition composition) {
    return composition.addPrimitive(7, 0.72f);
  }

  /**
   * tickMid52Delayed and tickMid50Delayed differ only in scale, 0.52 against 0.5, both after 35
   * ms.
   */
  public static VibrationEffect.Composition tickMid52Delayed(VibrationEffect.Composition composition) {
    return composition.addPrimitive(7, 0.52f, 35);
  }

  public static VibrationEffect.Composition tickMid50Delayed(VibrationEffect.Composition composition) {
    return composition.addPrimitive(7, 0.5f, 35);
  }

  public static VibrationEffect.Composition tickWeak(VibrationEffect.Composition composition) {
    return composition.addPrimitive(7, 0.26f);
  }

  public static VibrationEffect.Composition tickFaint(VibrationEffect.Composition composition) {
    return composition.addPrimitive(7, 0.24f);
  }

  /**
   * Low-tick primitives (id 8) come in three strengths here: 0.72 with no delay, 0.86 after 8 ms
   * and 0.3 after 45 ms.
   */
  public static VibrationEffect.Composition lowTickFirm(VibrationEffect.Composition composition) {
    return composition.addPrimitive(8, 0.72f);
  }

  public static VibrationEffect.Composition lowTickStrongDelayed(VibrationEffect.Composition composition) {
    return composition.addPrimitive(8, 0.86f, 8);
  }

  public static VibrationEffect.Composition lowTickSoftDelayed(VibrationEffect.Composition composition) {
    return composition.addPrimitive(8, 0.3f, 45);
  }

  /**
   * Generic tick with a caller-chosen scale, under the same 0 to 1 rule as click.
   */
  public static VibrationEffect.Composition tick(VibrationEffect.Composition composition, float scale) {
    return composition.addPrimitive(7, scale);
  }

  public static VibrationEffect.Composition tickLight(VibrationEffect.Composition composition) {
    return composition.addPrimitive(7, 0.32f);
  }

  public static VibrationEffect.Composition tickSoftDelayed(VibrationEffect.Composition composition) {
    return composition.addPrimitive(7, 0.3f, 45);
  }

  /**
   * clickLightShort and tickLightShort share scale 0.36 and a 5 ms delay, and differ only in
   * primitive.
   */
  public static VibrationEffect.Composition clickLightShort(VibrationEffect.Composition composition) {
    return composition.addPrimitive(1, 0.36f, 5);
  }

  public static VibrationEffect.Composition tickLightShort(VibrationEffect.Composition composition) {
    return composition.addPrimitive(7, 0.36f, 5);
  }
}
