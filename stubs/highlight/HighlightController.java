// Stand-in for a foundation selection-highlight toggle (a visibility state and the visible flag it flips) under a readable alias.
package highlight;

public class HighlightController {
    /** the state the flag is written to */
    public final State visibilityState;
    public boolean visible;

    public HighlightController(State visibilityState, boolean visible) { this.visibilityState = visibilityState; this.visible = visible; }

    /** A boolean state holder. */
    public static class State {
        private boolean value;
        public void set(boolean v) { value = v; }
        public boolean get() { return value; }
    }
}
