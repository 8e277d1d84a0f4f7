// Stand-in for a foundation FlowCollector lambda group: kind 3 moves an Animatable to each value (animations jump to
// their target), kind 4 tracks presses of an interaction source into a Boolean state (collectIsPressedAsState).
package h0;

import java.util.List;

public final class f1_2 implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public final int a;
    public final Object b;
    public final Object c;

    public f1_2(int kind, Object first, Object second) {
        this.a = kind;
        this.b = first;
        this.c = second;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object emit(Object value, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        switch (a) {
            case 3:
                ((t.c_2) b).set(value);
                return kotlin.Unit.INSTANCE;
            default: {
                List<Object> presses = (List<Object>) b;
                if (value instanceof y.d_2) {
                    presses.add(value);
                } else if (value instanceof y.e_2) {
                    presses.remove(((y.e_2) value).a);
                }
                ((androidx.compose.runtime.MutableState<Object>) c).setValue(Boolean.valueOf(!presses.isEmpty()));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
