/*
 * Draws one animated keyboard key onto the drawing scope passed to i(...). Each call reads the
 * current clock from progress and subtracts several event timestamps. It then picks exactly one
 * animation phase in the labeled block, which sets the fill level, label, scale, tint, shake,
 * ring, ghost and shine values. After that it lays out the scaled key outline and may draw an
 * expanding ring outside it. Inside the key it paints the background, tint stroke, ghost fill,
 * wavy fill, shine and the label twice. The shared Paint's text size and color are overwritten on
 * every call.
 */
package app.ime.ui;

import android.graphics.Paint;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

import java.util.List;
import java.util.Set;

/**
 * All fields are final and set once. The t0.x0_2 fields are read through getValue() inside i(...)
 * on every call, so their current values drive each draw, while the plain fields stay fixed for
 * this instance.
 */
public final class KeyLabelRenderer implements x8.l_2 {
    public final String text;
    public final String altText;
    public final String defaultText;
    public final boolean selected;
    public final String suffix;
    public final String prefix;
    public final t0.x0_2 enabled;
    public final t0.x0_2 modeState;
    public final String longText;
    public final boolean dark;
    public final t0.x0_2 progressValue;
    public final String shortText;
    public final boolean compact;
    public final boolean reversed;
    public final String fallbackText;
    public final t0.x0_2 startValue;
    public final t0.x0_2 progress;
    public final t0.x0_2 fadeValue;
    public final double scale;
    public final t0.x0_2 firstOffset;
    public final boolean tailed;
    public final String tailText;
    public final t0.x0_2 secondOffset;
    public final t0.x0_2 amplitude;
    public final t0.x0_2 startOffset;
    public final Paint paint;
    public final t0.x0_2 baseValue;
    public final t0.x0_2 accentValue;
    public final t0.x0_2 thirdOffset;
    public final float textSize;
    public final t0.x0_2 bounceValue;
    public final boolean flagged;
    public final t0.x0_2 fourthOffset;
    public final t0.x0_2 activeFlag;
    public final t0.x0_2 limitValue;
    public final boolean dimmed;
    public final boolean highlighted;

    /**
     * Assigns each argument to the field of the same name. The parameter order differs from the
     * field declaration order, so callers must follow this list exactly.
     */
    public KeyLabelRenderer(String text, String suffix, String prefix, boolean dimmed, boolean selected, String altText, double scale, boolean reversed, boolean compact, String longText, String shortText, String fallbackText, boolean tailed, String tailText, boolean highlighted, boolean flagged, boolean dark, Paint paint, float textSize, t0.x0_2 progress, t0.x0_2 startOffset, t0.x0_2 firstOffset, t0.x0_2 secondOffset, t0.x0_2 thirdOffset, t0.x0_2 fourthOffset, t0.x0_2 activeFlag, t0.x0_2 amplitude, String defaultText, t0.x0_2 fadeValue, t0.x0_2 bounceValue, t0.x0_2 startValue, t0.x0_2 modeState, t0.x0_2 progressValue, t0.x0_2 enabled, t0.x0_2 baseValue, t0.x0_2 accentValue, t0.x0_2 limitValue) {
        this.text = text;
        this.suffix = suffix;
        this.prefix = prefix;
        this.dimmed = dimmed;
        this.selected = selected;
        this.altText = altText;
        this.scale = scale;
        this.reversed = reversed;
        this.compact = compact;
        this.longText = longText;
        this.shortText = shortText;
        this.fallbackText = fallbackText;
        this.tailed = tailed;
        this.tailText = tailText;
        this.highlighted = highlighted;
        this.flagged = flagged;
        this.dark = dark;
        this.paint = paint;
        this.textSize = textSize;
        this.progress = progress;
        this.startOffset = startOffset;
        this.firstOffset = firstOffset;
        this.secondOffset = secondOffset;
        this.thirdOffset = thirdOffset;
        this.fourthOffset = fourthOffset;
        this.activeFlag = activeFlag;
        this.amplitude = amplitude;
        this.defaultText = defaultText;
        this.fadeValue = fadeValue;
        this.bounceValue = bounceValue;
        this.startValue = startValue;
        this.modeState = modeState;
        this.progressValue = progressValue;
        this.enabled = enabled;
        this.baseValue = baseValue;
        this.accentValue = accentValue;
        this.limitValue = limitValue;
    }

    @Override
    public final Object i(Object obj) {
        try {
            o1.d_2 drawScope = (o1.d_2) obj;
            Set set = UnimeTypeImeService.keySet;
            // The long from c() holds two floats: the high 32 bits are read as the width and the
            // low 32 bits as the height.
            float wFloat = Float.intBitsToFloat((int) (drawScope.c() >> 32));
            float hFloat = Float.intBitsToFloat((int) (drawScope.c() & 0xFFFFFFFFL));
            // Keys 8 or less in either dimension draw nothing; for example, an 8 by 40 area
            // returns here.
            if (wFloat <= 8.0f || hFloat <= 8.0f) {
                return k8.l_2.a;
            }
            // d is the current clock. Each sinceX below is d minus a timestamp, negative while
            // that event lies ahead, so every window test has the form 0 <= since <= limit.
            double d = ((Number) this.progress.getValue()).doubleValue();
            UnimeTypeImeService.readStartOffset(this.startOffset);
            boolean dimmed = this.dimmed;
            // alpha multiplies the fill, ghost, ring, shine and overlay colors, so a dimmed key
            // draws all of them at 40%.
            float alpha = dimmed ? 0.4f : 1.0f;
            double sinceFirst = d - ((Number) this.firstOffset.getValue()).doubleValue();
            double sinceSecond = d - ((Number) this.secondOffset.getValue()).doubleValue();
            double sinceThird = d - ((Number) this.thirdOffset.getValue()).doubleValue();
            double sinceFourth = d - ((Number) this.fourthOffset.getValue()).doubleValue();
            // Wobble is suppressed while sinceFirst is inside this window: 0.4 when activeFlag is
            // true, matching the bounce branch below, and 0.26 otherwise.
            double bounceWindow = ((Boolean) this.activeFlag.getValue()).booleanValue() ? 0.4d : 0.26d;
            boolean selected = this.selected;
            double scaleX;
            double scaleY;
            // Short wobble of the key shape after a tap
            if (0.0d <= sinceSecond && sinceSecond <= 0.135d && !selected && (!(0.0d <= sinceFirst) || !(sinceFirst <= bounceWindow))) {
                // t normalises the wobble window to 0..1; for example, sinceSecond 0.0675 gives t
                // 0.5.
                double t = sinceSecond / 0.135d;
                double wobble;
                if (t < 0.18d) {
                    // The first 18% is a rising quarter sine: t 0.09 gives sin(π/4) ≈ 0.707.
                    wobble = Math.sin(t / 0.18d * 1.5707963267948966d);
                } else {
                    // The rest is a damped cosine. At t 0.5, decay ≈ 0.390 and wobble ≈ 0.610 ×
                    // cos(0.834) ≈ 0.41. At t 1 the wobble reaches 0, so the scale settles back to
                    // 1.
                    double decay = (t - 0.18d) / 0.82d;
                    wobble = (1.0d - decay) * Math.cos(decay * 3.141592653589793d * 0.68d);
                }
                // Height stretches more than width (1.12 against 0.82); with amplitude 0.1 and
                // wobble 1, scaleX is 1.082 and scaleY 1.112.
                scaleX = ((Number) this.amplitude.getValue()).doubleValue() * 0.82d * wobble + 1.0d;
                scaleY = ((Number) this.amplitude.getValue()).doubleValue() * 1.12d * wobble + 1.0d;
            } else {
                scaleX = 1.0d;
                scaleY = 1.0d;
            }
            String label = this.text;
            String suffix = this.suffix;
            String prefix = this.prefix;
            boolean reversed = this.reversed;
            boolean compact = this.compact;
            boolean tailed = this.tailed;
            // Every path through the resolve block assigns all of these. Paths ending in break
            // resolve set them themselves; the fourth-event restore and the short-press paths fall
            // through to the shared defaults at the block's end.
            double fillLevel;
            double textShiftY;
            double ghostLevel;
            boolean bouncing;
            double waveAmplitude;
            double shakeX;
            double flash;
            double tint;
            double ringProgress;
            double shineProgress;
            resolve: {
                // The fourth-event window, 1.72 long, takes priority over every other phase.
                if (0.0d <= sinceFourth && sinceFourth <= 1.72d) {
                    // Alternate label is shown, then the fill comes back
                    String altLabel = this.altText;
                    // An empty altText is replaced by defaultText.
                    if (altLabel.length() == 0) {
                        altLabel = this.defaultText;
                    }
                    if (sinceFourth < 0.25d) {
                        // For the first 0.25, flash ramps from 0 to 1 while the fill drains from
                        // fadeValue to 0; sinceFourth 0.125 gives flash 0.5 and half of fadeValue.
                        flash = sinceFourth / 0.25d;
                        fillLevel = ((Number) this.fadeValue.getValue()).doubleValue() * (1.0d - flash);
                        label = altLabel;
                        tint = 0.0d;
                        textShiftY = 0.0d;
                        ringProgress = -1.0d;
                        ghostLevel = -1.0d;
                        shineProgress = -1.0d;
                        bouncing = false;
                        waveAmplitude = 2.2d;
                        shakeX = 0.0d;
                        break resolve;
                    }
                    // From 0.25 to 1.45 the alternate label is held with an empty fill and full
                    // flash.
                    if (sinceFourth < 1.45d) {
                        label = altLabel;
                        tint = 0.0d;
                        shakeX = 0.0d;
                        fillLevel = 0.0d;
                        textShiftY = 0.0d;
                        flash = 1.0d;
                        ringProgress = -1.0d;
                        ghostLevel = -1.0d;
                        shineProgress = -1.0d;
                        bouncing = false;
                        waveAmplitude = 2.2d;
                        break resolve;
                    }
                    // The fill returns to scale over 0.27. sinceFourth 1.585 gives restore 0.5, a
                    // fill of half of scale, and flash 0.5. Restore reaches 1 just as the window
                    // ends at 1.72.
                    double restore = Math.min(1.0d, (sinceFourth - 1.45d) / 0.27d);
                    fillLevel = this.scale * restore;
                    flash = 1.0d - restore;
                    // Afterwards the label is prefix+suffix when reversed, otherwise prefix+text.
                    label = reversed ? prefix.concat(suffix) : prefix.concat(label);
                    waveAmplitude = 2.2d;
                    tint = 0.0d;
                    shakeX = 0.0d;
                    textShiftY = 0.0d;
                } else {
                    boolean active = (Boolean) this.activeFlag.getValue();
                    // Bounce phase: activeFlag is true and sinceFirst is within 0.4.
                    if (active && 0.0d <= sinceFirst && sinceFirst <= 0.4d) {
                        double rise = z9.l_2.w(sinceFirst / 0.22d, 0.0d, 1.0d);
                        double base = UnimeTypeImeService.readBounceValue(this.bounceValue);
                        double remaining = 1.0d - ((Number) this.bounceValue.getValue()).doubleValue();
                        double inverse = 1.0d - rise;
                        // Eased fill: base + (1 − (1 − rise)^2.4) × (1 − bounceValue). base comes
                        // from readBounceValue, while the remainder reads bounceValue directly. If
                        // both give 0.3 and rise is 0.5, the fill is 0.3 + 0.811 × 0.7 ≈ 0.868.
                        fillLevel = (1.0d - Math.pow(inverse, 2.4d)) * remaining + base;
                        label = prefix.concat(suffix);
                        double squashPhase = z9.l_2.w(sinceFirst / 0.38d, 0.0d, 1.0d);
                        waveAmplitude = 2.4d * inverse;
                        // The squash is a negative sine damped by exp(−2.6·phase), so the key
                        // briefly shrinks. At squashPhase 0.5, squash ≈ −0.2725, giving scaleX ≈
                        // 0.9946 and scaleY ≈ 0.9929.
                        double dip = -Math.sin(squashPhase * 3.141592653589793d);
                        double squash = Math.exp(squashPhase * -2.6d) * dip;
                        scaleX = 0.02d * squash + 1.0d;
                        scaleY = squash * 0.026d + 1.0d;
                        if (sinceFirst < 0.2d) {
                            // The label lifts by up to 1.5 (negative y) during the first 0.2,
                            // peaking at 0.1.
                            textShiftY = Math.sin(sinceFirst / 0.2d * 3.141592653589793d) * -1.5d;
                        } else {
                            textShiftY = 0.0d;
                        }
                        // The ring animates only for the first 0.34 of the bounce; −1 marks it
                        // off.
                        if (sinceFirst < 0.34d) {
                            ringProgress = z9.l_2.w(sinceFirst / 0.34d, 0.0d, 1.0d);
                        } else {
                            ringProgress = -1.0d;
                        }
                        tint = 0.0d;
                        shakeX = 0.0d;
                        flash = 0.0d;
                        ghostLevel = -1.0d;
                        shineProgress = -1.0d;
                        bouncing = true;
                        break resolve;
                    }
                    // This is true unless activeFlag is false and sinceFirst lies in [0, 0.24].
                    // That excluded case is the short-press code after this if.
                    if ((Boolean) this.activeFlag.getValue() || !(0.0d <= sinceFirst) || !(sinceFirst <= 0.24d)) {
                        if (selected) {
                            // held is the time since startValue, floored at 0 so a future start
                            // reads as just pressed.
                            double held = Math.max(0.0d, d - ((Number) this.startValue.getValue()).doubleValue());
                            // There are three held modes: enabled and filling with a shine; not
                            // enabled, using pressFillLevel with a ghost; and the locked mode for
                            // compact keys or when the mode flag is set.
                            if (!compact && !UnimeTypeImeService.readModeFlag(this.modeState)) {
                                if ((Boolean) this.enabled.getValue()) {
                                    // At 0.995 or more the fill snaps to full.
                                    if (UnimeTypeImeService.readProgressValue(this.progressValue) >= 0.995d) {
                                        fillLevel = 1.0d;
                                    } else {
                                        double rise = z9.l_2.w(held / 0.14d, 0.0d, 1.0d);
                                        double start = ((Number) this.progressValue.getValue()).doubleValue();
                                        double remaining = 1.0d - ((Number) this.progressValue.getValue()).doubleValue();
                                        // The fill eases from progressValue up to 1 over a held
                                        // time of 0.14. With progressValue 0.5 and held 0.07, rise
                                        // is 0.5 and the fill is 0.5 + (1 − 0.2176) × 0.5 ≈ 0.891.
                                        fillLevel = (1.0d - Math.pow(1.0d - rise, 2.2d)) * remaining + start;
                                    }
                                    double pulse;
                                    // A brief shrink pulse during the first 0.075 of holding.
                                    if (held < 0.075d) {
                                        pulse = Math.sin(held / 0.075d * 3.141592653589793d);
                                    } else {
                                        pulse = 0.0d;
                                    }
                                    shineProgress = z9.l_2.w(held / 0.6d, 0.0d, 1.0d);
                                    double swell = Math.sin(3.141592653589793d * shineProgress * 0.5d);
                                    // When shineProgress reaches 1 the swell is 1, so once the
                                    // pulse has ended the key sits at scaleY 1.024 and scaleX
                                    // 1.018.
                                    scaleY = swell * 0.024d + (1.0d - pulse * 0.014d);
                                    scaleX = 0.018d * swell + (1.0d - pulse * 0.018d);
                                    waveAmplitude = 2.2d;
                                    ghostLevel = -1.0d;
                                } else {
                                    double pulse;
                                    if (held < 0.1d) {
                                        pulse = Math.sin(held / 0.1d * 3.141592653589793d);
                                    } else {
                                        pulse = 0.0d;
                                    }
                                    scaleX = 1.0d - 0.026d * pulse;
                                    scaleY = 1.0d - pulse * 0.018d;
                                    // The fill never drops below baseValue, whatever
                                    // pressFillLevel returns.
                                    fillLevel = Math.max(UnimeTypeImeService.readBaseValue(this.baseValue),
                                            UnimeTypeImeService.pressFillLevel(held, UnimeTypeImeService.readProgressValue(this.progressValue)));
                                    // After a hold of 0.85, a ghost level sits 0.04 above the
                                    // fill, capped at 0.985; a fill of 0.5 gives a ghost of 0.54.
                                    if (held >= 0.85d) {
                                        ghostLevel = Math.min(0.985d, 0.04d + fillLevel);
                                    } else {
                                        ghostLevel = -1.0d;
                                    }
                                    // The wave amplitude swings between 1.9 and 2.9 as held grows.
                                    waveAmplitude = Math.sin(held * 4.0d) * 0.5d + 2.4d;
                                    shineProgress = -1.0d;
                                }
                            } else {
                                double pulse;
                                if (held < 0.09d) {
                                    pulse = Math.sin(held / 0.09d * 3.141592653589793d);
                                } else {
                                    pulse = 0.0d;
                                }
                                scaleX = 1.0d - 0.018d * pulse;
                                scaleY = 1.0d - pulse * 0.014d;
                                fillLevel = UnimeTypeImeService.lockedFillLevel(held, UnimeTypeImeService.readProgressValue(this.progressValue));
                                double phase = held * 2.5d;
                                // The ghost hovers 0.085 ± 0.015 above the fill, capped at 0.96.
                                // With fill 0.3 at phase 0 it is 0.4.
                                ghostLevel = Math.min(0.96d, Math.cos(phase) * 0.015d + (fillLevel + 0.085d));
                                // The wave amplitude swings between 2.25 and 3.15 at the same
                                // phase as the ghost.
                                waveAmplitude = Math.sin(phase) * 0.45d + 2.7d;
                                shineProgress = -1.0d;
                            }
                            // After a hold of 2.5 (4.5 for compact keys) the label becomes
                            // longText. Before that, compact keys show shortText, or fallbackText
                            // when shortText is empty. Other keys keep text without the prefix.
                            if (held >= (compact ? 4.5d : 2.5d)) {
                                label = this.longText;
                            } else if (compact && this.shortText.length() > 0) {
                                label = this.shortText;
                            } else if (compact) {
                                label = this.fallbackText;
                            }
                            ringProgress = -1.0d;
                            bouncing = false;
                            shakeX = 0.0d;
                            flash = 0.0d;
                            textShiftY = 0.0d;
                            tint = 0.0d;
                            break resolve;
                        }
                        // Tailed keys shake and tint on the third event, then fade to the tail
                        // label.
                        if (tailed) {
                            String tailLabel = prefix.concat(this.tailText);
                            // Within 0.21 of the third event, sin(4πt) makes two full shake cycles
                            // whose amplitude decays from 2.5 to 0. The tint rises to 0.6 and the
                            // fill holds at accentValue.
                            if (0.0d <= sinceThird && sinceThird <= 0.21d) {
                                double t = sinceThird / 0.21d;
                                fillLevel = ((Number) this.accentValue.getValue()).doubleValue();
                                shakeX = Math.sin(3.141592653589793d * t * 4.0d) * 2.5d * (1.0d - t);
                                tint = t * 0.6d;
                                ringProgress = -1.0d;
                                ghostLevel = -1.0d;
                                shineProgress = -1.0d;
                                bouncing = false;
                                flash = 0.0d;
                                textShiftY = 0.0d;
                                waveAmplitude = 2.2d;
                                break resolve;
                            }
                            // Outside [0.21, 0.47], which includes before the third event, the key
                            // shows tailLabel with full tint and an empty fill.
                            if (!(0.21d <= sinceThird) || !(sinceThird <= 0.47d)) {
                                label = tailLabel;
                                ringProgress = -1.0d;
                                ghostLevel = -1.0d;
                                shineProgress = -1.0d;
                                bouncing = false;
                                tint = 1.0d;
                                waveAmplitude = 2.2d;
                                shakeX = 0.0d;
                                flash = 0.0d;
                                fillLevel = 0.0d;
                            } else {
                                // Over 0.26 the fill decays as accentValue × (1 − t)^2.2 while the
                                // tint goes from 0.6 to 1, and the label swaps at the halfway
                                // point. At t 0.5 the fill is about 0.218 × accentValue and the
                                // tint 0.8.
                                double t = (sinceThird - 0.21d) / 0.26d;
                                fillLevel = ((Number) this.accentValue.getValue()).doubleValue() * Math.pow(1.0d - t, 2.2d);
                                tint = 0.4d * t + 0.6d;
                                if (!(t < 0.5d)) {
                                    label = tailLabel;
                                }
                                ringProgress = -1.0d;
                                ghostLevel = -1.0d;
                                shineProgress = -1.0d;
                                bouncing = false;
                                waveAmplitude = 2.2d;
                                shakeX = 0.0d;
                                flash = 0.0d;
                            }
                        } else if (reversed) {
                            label = prefix.concat(suffix);
                            ringProgress = -1.0d;
                            ghostLevel = -1.0d;
                            shineProgress = -1.0d;
                            bouncing = false;
                            tint = 0.0d;
                            waveAmplitude = 2.2d;
                            shakeX = 0.0d;
                            flash = 0.0d;
                            fillLevel = 1.0d;
                        } else {
                            // Resting state: the fill follows startOffset and the wave grows with
                            // it; a fill of 0.5 gives an amplitude of 2.9.
                            fillLevel = ((Number) this.startOffset.getValue()).doubleValue();
                            label = prefix.concat(label);
                            waveAmplitude = 1.8d + fillLevel * 2.2d;
                            ringProgress = -1.0d;
                            ghostLevel = -1.0d;
                            shineProgress = -1.0d;
                            bouncing = false;
                            tint = 0.0d;
                            shakeX = 0.0d;
                            flash = 0.0d;
                        }
                        textShiftY = 0.0d;
                        break resolve;
                    }
                    // Short press while the flag is off
                    double rise = z9.l_2.w(sinceFirst / 0.22d, 0.0d, 1.0d);
                    double current = ((Number) this.startOffset.getValue()).doubleValue();
                    double base = UnimeTypeImeService.readBounceValue(this.bounceValue);
                    double remaining = 1.0d - ((Number) this.bounceValue.getValue()).doubleValue();
                    double inverse = 1.0d - rise;
                    fillLevel = Math.max(current, (1.0d - Math.pow(inverse, 2.4d)) * remaining + base);
                    waveAmplitude = inverse * 2.2d;
                    double pulse = Math.sin(rise * 3.141592653589793d);
                    scaleX = 0.018d * pulse + 1.0d;
                    scaleY = pulse * 0.014d + 1.0d;
                    // The label switches to prefix+suffix once rise reaches 0.2.
                    if (!(rise < 0.2d)) {
                        label = prefix.concat(suffix);
                    }
                    // After rise 0.2 the text lifts along a half sine; rise 0.6 gives sin(π/2) ×
                    // −1.1 = −1.1.
                    textShiftY = rise >= 0.2d ? Math.sin((rise - 0.2d) / 0.8d * 3.141592653589793d) * -1.1d : 0.0d;
                    tint = 0.0d;
                    shakeX = 0.0d;
                    flash = 0.0d;
                }
                // Defaults for the two paths that fall through: no ring, ghost or shine, and no
                // bounce.
                ringProgress = -1.0d;
                ghostLevel = -1.0d;
                shineProgress = -1.0d;
                bouncing = false;
            }
            boolean highlighted2 = this.highlighted;
            float textAlpha;
            // Text alpha is 0.42 for dimmed keys, 0.48 for plain keys that are not flagged, and
            // otherwise 1.
            if (dimmed) {
                textAlpha = 0.42f;
            } else if (!highlighted2 && !selected && !reversed && !tailed && !this.flagged) {
                textAlpha = 0.48f;
            } else {
                textAlpha = 1.0f;
            }
            // shakeX moves the center sideways; the vertical input is 0.
            float shiftX = drawScope.r((float) shakeX);
            float shiftY = drawScope.r((float) 0.0d);
            float centerX = wFloat * 0.5f + shiftX;
            float centerY = hFloat * 0.5f + shiftY;
            // The scaled size is laid around the shifted center, so wobble and squash grow equally
            // on both sides.
            float keyWidth = (float) (wFloat * scaleX);
            float keyHeight = (float) (hFloat * scaleY);
            float left = centerX - keyWidth * 0.5f;
            // The radius, half the scaled height, is packed into both halves of a long and passed
            // with the bounds to build keyPath.
            float radius = keyHeight * 0.5f;
            float top = centerY - radius;
            boolean dark = this.dark;
            float baseAlpha = dark ? 0.08f : 0.06f;
            // Background alpha moves from its base toward a higher value as flash goes from 0 to
            // 1; in dark mode flash 0.5 gives 0.08 + 0.05 × 0.5 = 0.105.
            float backgroundAlpha = ((dark ? 0.13f : 0.1f) - baseAlpha) * (float) flash + baseAlpha;
            long backgroundColor = dark ? m1.q_2.b(backgroundAlpha, m1.q_2.c) : m1.q_2.b(backgroundAlpha, m1.m_2.d(4280098079L));
            long fillColor = dark ? m1.q_2.b(alpha, m1.m_2.d(4294309367L)) : m1.q_2.b(alpha, m1.m_2.d(4280098079L));
            long ghostColor = dark ? m1.q_2.b(alpha * 0.26f, m1.m_2.d(4294309367L)) : m1.q_2.b(0.2f * alpha, m1.m_2.d(4280098079L));
            double tintRed = dark ? 255.0d : 216.0d;
            double tintGreen = dark ? 69.0d : 52.0d;
            double tintBlue = dark ? 58.0d : 43.0d;
            float tintAmount = (float) tint;
            float tintAlpha = z9.l_2.x(tintAmount, 0.0f, 1.0f);
            n1.r_2 colorSpace = n1.e_2.e;
            // The 0–255 tint components are divided by 255 to get float channels.
            long tintColor = m1.m_2.b((float) (tintRed / 255.0d), (float) (tintGreen / 255.0d), (float) (tintBlue / 255.0d), tintAlpha, colorSpace);
            boolean plain = !highlighted2 && !selected && !reversed && !tailed;
            long textColor;
            // Text color: a muted color during a flash with no tint; a blend toward the tint for
            // highlighted, selected, reversed or tailed keys that are not dimmed; otherwise the
            // muted color at textAlpha.
            if (flash > 0.01d && tint < 0.01d) {
                textColor = dark ? m1.m_2.d(4288782758L) : m1.m_2.d(4283519316L);
            } else if (!plain && !dimmed) {
                // Blend the normal text color towards the tint color
                double rest = 1.0d - tint;
                // For example, in dark mode with tint 0.5 the red channel is (255 × 0.5 + 245 ×
                // 0.5) / 255 = 250/255.
                textColor = m1.m_2.b((float) ((tintRed * tint + (dark ? 245.0d : 29.0d) * rest) / 255.0d),
                        (float) ((tintGreen * tint + (dark ? 245.0d : 29.0d) * rest) / 255.0d),
                        (float) ((tintBlue * tint + (dark ? 247.0d : 31.0d) * rest) / 255.0d), 1.0f, colorSpace);
            } else {
                textColor = m1.q_2.b(textAlpha, dark ? m1.m_2.d(4288782758L) : m1.m_2.d(4283519316L));
            }
            long overlayColor = dark ? m1.q_2.b(alpha, m1.m_2.d(4280032286L)) : m1.q_2.b(alpha, m1.q_2.c);
            m1.h_2 keyPath = m1.j.a();
            m1.h_2.a(keyPath, z9.l_2.k(left, top, left + keyWidth, top + keyHeight,
                    (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xFFFFFFFFL));
            float wavePx = drawScope.r((float) waveAmplitude);
            // The wave moves while the key is selected or bouncing, or within 0.85 after
            // limitValue on a key that is not reversed.
            boolean animated = selected || bouncing
                    || (d - ((Number) this.limitValue.getValue()).doubleValue() < 0.85d && !reversed);
            // Same condition as the locked held branch above, so the wave matches that fill mode.
            boolean locked = selected && (compact || UnimeTypeImeService.readModeFlag(this.modeState));
            double wavePhase;
            // Wave phase speed: 3.1·d when locked, 5.6·d when animated, and a constant 0 when
            // static.
            if (locked) {
                wavePhase = 3.1d * d;
            } else if (!animated) {
                wavePhase = 0.0d;
            } else {
                wavePhase = 5.6d * d;
            }
            float waveRadius;
            if (locked) {
                waveRadius = drawScope.r((float) 1.05d);
            } else if (!animated) {
                waveRadius = 0.0f;
            } else {
                waveRadius = drawScope.r((float) 0.65d);
            }
            Paint paint = this.paint;
            float f9 = this.textSize;
            // The base size is set before measuring on every call, so an earlier shrink does not
            // build up on the shared Paint.
            paint.setTextSize(f9);
            // The available width is the key width minus r(14), but at least 16. A wider label
            // shrinks by the ratio, down to no less than 78%: fMax 80 against a width of 100 gives
            // 0.8 × size, and 200 gives 0.78 × size.
            float fMax = Math.max(16.0f, keyWidth - drawScope.r(14));
            float measureText = paint.measureText(label);
            if (measureText > fMax && measureText > 0.0f) {
                paint.setTextSize(Math.max(0.78f, fMax / measureText) * f9);
            }
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            float textShiftPx = drawScope.r((float) textShiftY);
            // ascent is negative and descent positive, so subtracting half their sum centers the
            // glyph box on centerY before the lift is added.
            float baseline = centerY - (fontMetrics.ascent + fontMetrics.descent) * 0.5f + textShiftPx;
            // Expanding ring around the key
            if (0.0d <= ringProgress && ringProgress <= 1.0d) {
                double remaining = 1.0f - (float) ringProgress;
                // The spread eases out to 4.5 and the vertical spread is 84% of it, while ring
                // alpha fades as remaining^1.6 × 0.22 × alpha and is skipped below 0.008. At
                // ringProgress 0.5 the factor is about 3.65 and the alpha about 0.073 × alpha.
                float spread = drawScope.r((1.0f - (float) Math.pow(remaining, 2.4f)) * 4.5f);
                float spreadY = 0.84f * spread;
                float ringAlpha = (float) Math.pow(remaining, 1.6f) * 0.22f * alpha;
                if (ringAlpha > 0.008f) {
                    float ringHeight = 2.0f * spreadY + keyHeight;
                    long ringColor = m1.q_2.b(ringAlpha, fillColor);
                    long ringOrigin = (long) Float.floatToRawIntBits(left - spread) << 32
                            | Float.floatToRawIntBits(top - spreadY) & 0xFFFFFFFFL;
                    long ringWidthBits = Float.floatToRawIntBits(spread * 2.0f + keyWidth);
                    float ringRadius = ringHeight * 0.5f;
                    long ringRadiusBits = Float.floatToRawIntBits(ringRadius);
                    // Packed longs put x or width in the high 32 bits and y or height in the low
                    // 32 bits; the ring is stroked with a width from r(1.0).
                    o1.d_2.U(drawScope, ringColor, ringOrigin, Float.floatToRawIntBits(ringHeight) & 0xFFFFFFFFL | ringWidthBits << 32,
                            Float.floatToRawIntBits(ringRadius) & 0xFFFFFFFFL | ringRadiusBits << 32,
                            new o1.g_2(drawScope.r((float) 1.0d), 0.0f, 0, 0, 30), 224);
                }
            }
            // jP is captured before the clip, and the outer finally hands it back, so the restore
            // runs even if a draw below throws.
            b1.n_2 drawContext = drawScope.A();
            long jP = drawContext.p();
            drawContext.i().m();
            try {
                // Everything below is clipped to the key shape
                ((b7.k1_2) drawContext.i).d(keyPath);
                long leftBits = Float.floatToRawIntBits(left);
                long keyOrigin = Float.floatToRawIntBits(top) & 0xFFFFFFFFL | leftBits << 32;
                long keyWidthBits = Float.floatToRawIntBits(keyWidth);
                // The background covers the whole scaled key rectangle.
                o1.d_2.i(drawScope, backgroundColor, keyOrigin, Float.floatToRawIntBits(keyHeight) & 0xFFFFFFFFL | keyWidthBits << 32, 120);
                // The tint stroke is drawn only when the fill is not full and the tint is visible.
                // It is inset by half its width so it stays inside the clip, and its width is r(1
                // + 0.28 × tint).
                if (fillLevel < 0.996d && tint > 0.01d) {
                    float strokeWidth = drawScope.r(0.28f * tintAmount + 1.0f);
                    float halfStroke = strokeWidth * 0.5f;
                    long strokeOrigin = (long) Float.floatToRawIntBits(left + halfStroke) << 32
                            | Float.floatToRawIntBits(top + halfStroke) & 0xFFFFFFFFL;
                    float innerHeight = keyHeight - strokeWidth;
                    long strokeSize = (long) Float.floatToRawIntBits(keyWidth - strokeWidth) << 32
                            | Float.floatToRawIntBits(innerHeight) & 0xFFFFFFFFL;
                    float innerRadius = innerHeight * 0.5f;
                    o1.d_2.U(drawScope, tintColor, strokeOrigin, strokeSize,
                            (long) Float.floatToRawIntBits(innerRadius) << 32
                            | Float.floatToRawIntBits(innerRadius) & 0xFFFFFFFFL, new o1.g_2(strokeWidth, 0.0f, 0, 0, 30), 224);
                }
                // The ghost fill is drawn before the main fill, with 80% of the wave amplitude and
                // a final argument of 1.6.
                if (ghostLevel > 0.003d && fillLevel < 0.99d) {
                    o1.d_2.m0(drawScope, UnimeTypeImeService.buildFillPath(left, top, keyWidth, keyHeight, wavePhase, waveRadius, ghostLevel, wavePx * 0.8f, 1.6d), ghostColor, null, 60);
                }
                m1.h_2 levelPath;
                // levelPath is kept for the shine clip and the second label pass; null means there
                // is no fill to clip to.
                if (fillLevel > 0.002d) {
                    levelPath = UnimeTypeImeService.buildFillPath(left, top, keyWidth, keyHeight, wavePhase, waveRadius, fillLevel, wavePx, 0.0d);
                    o1.d_2.m0(drawScope, levelPath, fillColor, null, 60);
                    // Moving shine across the filled area
                    if (0.0d <= shineProgress && shineProgress <= 1.0d) {
                        b1.n_2 shineContext = drawScope.A();
                        long jP2 = shineContext.p();
                        shineContext.i().m();
                        try {
                            ((b7.k1_2) shineContext.i).d(levelPath);
                            // The shine band runs transparent, then overlay at 11% × alpha, then
                            // transparent, over 0.68 of the key width. Its center sweeps from left
                            // − 0.25w to left + 1.25w; shineProgress 0.5 puts it at left + 0.5w.
                            float shineHalfWidth = 0.34f * keyWidth;
                            m1.q_2[] colorArr = new m1.q_2[3];
                            long jB7 = m1.q_2.b(0.0f, overlayColor);
                            colorArr[0] = new m1.q_2(jB7);
                            long jB8 = m1.q_2.b(alpha * 0.11f, overlayColor);
                            colorArr[1] = new m1.q_2(jB8);
                            float shineCenter = (float) shineProgress * keyWidth * 1.5f + (left - 0.25f * keyWidth);
                            long jB9 = m1.q_2.b(0.0f, overlayColor);
                            colorArr[2] = new m1.q_2(jB9);
                            List listV3 = z9.l_2.V(colorArr);
                            long shineStart = (long) Float.floatToRawIntBits(shineCenter - shineHalfWidth) << 32
                                    | Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL;
                            long shineEnd = (long) Float.floatToRawIntBits(shineCenter + shineHalfWidth) << 32
                                    | Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL;
                            m1.y_2 gradient = new m1.y_2(listV3, shineStart, shineEnd);
                            long shineOrigin = (long) Float.floatToRawIntBits(left) << 32
                                    | Float.floatToRawIntBits(top) & 0xFFFFFFFFL;
                            long shineWidthBits = Float.floatToRawIntBits(keyWidth);
                            o1.d_2.l(drawScope, gradient, shineOrigin, Float.floatToRawIntBits(keyHeight) & 0xFFFFFFFFL | shineWidthBits << 32, 0.0f, null,
                                    120);
                        } finally {
                            shineContext.i().j();
                            shineContext.G(jP2);
                        }
                    }
                } else {
                    levelPath = null;
                }
                // The first label pass is skipped when the fill covers the key (0.998 or more) or
                // the label is empty.
                if (fillLevel < 0.998d && label.length() > 0) {
                    paint.setColor(m1.m_2.s(textColor));
                    m1.c_2.a(drawScope.A().i()).drawText(label, centerX, baseline, paint);
                }
                // Label drawn again inside the fill in the overlay color
                if (levelPath != null && label.length() > 0) {
                    b1.n_2 textContext = drawScope.A();
                    long jP3 = textContext.p();
                    textContext.i().m();
                    try {
                        ((b7.k1_2) textContext.i).d(levelPath);
                        paint.setColor(m1.m_2.s(overlayColor));
                        m1.c_2.a(drawScope.A().i()).drawText(label, centerX, baseline, paint);
                    } finally {
                        textContext.i().j();
                        textContext.G(jP3);
                    }
                }
            } finally {
                // Restores with jP, whether drawing finished or threw.
                t0.s_2.d(drawContext, jP);
            }
            return k8.l_2.a;
        } catch (Throwable th4) {
            // Any Throwable, checked or not, is thrown on as-is rather than wrapped.
            throw rethrow(th4);
        }
    }

    /**
     * Casting to the type parameter T is unchecked, so the original throwable leaves without being
     * declared. The declared RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
