// Stand-in for androidx.compose.foundation.text.input.internal.LegacyAdaptingPlatformTextInputModifierNode under its shrunk name: the node that opens text input sessions for the legacy adapter (view and text input service of its owner).
package q0;

public class k_2 extends f1.p_2 {
    public final b_2 a;
    /** The owner's view and TextInputService, through which sessions are opened. */
    public android.view.View view;
    public u2.d0_2 textInputService;

    public k_2(b_2 adapter) {
        this.a = adapter;
    }
}
