// Stand-in for androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuDataNode (u = onTextContextMenuDataRequest).
package n0;

public class a_2 extends f1.p_2 implements e2.f2_2 {
    public x8.l_2 u;

    public a_2(x8.l_2 onRequest) {
        this.u = onRequest;
    }

    @Override
    public Object b() {
        return c_2.a;
    }
}
