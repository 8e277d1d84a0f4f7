/*
 * Re-invokes one of two AccountScreens composables with the arguments it stored: kind 0, from the
 * first constructor, calls LabeledTextField, and kind 1 calls InfoCard. Several fields are typed
 * Object because each kind keeps different types in them, so the casts in h hold only for
 * instances built by the matching constructor.
 */
package app.settings;

public final class SettingsDialogLambda implements x8.p_2 {
    public final boolean enabled;
    public final String title;
    public final String subtitle;
    public final int kind;
    public final x8.l_2 onSelect;
    /**
     * Holds k1.o for kind 0 and a String for kind 1.
     */
    public final Object dialogState;
    public final Object value;
    /**
     * Holds h0.c1_2 for kind 0 and an x8.a_2 callback for kind 1.
     */
    public final Object onDismiss;
    public final int flags;
    public final int extraFlags;

    public SettingsDialogLambda(String title, x8.l_2 onSelect, String subtitle, k1.o dialogState, h0.d1_2 value, h0.c1_2 onDismiss, boolean enabled, int flags, int extraFlags) {
        this.kind = 0;
        this.title = title;
        this.onSelect = onSelect;
        this.subtitle = subtitle;
        this.dialogState = dialogState;
        this.value = value;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    /**
     * Parameter order differs from the first constructor: subtitle comes before onSelect here.
     */
    public SettingsDialogLambda(String title, String subtitle, x8.l_2 onSelect, String dialogState, boolean enabled, String value, x8.a_2 onDismiss, int flags, int extraFlags) {
        this.kind = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.onSelect = onSelect;
        this.dialogState = dialogState;
        this.enabled = enabled;
        this.value = value;
        this.onDismiss = onDismiss;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object h(Object o1, Object o2) {
        t0.r_2 composer = (t0.r_2) o1;
        // flags gets its lowest bit set before going through t0.b_2.z, while extraFlags is passed
        // on unchanged to either target.
        int changedFlags = t0.b_2.z(this.flags | 1);
        switch (this.kind) {
            case 0: {
                AccountScreens.LabeledTextField(this.title, this.onSelect, this.subtitle, (k1.o) this.dialogState, (h0.d1_2) this.value, (h0.c1_2) this.onDismiss, this.enabled, composer, changedFlags, this.extraFlags);
                break;
            }
            default: {
                AccountScreens.InfoCard(this.title, this.subtitle, this.onSelect, (String) this.dialogState, this.enabled, (String) this.value, (x8.a_2) this.onDismiss, composer, changedFlags, this.extraFlags);
                break;
            }
        }
        return k8.l_2.a;
    }
}
