// Stand-in for androidx.compose.ui.platform.AndroidUriHandler (a UriHandler) under its shrunk name.
package f2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class a1_2 {
    public final Context a;

    public a1_2(Context context) { this.a = context; }

    /** openUri(uri) */
    public void a(String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        if (!(a instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        a.startActivity(intent);
    }
}
