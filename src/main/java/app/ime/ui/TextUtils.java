/*
 * Static text and gesture helpers. They cover a three-way case cycle for a word, and threshold
 * tests that decide whether a swipe is accepted or committed. They also do index and step
 * arithmetic for dragging across a row of items, and drop a leading character after a single
 * trailing dot. Two fixed string lists are exposed as well. No method keeps state between calls.
 */
package app.ime.ui;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public abstract class TextUtils {
    public static final List trailingPunctuation = z9.l_2.V(new String[]{
            "…",
            ";",
            ":",
            "-",
            "\"",
            "'",
            "!",
            "?"
    });

    public static final List domainSuffixes = z9.l_2.V(new String[]{".edu", ".io", ".net", ".org", ".com"});

    /**
     * Returns null for null, empty, letterless or caseless input. Otherwise it cycles the case:
     * lowercase text becomes the title form, title-form text becomes uppercase, and anything else
     * becomes lowercase. Example: hello world, then Hello World, then HELLO WORLD, then hello
     * world.
     */
    public static String toTitleCase(String text) {
        if (text == null) return null;
        if (text.length() == 0) return null;

        boolean hasLetter = false;
        for (int i = 0; i < text.length(); i++) {
            if (Character.isLetter(text.charAt(i))) {
                hasLetter = true;
                break;
            }
        }
        if (!hasLetter) return null;

        Locale locale = Locale.ROOT;
        String lowerCase = text.toLowerCase(locale);
        String upperCase = text.toUpperCase(locale);

        // Digits and caseless letters give equal lower and upper forms, leaving nothing to cycle.
        if (lowerCase.equals(upperCase)) return null;

        StringBuilder result = new StringBuilder(text.length());
        boolean capitalizeNext = true;

        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isLetter(c)) {
                String formatted = capitalizeNext 
                        ? String.valueOf(c).toUpperCase(locale) 
                        : String.valueOf(c).toLowerCase(locale);
                
                // When upper-casing turns one letter into several chars, only the first stays
                // upper and the rest are lowered. The exception is char 329, whose expansion is
                // kept whole.
                if (capitalizeNext && formatted.length() > 1) {
                    if (c != 329) {
                        char firstChar = formatted.charAt(0);
                        String rest = formatted.substring(1).toLowerCase(locale);
                        formatted = firstChar + rest;
                    }
                } else if (capitalizeNext) {
                    formatted = String.valueOf(Character.toTitleCase(c));
                }
                result.append(formatted);
                capitalizeNext = false;
            } else {
                result.append(c);
                // A letter after a hyphen, a slash or any char accepted by r6.a_2.z starts a new
                // capitalised word, so well-known becomes Well-Known.
                if (r6.a_2.z(c) || c == '-' || c == '/') {
                    capitalizeNext = true;
                }
            }
        }

        String finalString = result.toString();
        // For text that is not all lowercase: if it already equals the title form and is not also
        // all-caps, the result is uppercase; otherwise it is lowercase. A single A is both, so it
        // turns into a.
        if (!Intrinsics.areEqual(text, lowerCase)) {
            if (Intrinsics.areEqual(text, finalString) && !Intrinsics.areEqual(finalString, upperCase)) {
                return upperCase;
            }
            return lowerCase;
        }
        return !finalString.equals(lowerCase) ? finalString : upperCase;
    }

    /**
     * Returns the word only when it is non-empty and timeMs lies in 0 to 1500. Let m be the larger
     * of -velocity and distance. Then m must lie between minDistance and minVelocity, -velocity
     * must be at least half of minDistance, and m must be at least 1.35 times |dx|. Example:
     * velocity -100, distance 80, dx 50, minDistance 60, minVelocity 200 and 300 ms give m 100, so
     * the word is returned.
     */
    public static String acceptSwipeText(String word, float dx, float velocity, float distance, 
                                         long timeMs, float minDistance, float minVelocity) {
        if (word != null && word.length() != 0 && timeMs >= 0L) {
            float absDx = Math.abs(dx);
            float minRequiredVelocity = Math.max(-velocity, distance);

            if (timeMs <= 1500L && minDistance <= minRequiredVelocity && minRequiredVelocity <= minVelocity 
                    && (-velocity >= 0.5f * minDistance) && (minRequiredVelocity >= absDx * 1.35f)) {
                return word;
            }
        }
        return null;
    }

    /**
     * With itemCount 0 or less, maxIdx is 0. An untouched gesture whose gestureSlopPx stays within
     * snapThresholdPx of totalWidth keeps the current index, passed through z9.l_2.y with 0 and
     * maxIdx, and reports false. Otherwise the index is floor((gestureSlopPx - startX - offsetX) /
     * itemWidth), passed through the same call, and reports true. Example: 130, 10, 0 and width 40
     * give 3.
     */
    public static AlternatePopupSelection computeSnapIndex(float gestureSlopPx, float totalWidth, boolean hasTouched, 
                                        int currentIndex, float startX, float offsetX, float itemWidth, 
                                        int itemCount, float snapThresholdPx) {
        int maxIdx = itemCount - 1;
        if (maxIdx < 0) {
            maxIdx = 0;
        }

        int safeCurrentIndex = z9.l_2.y(currentIndex, 0, maxIdx);

        if (!hasTouched && !(Math.abs(gestureSlopPx - totalWidth) >= snapThresholdPx)) {
            return new AlternatePopupSelection(safeCurrentIndex, false);
        }

        // Widths below 1 are raised to 1, so the division never uses zero or a fraction that would
        // inflate the index.
        float safeItemWidth = itemWidth < 1.0f ? 1.0f : itemWidth;
        int targetIndex = z9.l_2.y((int) Math.floor((gestureSlopPx - startX - offsetX) / safeItemWidth), 0, maxIdx);
        
        return new AlternatePopupSelection(targetIndex, true);
    }

    /**
     * Widths are raised to at least 1 and the threshold to at least the width. One step counts per
     * full width beyond threshold minus width, signed like overscrollPx. Example: -130 with
     * threshold 60 and width 40 gives excess 110 and returns -2. The start edge skips the early
     * exit, but excess is floored at 0, so pulls below threshold minus width still give 0.
     */
    public static int computeOverscrollSteps(float overscrollPx, float repeatThresholdPx, 
                                             float itemWidth, boolean isStartEdge) {
        float safeWidth = itemWidth < 1.0f ? 1.0f : itemWidth;
        float safeThreshold = repeatThresholdPx < safeWidth ? safeWidth : repeatThresholdPx;
        float magnitude = Math.abs(overscrollPx);

        if (!isStartEdge && magnitude < safeThreshold) {
            return 0;
        }

        float excess = magnitude - (safeThreshold - safeWidth);
        if (excess < 0.0f) {
            excess = 0.0f;
        }

        int steps = (int) (excess / safeWidth);
        if (!(overscrollPx >= 0.0f)) {
            return -steps;
        }
        return steps;
    }

    /**
     * True for any RTL call, or for velocityX at least minHorizontalPx. Otherwise, when not
     * physicallyLeft, it needs at least 165 ms and velocityX at least distanceX; timeMs matters
     * only in this last case.
     */
    public static boolean isSwipeCommitted(boolean isRtl, boolean physicallyLeft, long timeMs, 
                                           float velocityX, float distanceX, float minHorizontalPx) {
        return isRtl || velocityX >= minHorizontalPx || (!physicallyLeft && timeMs >= 165L && velocityX >= distanceX);
    }

    /**
     * Both arguments must be non-null. A suggestion of two or more chars that g9.s_2.q0 accepts
     * with a dot loses its first char only when previousText ends in exactly one dot. After end.
     * it is trimmed; after wait.. it is kept.
     */
    public static String trimDuplicateDot(String previousText, String suggestion) {
        if (suggestion.length() <= 1 || !g9.s_2.q0(suggestion, ".", false)) {
            return suggestion;
        }
        
        if (previousText.endsWith(".") && !previousText.endsWith("..")) {
            return suggestion.substring(1);
        }
        return suggestion;
    }
}
