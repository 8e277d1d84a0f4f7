/*
 * Adapts a composable content block to a two-argument callback taking a composer cursor and a
 * change-bits integer. The single-argument constructor sets mode 1, which emits a padded column
 * layout node and runs the content inside it. The two-argument constructor sets mode 0, which
 * forwards the content to a helper with a fixed key; its variant value is not stored. Both paths
 * return the unit value.
 */
package app.ui;

import app.ui.u_2;

public final class ComposeContent implements x8.p_2 {

    public final int mode;
    public final b1.f_2 content;

    public ComposeContent(b1.f_2 content) {
        this.mode = 1;
        this.content = content;
    }

    public ComposeContent(b1.f_2 content, int variant) {
        this.mode = 0;
        this.content = content;
    }

    @Override
    public final Object h(Object first, Object second) {
        switch (mode) {
            case 0:
                t0.r_2 cursor = (t0.r_2) first;
                ((Integer) second).getClass();
                int key = t0.b_2.z(7);
                u_2.c(content, cursor, key);
                return k8.l_2.a;
            default:
                t0.r_2 cursor0 = (t0.r_2) first;
                int bits = (Integer) second;
                // Passes the low change bit, and whether the two low bits differ from 2, to the
                // cursor; when it returns false the group is skipped instead of emitted.
                if (cursor0.R(bits & 1, (bits & 3) != 2)) {
                    f1.q_2 styled = u2.j.i(androidx.compose.foundation.layout.c_2.c, u2.j.g(cursor0));
                    f1.q_2 padded = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.b_2.f(styled, 16, 0.0f, 2), 0.0f, 0.0f, 0.0f, 32, 7);
                    a0.y_2 column = a0.x_2.a(a0.l_2.c, f1.c_2.s, cursor0, 0);
                    int id = Long.hashCode(cursor0.T);
                    b1.j owner = cursor0.l();
                    f1.q_2 materialized = f1.a_2.c(padded, cursor0);
                    e2.i_2.b.getClass();
                    e2.b0_2 applier = e2.h_2.b;
                    // A new node is created through the applier when the cursor's S flag is set;
                    // otherwise the existing node is reused. The column, owner and modifier
                    // setters below then run on that node.
                    cursor0.c0();
                    if (cursor0.S) {
                        cursor0.k(applier);
                    } else {
                        cursor0.m0();
                    }
                    t0.b_2.x(column, cursor0, e2.h_2.e);
                    t0.b_2.x(owner, cursor0, e2.h_2.d);
                    e2.g_2 setter = e2.h_2.f;
                    // The hash id is written only when inserting or when the stored value differs,
                    // so an unchanged pass skips the setter.
                    if (cursor0.S || !y8.j.a(cursor0.O(), id)) {
                        a0.b_2.x(id, cursor0, id, setter);
                    }
                    t0.b_2.x(materialized, cursor0, e2.h_2.c);
                    // Content runs inside the open node, so it must come after the setters and
                    // before the node is closed.
                    content.g(a0.z_2.a, cursor0, 6);
                    // Closes the node opened above; every open on this path needs this matching
                    // close.
                    cursor0.p(true);
                } else {
                    cursor0.U();
                }
                return k8.l_2.a;
        }
    }
}
