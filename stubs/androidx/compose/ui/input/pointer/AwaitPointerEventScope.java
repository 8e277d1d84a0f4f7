// Stand-in for androidx.compose.ui.input.pointer.AwaitPointerEventScope: awaitPointerEvent suspends until the next event.
package androidx.compose.ui.input.pointer;

public interface AwaitPointerEventScope {
    Object awaitPointerEvent(PointerEventPass pass, kotlin.coroutines.Continuation<? super PointerEvent> continuation);

    /** awaitPointerEvent() with the default pass (Main). */
    default Object awaitPointerEvent(kotlin.coroutines.Continuation<? super PointerEvent> continuation) {
        return awaitPointerEvent(PointerEventPass.Main, continuation);
    }

    PointerEvent getCurrentEvent();

    long getSize();
}
