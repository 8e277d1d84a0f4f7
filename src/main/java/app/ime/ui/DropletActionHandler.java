/*
 * Captures every argument of one status-overlay render call and replays it later as a Kotlin
 * two-argument function. The constructor copies each value into a final field. invoke then hands
 * them, in the same order, to the service's renderStatusOverlay, followed by the first invoke
 * argument and a computed int flag. The fields are final and set once, so each invocation renders
 * the values captured at construction. Showing different values needs a new instance.
 */
package app.ime.ui;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.memory.ConversionAction;

public final class DropletActionHandler implements Function2 {
    /**
     * Target of the replayed call; every other field is passed to it as an argument.
     */
    public final UnimeTypeImeService service;
    public final ConversionAction primaryAction;
    public final String label;
    public final String hint;
    public final boolean enabled;
    public final TaskState status;
    public final ConversionAction secondaryAction;
    public final boolean isLoading;
    public final boolean selectedLayout;
    public final int autoCapMode;
    public final boolean urgent;
    public final boolean clipVisible;
    public final String requestState;
    public final boolean started;
    public final int cornerRadius;
    public final boolean busy;
    public final int overlapAnchor;
    public final String formContext;
    public final int selectedLayoutIndex;
    public final String selectedLayoutName;
    public final boolean launchUrl;
    public final String title;
    public final String notice;
    public final String message;
    public final String payload;
    public final String dialogTitle;
    public final String dialogMessage;
    /**
     * Last captured argument; it is forwarded just before the first invoke argument and the flag.
     */
    public final f1.q_2 modifier;

    /**
     * Parameter order matches the order of arguments forwarded in invoke, so adding or moving one
     * means editing the fields, this list and the renderStatusOverlay call together.
     */
    public DropletActionHandler(UnimeTypeImeService service, ConversionAction primaryAction, String label,
                                String hint, boolean enabled, TaskState status,
                                ConversionAction secondaryAction, boolean isLoading, boolean selectedLayout,
                                int autoCapMode, boolean urgent, boolean clipVisible, String requestState,
                                boolean started, int cornerRadius, boolean busy, int overlapAnchor,
                                String formContext, int selectedLayoutIndex, String selectedLayoutName,
                                boolean launchUrl, String title, String notice, String message, String payload,
                                String dialogTitle, String dialogMessage, f1.q_2 modifier, int changed) {
        this.service = service;
        this.primaryAction = primaryAction;
        this.label = label;
        this.hint = hint;
        this.enabled = enabled;
        this.status = status;
        this.secondaryAction = secondaryAction;
        this.isLoading = isLoading;
        this.selectedLayout = selectedLayout;
        this.autoCapMode = autoCapMode;
        this.urgent = urgent;
        this.clipVisible = clipVisible;
        this.requestState = requestState;
        this.started = started;
        this.cornerRadius = cornerRadius;
        this.busy = busy;
        this.overlapAnchor = overlapAnchor;
        this.formContext = formContext;
        this.selectedLayoutIndex = selectedLayoutIndex;
        this.selectedLayoutName = selectedLayoutName;
        this.launchUrl = launchUrl;
        this.title = title;
        this.notice = notice;
        this.message = message;
        this.payload = payload;
        this.dialogTitle = dialogTitle;
        this.dialogMessage = dialogMessage;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        // The first argument must be a t0.r_2; any other type makes this cast throw
        // ClassCastException.
        t0.r_2 composer0 = (t0.r_2) object0;
        Set set = UnimeTypeImeService.SUPPORTED_LANGUAGES;
        // The flag comes from t0.b_2.z(1) on each call rather than from a captured field.
        int changedFlags = t0.b_2.z(1);
        this.service.renderStatusOverlay(
                this.primaryAction, this.label, this.hint, this.enabled, this.status, this.secondaryAction,
                this.isLoading, this.selectedLayout, this.autoCapMode, this.urgent, this.clipVisible,
                this.requestState, this.started, this.cornerRadius, this.busy, this.overlapAnchor,
                this.formContext, this.selectedLayoutIndex, this.selectedLayoutName, this.launchUrl,
                this.title, this.notice, this.message, this.payload, this.dialogTitle, this.dialogMessage,
                this.modifier, composer0, changedFlags
        );
        // Unit.INSTANCE is the result a Kotlin function without a meaningful return value must
        // give back.
        return Unit.INSTANCE;
    }
}
