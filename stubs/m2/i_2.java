// Stand-in for androidx.compose.ui.semantics.SemanticsActions (the action keys) under its shrunk name.
package m2;

public final class i_2 {
    /** GetTextLayoutResult */
    public static final v_2 a = new v_2("GetTextLayoutResult");
    /** OnClick */
    public static final v_2 b = new v_2("OnClick");
    /** Stand-in only: the label onClick(label, action) was given (AccessibilityAction.label). */
    public static final v_2 onClickLabel = new v_2("OnClickLabel");
    /** OnLongClick */
    public static final v_2 c = new v_2("OnLongClick");
    /** SetText */
    public static final v_2 j = new v_2("SetText");
    /** RequestFocus */
    public static final v_2 v = new v_2("RequestFocus");

    private i_2() {}
}
