/*
 * Lazy list layout node that measures its single child at the incoming constraints and reports
 * exactly the child's size. f() returns a d2.g_2 helper whose m value is this node.
 * hasMoreBeyondBounds first rejects directions that run across the list's orientation. It then
 * uses isForwardDirection to decide between two checks: forward compares the provider's end index
 * with the last item index, and backward compares its start index with zero.
 */
package app.ui;

import app.util.k1_2;

import c2.x0_2;

import app.ui.i_2;
import app.ui.j;

public final class LazyListNode extends f1.p_2 implements d2.d_2, e2.y_2 {

    public static final j EMPTY_HELPER = new j();
    public c0.e_2 itemProvider;
    public k1_2 beyondBoundsHelper;
    public x.n0_2 orientation;

    public final boolean hasMoreBeyondBounds(i_2 provider, int direction) {
        boolean forward;

        // Directions 5 and 6 apply only when the list is not horizontal, 3 and 4 only when it is
        // not vertical, and 1 and 2 in any orientation. Any other value is reported through
        // a5.a_2.w and returns false.
        if (direction == 5 || direction == 6) {
            if (orientation == x.n0_2.Horizontal) {
                return false;
            }
        } else if (direction == 3 || direction == 4) {
            if (orientation == x.n0_2.Vertical) {
                return false;
            }
        } else if (direction != 1 && direction != 2) {
            a5.a_2.w("Lazy list does not support beyond bounds layout for the specified direction");
            return false;
        }

        forward = isForwardDirection(direction);
        if (forward) {
            // Forward is true while the end index b is below the last item index; e.g. with 10
            // items, b = 8 gives true and b = 9 gives false.
            return provider.b < itemProvider.a.g().n - 1;
        } else {
            return provider.a > 0;
        }
    }

    public final boolean isForwardDirection(int direction) {
        if (direction == 1) {
            return false;
        } else if (direction == 2) {
            return true;
        } else if (direction == 5) {
            return false;
        } else if (direction == 6) {
            return true;
        } else if (direction == 3) {
            int layoutDirection = e2.m_2.u(this).E.ordinal();
            if (layoutDirection == 0) {
                return false;
            } else if (layoutDirection == 1) {
                return true;
            } else {
                a5.a_2.v();
                return false;
            }
        } else if (direction == 4) {
            int layoutDirection = e2.m_2.u(this).E.ordinal();
            if (layoutDirection == 0) {
                return true;
            } else if (layoutDirection == 1) {
                return false;
            } else {
                a5.a_2.v();
                return false;
            }
        } else {
            a5.a_2.w("Lazy list does not support beyond bounds layout for the specified direction");
            return false;
        }
    }

    @Override
    public final c2.n0_2 b(c2.o0_2 measureScope, c2.l0_2 measurable, long constraints) {
        // The constraints are passed on unchanged, and the child's width and height become this
        // node's size.
        x0_2 placeable = measurable.d(constraints);
        int width = placeable.g;
        int height = placeable.h;
        a0.e0_2 placeLambda = new a0.e0_2(placeable, 3);
        return measureScope.B(
            width, height,
            l8.t_2.g,
            placeLambda);
    }

    @Override
    public final r6.a_2 f() {
        d2.f_2 scope = c2.f_2.a;
        d2.g_2 helper = new d2.g_2(scope);
        helper.m.setValue(this);
        return helper;
    }
}
