// Stand-in for androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest under its shrunk name: the editor request of the legacy text field; b() = startStylusHandwriting.
package q0;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class j {
    public final View a;

    public j(View view) {
        this.a = view;
    }

    /** startStylusHandwriting(): asks the input method to start stylus handwriting on the view. */
    public final void b() {
        if (Build.VERSION.SDK_INT >= 33) {
            InputMethodManager imm = (InputMethodManager) a.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.startStylusHandwriting(a);
        }
    }
}
