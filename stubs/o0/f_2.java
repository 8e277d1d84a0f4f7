// Stand-in for androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProvider under its shrunk name: a = showTextContextMenu(dataProvider) (suspend; the continuation is passed explicitly). There is no popup here: the request shown is kept in `shown` until the next one.
package o0;

public interface f_2 {
    /** The data provider of the menu shown last, per provider. */
    java.util.Map<f_2, n0.e_2> shown = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    /** showTextContextMenu(dataProvider): shows the menu; returns once it is closed (at once, with no popup). */
    default Object a(Object dataProvider, o8.c_2 continuation) {
        shown.put(this, (n0.e_2) dataProvider);
        return k8.l_2.a;
    }
}
