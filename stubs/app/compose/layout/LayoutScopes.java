// Stand-in under a readable alias for Modifier.verticalScroll(state) (fillMaxSize) and rememberScrollState() (boxScope); the work is done by u2.j.
package app.compose.layout;

public final class LayoutScopes {
    private LayoutScopes() {}

    /** verticalScroll(modifier, state) */
    public static f1.q_2 fillMaxSize(f1.Modifier modifier, t0.x0_2 state) { return u2.j.i((f1.q_2) modifier, state); }

    /** rememberScrollState() */
    public static t0.x0_2 boxScope(Object composer) { return u2.j.g((t0.r_2) composer); }
}
