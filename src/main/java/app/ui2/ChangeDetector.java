/*
 * Passes text changes from u2.z_2 events on to target and skips events whose text (a.h) equals the
 * last text seen.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeDetector implements Function1 {
    /**
     * Read by invoke, but both of its branches behave the same.
     */
    public final int variant;
    public final Function1 target;
    public final t0.x0_2 currentEvent;
    public final t0.x0_2 previousValue;

    public ChangeDetector(Function1 target, t0.x0_2 currentEvent, t0.x0_2 previousValue, int i) {
        this.variant = i;
        this.target = target;
        this.currentEvent = currentEvent;
        this.previousValue = previousValue;
    }

    /**
     * Every event is stored in currentEvent, and previousValue is updated before target runs, so
     * target already sees the new text there. Example: with previous text "ab", an event with text
     * "ab" calls nothing, while one with "abc" calls target with "abc".
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        u2.z_2 textSelectionEvent = (u2.z_2) obj;
        switch (i) {
            case 0:
                this.currentEvent.setValue(textSelectionEvent);
                boolean areEqual = Intrinsics.areEqual((String) this.previousValue.getValue(), textSelectionEvent.a.h);
                p2.g_2 textFieldValue = textSelectionEvent.a;
                this.previousValue.setValue(textFieldValue.h);
                if (!areEqual) {
                    this.target.invoke(textFieldValue.h);
                }
                return Unit.INSTANCE;
            default:
                u2.z_2 textSelectionEvent2 = textSelectionEvent;
                this.currentEvent.setValue(textSelectionEvent2);
                boolean areEqual2 = Intrinsics.areEqual((String) this.previousValue.getValue(), textSelectionEvent2.a.h);
                p2.g_2 textFieldValue2 = textSelectionEvent2.a;
                this.previousValue.setValue(textFieldValue2.h);
                if (!areEqual2) {
                    this.target.invoke(textFieldValue2.h);
                }
                return Unit.INSTANCE;
        }
    }
}
