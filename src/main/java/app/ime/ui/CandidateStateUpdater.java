/*
 * Callback that turns a c2.v_2 layout coordinate into an l1.c_2 rectangle through c2.h1_2.f,
 * stores that rectangle in output, and then publishes it to the service according to kind. Kind 0
 * records the rectangle for a key in service.keyMap. Kinds 1 and 2 merge the new rectangle with
 * the one held in source, keeping source's a and c (kind 1) or b and d (kind 2), before writing
 * service.actionState.
 */
package app.ime.ui;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

public final class CandidateStateUpdater implements x8.l_2 {
    public final int kind;
    public final UnimeTypeImeService service;
    public final t0.x0_2 output;
    public final t0.x0_2 source;

    public CandidateStateUpdater(UnimeTypeImeService unimeTypeImeService, t0.x0_2 outputState, t0.x0_2 sourceState, int i) {
        this.kind = i;
        this.service = unimeTypeImeService;
        this.output = outputState;
        this.source = sourceState;
    }

    @Override
    public final Object i(Object obj) {
        k8.l_2 unit;
        switch (kind) {
            case 0:
                c2.v_2 coordinates = (c2.v_2) obj;
                l1.c_2 bounds = c2.h1_2.f(coordinates);
                output.setValue(bounds);
                // For kind 0, source holds a TextMetrics key rather than a rectangle; only
                // CharacterKey, TextKey and keys matching EmojiKey.INSTANCE are recorded, and any
                // other key leaves keyMap untouched.
                TextMetrics textMetrics = (TextMetrics) source.getValue();
                if (textMetrics instanceof CharacterKey
                    || (textMetrics instanceof app.ime.ui.TextKey)
                    || y8.j.a(textMetrics, EmojiKey.INSTANCE)) {
                    service.keyMap.put(textMetrics, bounds);
                }
                unit = k8.l_2.a;
                break;
            case 1:
                c2.v_2 coordinates2 = (c2.v_2) obj;
                l1.c_2 bounds2 = c2.h1_2.f(coordinates2);
                output.setValue(bounds2);
                // pendingFlow always receives the raw new rectangle, while actionState may receive
                // the merged one built below.
                service.pendingFlow.setValue(bounds2);
                UnimeTypeImeService unimeTypeImeService = service;
                l1.c_2 bounds3 = bounds2;
                l1.c_2 sourceBounds = (l1.c_2) source.getValue();
                // keep the previously measured horizontal extent once it is known
                if (sourceBounds.c - sourceBounds.a > 1.0f) {
                    l1.c_2 bounds4 = (l1.c_2) source.getValue();
                    l1.c_2 bounds5 = (l1.c_2) source.getValue();
                    bounds3 = new l1.c_2(bounds4.a, bounds2.b, bounds5.c, bounds2.d);
                }
                unimeTypeImeService.actionState.setValue(bounds3);
                unit = k8.l_2.a;
                break;
            default:
                c2.v_2 coordinates3 = (c2.v_2) obj;
                l1.c_2 bounds6 = c2.h1_2.f(coordinates3);
                output.setValue(bounds6);
                l1.c_2 bounds7 = (l1.c_2) source.getValue();
                // combine this horizontal extent with the previously measured vertical one
                if (bounds7.d - bounds7.b > 1.0f) {
                    UnimeTypeImeService unimeTypeImeService2 = service;
                    l1.c_2 bounds8 = new l1.c_2(bounds6.a, ((l1.c_2) source.getValue()).b, bounds6.c, ((l1.c_2) source.getValue()).d);
                    unimeTypeImeService2.actionState.setValue(bounds8);
                }
                unit = k8.l_2.a;
                break;
        }
        return unit;
    }
}
