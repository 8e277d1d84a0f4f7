/*
 * Places every node of the captured array during a placement pass, handing each to p_2.b with the
 * layout at the same list position, the parent's layout direction, the g values of both specs and
 * config.a, then returns k8.l_2.a.
 */
package app.lambdas;

import app.lambdas.p_2;
import app.lambdas.s_2;

import java.util.List;

/**
 * Places each measured child with its measurable, the parent's layout direction,
 * the measured width and height and the configured alignment.
 */
public final class NodeLayoutLambda implements x8.l_2 {
    public final c2.x0_2[] nodes;
    public final List layouts;
    public final c2.o0_2 parentLayout;
    public final y8.q_2 widthSpec;
    public final y8.q_2 heightSpec;
    public final s_2 config;
    
    public NodeLayoutLambda(c2.x0_2[] nodes, List layouts, c2.o0_2 parentLayout, y8.q_2 widthSpec, y8.q_2 heightSpec, s_2 config) {
        this.nodes = nodes;
        this.layouts = layouts;
        this.parentLayout = parentLayout;
        this.widthSpec = widthSpec;
        this.heightSpec = heightSpec;
        this.config = config;
    }
    
    @Override
    public final Object i(Object placementObject) {
        c2.w0_2 placementScope = (c2.w0_2) placementObject;
        
        int index = 0;
        for (c2.x0_2 node : nodes) {
            // index walks layouts in step with nodes, so layouts needs at least as many entries as
            // nodes; a shorter list makes get throw.
            p_2.b(placementScope, node, (c2.l0_2) layouts.get(index), parentLayout.getLayoutDirection(), widthSpec.g, heightSpec.g, config.a);
            ++index;
        }
        
        return k8.l_2.a;
    }
}
