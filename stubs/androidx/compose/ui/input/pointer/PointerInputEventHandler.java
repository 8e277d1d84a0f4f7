// Stand-in for androidx.compose.ui.input.pointer.PointerInputEventHandler (the pointer-input block run in a PointerInputScope); implementations give either invoke.
package androidx.compose.ui.input.pointer;

public interface PointerInputEventHandler {
    default Object invoke(y1.v_2 scope, o8.c_2 continuation) {
        return invoke(scope, (kotlin.coroutines.Continuation) continuation);
    }

    default Object invoke(y1.v_2 scope, kotlin.coroutines.Continuation continuation) {
        return invoke(scope, o8.c_2.of(continuation));
    }
}
