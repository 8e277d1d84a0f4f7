// Stand-in for androidx.compose.ui.text.input.PlatformTextInputService under its shrunk name.
package u2;

public interface e0_2 {
    /** startInput(). */
    default void c() {
    }

    /** stopInput(). */
    default void d() {
    }

    /** updateState(oldValue, newValue). */
    default void e(z_2 oldValue, z_2 newValue) {
    }

    /** notifyFocusedRect(rect). */
    default void h(l1.c_2 rect) {
    }

    /** updateTextLayoutResult(value, offsetMapping, layout, textFieldToRootTransform, innerBounds, decorationBounds). */
    default void g(z_2 value, s_2 offsetMapping, p2.k0_2 textLayoutResult, x8.l_2 textFieldToRootTransform,
            l1.c_2 innerTextFieldBounds, l1.c_2 decorationBoxBounds) {
    }
}
