// Stand-in for androidx.compose.ui.input.key.KeyInputModifierKt (Modifier.onKeyEvent / onPreviewKeyEvent) under its shrunk name.
package androidx.compose.ui.input.key;

public final class a_2 {
    private a_2() {}

    /** Modifier.onKeyEvent(handler) */
    public static f1.q_2 a(x8.l_2 onKeyEvent) { return new Element(onKeyEvent, false); }

    /** Modifier.onPreviewKeyEvent(handler) */
    public static f1.q_2 b(x8.l_2 onPreviewKeyEvent) { return new Element(onPreviewKeyEvent, true); }

    /** KeyInputElement: keeps the handler; dispatch(event) gives it a key event. */
    public static final class Element implements f1.q_2 {
        public final x8.l_2 handler;
        public final boolean preview;
        public Element(x8.l_2 handler, boolean preview) { this.handler = handler; this.preview = preview; }

        public boolean dispatch(android.view.KeyEvent event) {
            Object r = handler.i(event);
            return r instanceof Boolean && (Boolean) r;
        }
    }
}
