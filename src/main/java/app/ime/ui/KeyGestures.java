package app.ime.ui;

/**
 * The gesture maths of a key press (GestureTypingSession), under the names the gesture code uses;
 * the formulas live in TextUtils.
 */
public final class KeyGestures {
    private KeyGestures() {
    }

    /** Text typed by a swipe on a key with a swipe symbol, or null when the move is not a swipe. */
    public static String swipeGestureText(String symbol, float dx, float dy, float maxUpDrag, long elapsedMs,
                                          float minDistance, float maxDistance) {
        return TextUtils.acceptSwipeText(symbol, dx, dy, maxUpDrag, elapsedMs, minDistance, maxDistance);
    }

    /** Cursor steps for a drag of dx on the numpad space key (sign gives the direction). */
    public static int cursorSteps(float dx, float threshold, float stepWidth, boolean alreadyMoving) {
        return TextUtils.computeOverscrollSteps(dx, threshold, stepWidth, alreadyMoving);
    }

    /** Whether a slide onto a neighbour key selects it. */
    public static boolean shouldSelectNeighbour(boolean alreadySelected, boolean insideKey, long elapsedMs,
                                                float distance, float timeLimit, float travelLimit) {
        return TextUtils.isSwipeCommitted(alreadySelected, insideKey, elapsedMs, distance, timeLimit, travelLimit);
    }

    /** The alternates-popup entry under the finger. */
    public static AlternatePopupSelection popupSelectionAt(float fingerX, float anchorX, boolean touched, int currentIndex, float startX,
                                              float offsetX, float itemWidth, int itemCount, float threshold) {
        return TextUtils.computeSnapIndex(fingerX, anchorX, touched, currentIndex, startX, offsetX, itemWidth, itemCount, threshold);
    }

    /** The text a popup entry commits after previousText (a leading dot is not doubled). */
    public static String resolvePopupText(String previousText, String text) {
        return TextUtils.trimDuplicateDot(previousText == null ? "" : previousText, text);
    }
}
