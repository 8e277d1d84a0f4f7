/*
 * Pointer-input handler for a single key area. For each input block it passes the recorder and a
 * fresh ImeVisibilityJob, built from its fields, to u2.n_2.d, and it stays suspended for as long
 * as that call does.
 */
package app.ime.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;

public final class DropletPointerHandler implements PointerInputEventHandler {
    public final boolean text;
    public final UnimeTypeImeService anchorProvider;
    public final HapticEvent hasSelection;
    public final Function0 safeEdit;
    public final t0.x0_2 popupState;

    public DropletPointerHandler(boolean text, UnimeTypeImeService anchorProvider, HapticEvent hasSelection,
            Function0 safeEdit, t0.x0_2 popupState) {
        this.text = text;
        this.anchorProvider = anchorProvider;
        this.hasSelection = hasSelection;
        this.safeEdit = safeEdit;
        this.popupState = popupState;
    }

    @Override
    public final Object invoke(y1.v_2 recorder, Continuation continuation) {
        Object object = u2.n_2.d(recorder, new ImeVisibilityJob(this.text, this.anchorProvider, this.hasSelection,
                this.safeEdit, this.popupState), continuation);
        // COROUTINE_SUSPENDED must be returned unchanged so the coroutine can be resumed later;
        // any completed result is reported as Unit.
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
    }
}
