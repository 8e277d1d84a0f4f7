/*
 * Adapts three calls to one two-argument callback: kind 0 forwards to AccountScreens.StatusLine,
 * kind 1 to AccountScreens.KeyboardSetupSection, and any other kind to the service's
 * ShowKeyboardStatus. service and payload are untyped slots that h casts by kind. The composer
 * comes from h's first argument, while the second is unboxed and ignored.
 */
package app.settings;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

import java.util.Set;

import app.ime.ui.KeyboardStatus;
import app.memory.AppSettings2;

public final class ServiceInvokeWrapper implements x8.p_2 {
    public final int kind;
    public final boolean flag;
    public final Object payload;
    public final Object service;

    /**
     * Serves kinds 0 and 1. target must be a String for kind 0 or an AppSettings2 for kind 1, and
     * payload must cast to the handler or action type that kind reads. changed is not stored.
     */
    public ServiceInvokeWrapper(Object target, boolean flag, k8.b_2 payload, int changed, int kind) {
        this.kind = kind;
        this.service = target;
        this.flag = flag;
        this.payload = payload;
    }

    /**
     * Always kind 2; changed is ignored here as well.
     */
    public ServiceInvokeWrapper(UnimeTypeImeService unimeTypeImeService, KeyboardStatus keyboardStatus, boolean flag, int changed) {
        this.kind = 2;
        this.service = unimeTypeImeService;
        this.payload = keyboardStatus;
        this.flag = flag;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        int i = this.kind;
        k8.l_2 unit = k8.l_2.a;
        boolean z = this.flag;
        Object payloadValue = this.payload;
        Object target = this.service;
        switch (i) {
            case 0:
                String str = (String) target;
                x8.l_2 handler = (x8.l_2) payloadValue;
                t0.r_2 composer = (t0.r_2) obj;
                ((Integer) obj2).intValue();
                // Each branch passes a fixed value through t0.b_2.z instead of a stored one: 49
                // for the status line, 393 for keyboard setup and 1 for the service call.
                AccountScreens.StatusLine(str, z, handler, composer, t0.b_2.z(49));
                return unit;
            case 1:
                AppSettings2 appSettings2 = (AppSettings2) target;
                x8.a_2 action = (x8.a_2) payloadValue;
                t0.r_2 composer2 = (t0.r_2) obj;
                ((Integer) obj2).intValue();
                AccountScreens.KeyboardSetupSection(appSettings2, z, action, composer2, t0.b_2.z(393));
                return unit;
            default:
                UnimeTypeImeService unimeTypeImeService = (UnimeTypeImeService) target;
                KeyboardStatus keyboardStatus = (KeyboardStatus) payloadValue;
                t0.r_2 composer3 = (t0.r_2) obj;
                ((Integer) obj2).intValue();
                Set set = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                unimeTypeImeService.ShowKeyboardStatus(keyboardStatus, z, composer3, t0.b_2.z(1));
                return unit;
        }
    }
}
