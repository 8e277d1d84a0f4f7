// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl under its shrunk name: runs the handler and feeds it pointer events.
package y1;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;
import java.util.ArrayDeque;

/**
 * Runs the handler in a coroutine and hands it events sent through dispatch; unlike Compose,
 * awaitPointerEvent ignores the pass, so each event reaches the handler once, not once per pass,
 * and getDensity is fixed at 1 rather than the layout's density.
 */
public class e0_2 extends f1.p_2 implements v_2, AwaitPointerEventScope {
    public Object key1;
    public Object key2;
    public PointerInputEventHandler handler;
    private final ArrayDeque<PointerEvent> events = new ArrayDeque<>();
    private Continuation<Object> waiting;
    private PointerEvent current;
    private kotlinx.coroutines.Job job;
    public long size;

    public e0_2(Object key1, Object key2, PointerInputEventHandler handler) {
        this.key1 = key1; this.key2 = key2; this.handler = handler;
        i |= 16; kindMask = i;
    }

    @Override public void E0() { start(); }

    @Override public void F0() { if (job != null) { job.cancel(null); job = null; } }

    /** Cancels the running handler and starts it again (its keys changed). */
    public void restart() { F0(); if (t_3) start(); }

    private void start() {
        if (job != null || handler == null) return;
        final PointerInputEventHandler h = handler;
        job = kotlinx.coroutines.BuildersKt.launch(A0(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.UNDISPATCHED,
                (kotlin.jvm.functions.Function2)
                        (scope, cont) -> h.invoke(this, o8.c_2.of((kotlin.coroutines.Continuation<?>) cont)));
    }

    /** Sends a pointer event to the handler. */
    public void dispatch(PointerEvent event) {
        if (waiting != null) {
            Continuation<Object> c = waiting;
            waiting = null;
            current = event;
            c.resumeWith(event);
        } else {
            events.add(event);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object M0(Object block, o8.c_2 continuation) {
        kotlin.jvm.functions.Function2 body = block instanceof kotlin.jvm.functions.Function2
            ? (kotlin.jvm.functions.Function2) block : i9.a0_2.block(block);
        return body.invoke(this, continuation);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object awaitPointerEvent(PointerEventPass pass, Continuation<? super PointerEvent> continuation) {
        PointerEvent next = events.poll();
        if (next != null) { current = next; return next; }
        waiting = (Continuation<Object>) (Continuation<?>) continuation;
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    /** awaitPointerEvent with the default pass */
    public Object L0(Continuation<? super PointerEvent> continuation) { return awaitPointerEvent(PointerEventPass.Main, continuation); }

    @Override public PointerEvent getCurrentEvent() { return current; }
    @Override public long getSize() { return size; }
    @Override public long a() { return size; }
    @Override public float getDensity() { return 1f; }
}
