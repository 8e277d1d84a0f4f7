// Stand-in for androidx.compose.ui.platform.AndroidPlatformTextInputSession (a PlatformTextInputSessionScope) under its shrunk name: a = the view, h = the legacy TextInputService, and it is a CoroutineScope of the session.
package f2;

import android.view.View;
import kotlinx.coroutines.CoroutineScope;

public class t0_2 implements CoroutineScope {
    public final View a;
    public final u2.d0_2 h;
    private final CoroutineScope scope;

    public t0_2(View view, u2.d0_2 textInputService, CoroutineScope scope) {
        this.a = view;
        this.h = textInputService;
        this.scope = scope;
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    /** The input-method session of the running startInputMethod call. */
    private final java.util.concurrent.atomic.AtomicReference<b2_2> methodSession = new java.util.concurrent.atomic.AtomicReference<>();

    /**
     * startInputMethod(request) (suspend, never returns normally): disposes the previous method session, starts
     * legacy input on the text input service and stays suspended until cancelled; on cancellation the session is
     * disposed and input stopped. The Kotlin state machines pass their continuation explicitly.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Object c(Object request, o8.c_2 continuation) {
        b2_2 session = new b2_2(request, () -> {
            kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
            return kotlin.Unit.INSTANCE;
        });
        b2_2 previous = methodSession.getAndSet(session);
        if (previous != null) previous.a();
        kotlinx.coroutines.CancellableContinuationImpl waiter = new kotlinx.coroutines.CancellableContinuationImpl(
                kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted((kotlin.coroutines.Continuation) continuation), 1);
        waiter.initCancellability();
        h.a.c();
        h.b.set(new u2.f0_2(h, h.a));
        waiter.invokeOnCancellation(new c2.d1_2(6, session, this));
        return waiter.getResult();
    }

    /** stopInput(): ends the current legacy input session, or tells the platform service when none is current. */
    public final void b() {
        Object current = h.b.get();
        if (current instanceof u2.f0_2) {
            h.d((u2.f0_2) current);
        } else {
            h.a.d();
        }
    }
}
