// Stand-in for the androidx.compose.ui.autofill callback (a Function1 filling a ViewStructure) under its shrunk name.
package g1;

public final class o implements x8.l_2 {
    public final android.view.ViewStructure a;

    public o(android.view.ViewStructure structure) { this.a = structure; }

    /** Runs a structure block (a Function1 taking the ViewStructure). */
    @Override
    @SuppressWarnings("unchecked")
    public Object i(Object block) {
        if (block instanceof x8.l_2) ((x8.l_2) block).i(a);
        return k8.l_2.a;
    }
}
