// Stand-in for an R8 lambda group of FlowCollectors in androidx.compose.ui under its shrunk name: kind 0 = the animation-scale collector of the window recomposer (sets the MotionDurationScale), kind 3 = the stylus-handwriting trigger collector (starts handwriting on the request).
package f2;

import kotlin.coroutines.Continuation;

public final class a3_2 implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public final int a;
    public final Object b;

    public a3_2(int kind, Object target) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        switch (a) {
            case 0:
                ((d2_2) b).a.h(((Number) value).floatValue());
                return kotlin.Unit.INSTANCE;
            case 3:
                ((q0.j) b).b();
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown lambda kind " + a);
        }
    }
}
