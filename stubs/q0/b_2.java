// Stand-in for androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter under its shrunk name: i() = the stylus-handwriting trigger flow (null when unsupported).
package q0;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public class b_2 {
    /** The modifier node the adapter starts its sessions from. */
    public k_2 a;
    /** The request of the running session. */
    public j b;
    private MutableSharedFlow<Object> trigger;

    /** getStylusHandwritingTrigger(): made on first use, on Android 14 and later. */
    public final MutableSharedFlow<Object> i() {
        if (trigger == null && android.os.Build.VERSION.SDK_INT >= 34) {
            trigger = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_LATEST);
        }
        return trigger;
    }
}
