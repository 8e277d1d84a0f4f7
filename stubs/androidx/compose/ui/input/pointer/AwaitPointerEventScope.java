// Stand-in for androidx.compose.ui.input.pointer.AwaitPointerEventScope: awaitPointerEvent suspends until the next event.
package androidx.compose.ui.input.pointer;

public interface AwaitPointerEventScope {
    Object awaitPointerEvent(PointerEventPass pass, kotlin.coroutines.Continuation<? super PointerEvent> continuation);

    PointerEvent getCurrentEvent();

    long getSize();
}
