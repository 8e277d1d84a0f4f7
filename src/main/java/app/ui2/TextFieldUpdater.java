/*
 * Receives a c2.v_2 result and stores it on state, and also on state.d() when that is present.
 * When selectable, it then refreshes state values from processor and may call controller.b.g;
 * non-selectable instances stop after storing the result. In the selectable path the Selection or
 * Cursor checks come first, then a1_2.s, then the controller step.
 */
package app.ui2;

import app.ime.tasks.u2_2;

public final class TextFieldUpdater implements x8.l_2 {
    public final u2_2 layoutParams;
    public final u2.z_2 offsetMapping;
    public final e1_2 state;
    public final s0.t0_2 processor;
    public final u2.s_2 transformer;
    public final boolean selectable;

    public TextFieldUpdater(e1_2 state, boolean isSelectable, u2_2 layoutParams, s0.t0_2 processor, u2.z_2 offsetMapping, u2.s_2 transformer) {
        this.state = state;
        this.selectable = isSelectable;
        this.layoutParams = layoutParams;
        this.processor = processor;
        this.offsetMapping = offsetMapping;
        this.transformer = transformer;
    }

    @Override
    public final Object i(Object obj) {
        final c2.v_2 textLayoutResult = (c2.v_2) obj;
        e1_2 state = this.state;
        t0.f1_2 isInsertNode = state.o;
        // h is set on every call, whether selectable or not.
        state.h = textLayoutResult;
        j2_2 brandLogoState = state.d();
        if (brandLogoState != null) {
            brandLogoState.b = textLayoutResult;
        }
        if (this.selectable) {
            s0_2 serviceState = this.state.a();
            s0_2 serviceState2 = s0_2.Selection;
            s0.t0_2 processor = this.processor;
            u2.z_2 offsetMapping = this.offsetMapping;
            // In Selection, m and n take y(processor, true) and y(processor, false) after q() or
            // n() runs, and o takes p2.m0_2.c of offsetMapping.b. In Cursor only o changes, taking
            // y(processor, true). Any other value of a() leaves all three as they are.
            if (serviceState == serviceState2) {
                if (((Boolean) this.state.l.getValue()).booleanValue() && ((Boolean) ((f2.c2_2) this.layoutParams).a.getValue()).booleanValue()) {
                    processor.q();
                } else {
                    processor.n();
                }
                boolean pointInSelection = r6.a_2.y(processor, true);
                e1_2 state3 = this.state;
                state3.m.setValue(Boolean.valueOf(pointInSelection));
                boolean pointInSelection2 = r6.a_2.y(processor, false);
                e1_2 state4 = this.state;
                state4.n.setValue(Boolean.valueOf(pointInSelection2));
                isInsertNode.setValue(p2.m0_2.c(offsetMapping.b));
            } else if (this.state.a() == s0_2.Cursor) {
                isInsertNode.setValue(Boolean.valueOf(r6.a_2.y(processor, true)));
            }
            e1_2 updater = this.state;
            u2.s_2 transformer = this.transformer;
            final u2.z_2 offsetMapping3 = offsetMapping;
            a1_2.s(updater, offsetMapping3, transformer);
            j2_2 brand = this.state.d();
            // The controller call needs every link present: d(), e, b() true, brand.b with I()
            // true, and brand.c. Any null or false value skips the call without error.
            if (brand != null) {
                final u2.f0_2 controller = this.state.e;
                if (controller != null && this.state.b()) {
                    final c2.v_2 finalResult = brand.b;
                    if (finalResult != null) {
                        if (finalResult.I()) {
                            c2.v_2 secondaryResult = brand.c;
                            if (secondaryResult != null) {
                                p2.k0_2 layout = brand.a;
                                k0_2 newConfig = new k0_2(1, finalResult);
                                l1.c_2 bounds1 = a.a_2.Q(finalResult);
                                l1.c_2 bounds2 = finalResult.Y(secondaryResult, false);
                                // g runs only when y8.j.a reports true for the reference held in
                                // controller.a.b and controller itself.
                                u2.f0_2 atomicReference = (u2.f0_2) controller.a.b.get();
                                if (y8.j.a(atomicReference, controller)) {
                                    controller.b.g(offsetMapping3, transformer, layout, newConfig, bounds1, bounds2);
                                }
                            }
                        }
                    }
                }
            }
        }
        return k8.l_2.a;
    }
}
