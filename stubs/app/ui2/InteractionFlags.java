// Stand-in for the text link interaction observer (focus/hover/press bits of an interaction source) under an app
// readable alias; the state is h0.g1_2's flags.
package app.ui2;

public class InteractionFlags extends h0.g1_2 {
    public final Object source;
    /** The flags: 1 focused, 2 hovered, 4 pressed. */
    public final t0.c1_2 holder;

    public InteractionFlags(Object interactionSource) {
        super();
        this.source = interactionSource;
        this.holder = this.b;
    }
}
