// Stand-in for the foundation text-classification session owner (context b, widget kind c_3, lock e, classifier f).
package s0;

import android.content.Context;
import android.view.textclassifier.TextClassifier;

public class n_2 {
    public final Context b;
    public final r_2 c_3;
    public final q9.b_2 e = new q9.b_2(false);
    public TextClassifier f;

    public n_2(Context context, r_2 kind) {
        this.b = context;
        this.c_3 = kind;
    }

    /** Destroys the created TextClassifier session, if any. */
    public final void a() {
        if (f != null && !f.isDestroyed()) {
            f.destroy();
        }
        f = null;
    }
}
