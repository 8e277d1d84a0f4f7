// Stand-in for androidx.compose.ui.semantics.SemanticsActions under an invented name: EVENT_HANDLER is ScrollByOffset (suspend (Offset) -> Offset).
package editor.model;

public final class LayoutKeys {
    public static final m2.v_2 EVENT_HANDLER = new m2.v_2("ScrollByOffset");

    private LayoutKeys() {}
}
