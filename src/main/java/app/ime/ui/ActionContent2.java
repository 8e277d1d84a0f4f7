/*
 * Holds a service, a visibility flag and a delay. When invoked with a composer and an integer, it
 * calls the service's ShowClipboardSync with those stored values, the composer and t0.b_2.z(1),
 * then returns k8.l_2.a. Both branch values lead to the same call, so branch does not change the
 * outcome.
 */
package app.ime.ui;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

import java.util.Set;

public final class ActionContent2 implements x8.p_2 {
    public final UnimeTypeImeService service;
    public final boolean visible;
    public final long delay;
    /**
     * Set from the constructor's last argument; 0 and every other value reach identical code.
     */
    public final int branch;

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.branch) {
            case 0:
                t0.r_2 composer = (t0.r_2) obj;
                ((Number) obj2).intValue();
                Set set = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                this.service.ShowClipboardSync(this.visible, this.delay, composer, t0.b_2.z(1));
                return k8.l_2.a;
            default:
                t0.r_2 composer2 = (t0.r_2) obj;
                ((Number) obj2).intValue();
                Set set2 = UnimeTypeImeService.SUPPORTED_LANGUAGES;
                this.service.ShowClipboardSync(this.visible, this.delay, composer2, t0.b_2.z(1));
                return k8.l_2.a;
        }
    }

    public ActionContent2(UnimeTypeImeService service, boolean visible, long delay, int changed, int branch) {
        this.branch = branch;
        this.service = service;
        this.visible = visible;
        this.delay = delay;
    }
}
