// Stand-in for the text context menu data builder node (w = builder run with the menu scope and a composition local).
package n0;

public class b_2 extends a_2 {
    public x8.p_2 w;

    public b_2(x8.p_2 builder, x8.l_2 onRequest) {
        super(onRequest);
        this.w = builder;
    }
}
