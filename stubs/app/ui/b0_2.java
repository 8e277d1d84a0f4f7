// Stand-in for the item a traversable Modifier.Node carries (collected by a node traversal), under a readable-package shrunk name.
package app.ui;

public class b0_2 {
    /** the value the item stands for */
    public final Object a;

    public b0_2(Object value) { this.a = value; }
}
