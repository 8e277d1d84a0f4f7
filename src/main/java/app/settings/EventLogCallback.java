/*
 * Defers a single call to a stored one-argument function. invoke() picks a fixed string by kind,
 * passes it to onEvent and returns Unit. Kinds 0 to 15 each map to one Routes constant or literal
 * event name, several of them sharing a target, and any other kind passes null.
 */
package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EventLogCallback implements x8.AnyFunction0 {
    /**
     * Set at construction and never changed, so each instance always forwards the same value. For
     * example, kinds 1, 4, 5 and 10 all forward Routes.SERVICE, and kinds 0 and 15 both forward
     * "quota_blocked".
     */
    public final int kind;
    public final Function1 onEvent;

    /**
     * The argument order is function first, then kind, which is the reverse of the field
     * declaration order.
     */
    public EventLogCallback(Function1 onEvent, int kind) {
        this.kind = kind;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.onEvent.invoke("quota_blocked");
                return Unit.INSTANCE;
            case 1:
                this.onEvent.invoke(Routes.SERVICE);
                return Unit.INSTANCE;
            case 2:
                this.onEvent.invoke(Routes.KEYBOARD);
                return Unit.INSTANCE;
            case 3:
                this.onEvent.invoke(Routes.BALANCE);
                return Unit.INSTANCE;
            case 4:
                this.onEvent.invoke(Routes.SERVICE);
                return Unit.INSTANCE;
            case 5:
                this.onEvent.invoke(Routes.SERVICE);
                return Unit.INSTANCE;
            case 6:
                this.onEvent.invoke(Routes.BALANCE);
                return Unit.INSTANCE;
            case 7:
                this.onEvent.invoke(Routes.LANGUAGE_PACKS);
                return Unit.INSTANCE;
            case 8:
                this.onEvent.invoke(Routes.MEMORY);
                return Unit.INSTANCE;
            case 9:
                this.onEvent.invoke(Routes.PRIVACY);
                return Unit.INSTANCE;
            case 10:
                this.onEvent.invoke(Routes.SERVICE);
                return Unit.INSTANCE;
            case 11:
                this.onEvent.invoke(Routes.KEYBOARD);
                return Unit.INSTANCE;
            case 12:
                this.onEvent.invoke(Routes.LANGUAGES);
                return Unit.INSTANCE;
            case 13:
                this.onEvent.invoke(Routes.FEEDBACK);
                return Unit.INSTANCE;
            case 14:
                this.onEvent.invoke("clipboard_sync");
                return Unit.INSTANCE;
            case 15:
                this.onEvent.invoke("quota_blocked");
                return Unit.INSTANCE;
            // Reached for negative kinds and for kinds above 15; onEvent then receives null, so it
            // must accept a null argument.
            default:
                this.onEvent.invoke(null);
                return Unit.INSTANCE;
        }
    }
}
