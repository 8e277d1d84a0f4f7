// Stand-in for androidx.compose.foundation.text.contextmenu.provider.TextContextMenuSession (close()).
package k0;

public class g_2 {
    private final x8.a_2 onClose;
    public boolean a;

    public g_2(x8.a_2 onClose) {
        this.onClose = onClose;
    }

    public void close() {
        if (!a) {
            a = true;
            if (onClose != null) onClose.a();
        }
    }
}
