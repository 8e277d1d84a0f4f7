// Stand-in for androidx.compose.ui.semantics.SemanticsProperties under an invented name: LAYOUTS is VerticalScrollAxisRange (a LayoutHandle).
package editor.model;

public final class StyleKeys {
    public static final m2.v_2 LAYOUTS = new m2.v_2("VerticalScrollAxisRange");

    private StyleKeys() {}
}
