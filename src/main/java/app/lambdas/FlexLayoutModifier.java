/*
 * Measures a single child with constraints that can be left unbounded along one axis when
 * fillCross is set, then clamps the child's size back into the incoming limits with z9.l_2.y and
 * hands placement to a PlacementLambda.
 */
package app.lambdas;

public final class FlexLayoutModifier extends f1.p_2 implements e2.y_2 {
    public Orientation orientation;
    public boolean fillCross;
    public x8.p_2 content;

    @Override // e2.y_2
    public final c2.n0_2 b(c2.o0_2 measureScope, c2.l0_2 measurable, long constraints) {
        boolean vertical = this.orientation == Orientation.Vertical;
        int minWidth = vertical ? b3.a_2.j(constraints) : 0;
        Orientation horizontalOrientation = Orientation.Horizontal;
        int minHeight = this.orientation == horizontalOrientation ? b3.a_2.i(constraints) : 0;
        // For example, Horizontal with fillCross true gives the child Integer.MAX_VALUE as its
        // width limit, while its height limit stays bounded.
        int maxWidth = this.orientation != Orientation.Vertical && fillCross ? Integer.MAX_VALUE : b3.a_2.h(constraints);
        int maxHeight = this.orientation == horizontalOrientation || !fillCross ? b3.a_2.g(constraints) : Integer.MAX_VALUE;
        c2.x0_2 placeable = measurable.d(b3.b_2.a(minWidth, maxWidth, minHeight, maxHeight));
        int width = z9.l_2.y(placeable.g, b3.a_2.j(constraints), b3.a_2.h(constraints));
        int height = z9.l_2.y(placeable.h, b3.a_2.i(constraints), b3.a_2.g(constraints));
        PlacementLambda placement = new PlacementLambda(this, width, placeable, height, measureScope);
        return measureScope.B(width, height, l8.t_2.g, placement);
    }
}
