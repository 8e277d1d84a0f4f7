/*
 * One-argument callback whose mode picks its job; both modes read the shared holder field g. Mode
 * 0 collects the u value of each visited node into a list kept in the holder and tells the
 * traversal to skip that node's subtree. Any other mode returns the action request unchanged, or a
 * copy carrying the holder's collection as rejected entries when that collection is non-empty.
 */
package app.ui;

import app.ime.ui.ActionRequest;

import app.ui.b0_2;
import app.ui.u0_2;

import e2.e2_2;
import e2.f2_2;

import java.util.Collection;
import java.util.List;

public final class TreeNodeMapper implements x8.l_2 {

    public final int mode;
    public final y8.s_2 holder;

    public TreeNodeMapper(y8.s_2 holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final Object i(Object first) {
        switch (this.mode) {
            case 0:
                f2_2 visitor = (f2_2) first;
                visitor.getClass();
                b0_2 begin = ((u0_2) visitor).u;
                List current = (List) holder.g;
                if (current != null) {
                    current.add(begin);
                } else {
                    // The first visit creates the list from a one-element array, and later visits
                    // append to it.
                    current = z9.l_2.W(new b0_2[]{begin});
                }
                holder.g = current;
                return e2_2.SkipSubtreeAndContinueTraversal;
            default:
                ActionRequest request = (ActionRequest) first;
                request.getClass();
                // This branch needs g to already hold a non-null collection, otherwise isEmpty
                // throws.
                Collection rejected = (Collection) holder.g;
                return rejected.isEmpty() ? request : ActionRequest.withRejected(request, (List) holder.g);
        }
    }
}
