package app.ime.ui;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

import java.util.concurrent.CancellationException;

import app.memory.ClipboardSync;
import app.memory.ClipboardCheckResult;

/**
 * The keyboard's "Sync clipboard" action: sends the clip now on the system clipboard (even when it
 * was sent before), then fetches the newest clip of the other devices and hands the outcome to the
 * service's clipboard banner. The title shows "Synced" or the reason it failed. Without clipboard
 * sync (switched off, signed out or no subscription) the app opens on its clipboard route, which
 * leads to the subscription page when one is needed.
 */
public final class ClipboardSyncJob extends q8.i_2 implements x8.p_2 {
    public final UnimeTypeImeService service;
    public int label;

    public ClipboardSyncJob(UnimeTypeImeService service, o8.c_2 continuation) {
        super(2, continuation);
        this.service = service;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        return ((ClipboardSyncJob) o(scope, (o8.c_2) continuation)).r(k8.l_2.a);
    }

    @Override
    public final o8.c_2 o(Object value, o8.c_2 continuation) {
        return new ClipboardSyncJob(service, continuation);
    }

    @Override
    public final Object r(Object result) {
        Object suspended = p8.a_2.COROUTINE_SUSPENDED;
        UnimeTypeImeService service = this.service;
        switch (label) {
            case 0: {
                w1.c_2.N(result);
                if (!ClipboardSync.isSyncEnabled(service)) {
                    service.setSyncing(false);
                    service.openMainRoute("clipboard");
                    return k8.l_2.a;
                }
                label = 1;
                Object pushed;
                try {
                    pushed = ClipboardSync.INSTANCE.pushCurrentClip(service, true, true, this);
                } catch (Throwable error) {
                    return fail(error);
                }
                if (pushed == suspended) {
                    return suspended;
                }
            }
            case 1: {
                if (label == 1) {
                    try {
                        w1.c_2.N(result);
                    } catch (Throwable error) {
                        return fail(error);
                    }
                }
                label = 2;
                Object fetched;
                try {
                    fetched = ClipboardSync.INSTANCE.fetchResult(service, false, true, this);
                } catch (Throwable error) {
                    return fail(error);
                }
                if (fetched == suspended) {
                    return suspended;
                }
                return finish((ClipboardCheckResult) fetched);
            }
            case 2: {
                try {
                    w1.c_2.N(result);
                } catch (Throwable error) {
                    return fail(error);
                }
                return finish((ClipboardCheckResult) result);
            }
            default:
                a5.a_2.w("call to 'resume' before 'invoke' with coroutine");
                return null;
        }
    }

    private Object finish(ClipboardCheckResult outcome) {
        service.setSyncing(false);
        if (outcome != null) {
            service.applyClipboardResult(outcome);
        }
        if (outcome != null && outcome.isSuccess()) {
            service.setTitleState(service.getLocalizedString("clipboard_sync_action_done"));
        } else {
            service.setTitleState(service.getLocalizedString("clipboard_sync_action"));
            service.setSubtitleState(outcome == null ? null : outcome.error);
        }
        return k8.l_2.a;
    }

    /** A cancelled sync ends the syncing state and stays cancelled; any other failure is shown. */
    private Object fail(Throwable error) {
        if (error instanceof CancellationException) {
            service.setSyncing(false);
            throw (CancellationException) error;
        }
        return finish(new ClipboardCheckResult(null, false, null, errorCode(error)));
    }

    private static String errorCode(Throwable error) {
        if (error instanceof java.io.IOException) {
            return "network";
        }
        if (error instanceof app.memory.ApiException) {
            return ((app.memory.ApiException) error).detail;
        }
        return "error";
    }
}
