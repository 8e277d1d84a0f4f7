/*
 * Deferred content callback: when called with a composer, it makes the service attach either the
 * primary or the checking view for a stored color, chosen by the branch number.
 */
package app.ime.ui;

import com.ixrator.unimetype.android.ime.UnimeTypeImeService;

public final class ConditionalActionContent implements x8.p_2 {
    public final int branch; // 0 = attachPrimary, any other value = attachChecking
    public final UnimeTypeImeService service;
    public final long color;

    /**
     * The flags argument is accepted but not stored.
     */
    public ConditionalActionContent(UnimeTypeImeService service, long color, int flags, int branch) {
        this.branch = branch;
        this.service = service;
        this.color = color;
    }

    @Override
    public Object h(Object composerArg, Object changedArg) {
        int id = this.branch;
        k8.l_2 unit = k8.l_2.a;
        long color = this.color;
        UnimeTypeImeService self = this.service;
        t0.r_2 composer = (t0.r_2) composerArg;
        ((Integer) changedArg).getClass();

        // Branch 0 calls attachPrimary; every other value, negatives included, falls to default
        // and calls attachChecking, and both paths return the same value.
        switch(id) {
            default:
                self.attachChecking(color, composer, t0.b_2.z(1));
                break;
            case 0:
                self.attachPrimary(color, composer, t0.b_2.z(1));
                return unit;
        }
        return unit;
    }
}
