// Stand-in for the TextInputServiceAndroid InputMethodManager holder (the view whose context gives the IMM).
package input;

import android.view.View;

public class InputViewHolder {
    public final View view;

    public InputViewHolder(View view) {
        this.view = view;
    }
}
