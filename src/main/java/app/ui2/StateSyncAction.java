/*
 * Writes the captured u2.z_2 into the captured state holder only when it differs from the stored
 * one, so an unchanged event causes no state write. Kind 0 compares fields b and c; any other kind
 * also compares a.h.
 */
package app.ui2;

public final class StateSyncAction implements x8.a_2 {
    public final int kind;
    public final u2.z_2 arg0;
    public final t0.x0_2 arg1;

    public StateSyncAction(u2.z_2 event, t0.x0_2 state, int i) {
        this.kind = i;
        this.arg0 = event;
        this.arg1 = state;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0: {
                u2.z_2 event = this.arg0;
                long selection = event.b;
                t0.x0_2 state = this.arg1;
                // b values are compared with p2.m0_2.b and c values with y8.j.a; any mismatch
                // replaces the whole stored value.
                if (!p2.m0_2.b(selection, ((u2.z_2) state.getValue()).b) || !y8.j.a(event.c, ((u2.z_2) state.getValue()).c)) {
                    state.setValue(event);
                }
                return k8.l_2.a;
            }
            default: {
                u2.z_2 event2 = this.arg0;
                long selection2 = event2.b;
                t0.x0_2 state2 = this.arg1;
                if (!p2.m0_2.b(selection2, ((u2.z_2) state2.getValue()).b) || !y8.j.a(event2.c, ((u2.z_2) state2.getValue()).c)
                        || !y8.j.a(event2.a.h, ((u2.z_2) state2.getValue()).a.h)) {
                    state2.setValue(event2);
                }
                return k8.l_2.a;
            }
        }
    }
}
