/*
 * Holds one target, two flags, a callback and a variant, and on each h call passes them to one of
 * two composable screens. Variant 0 goes to the prompt dialog and any other value goes to the
 * selectable option row; the fields are final, so every call forwards the same values with the
 * supplied composer.
 */
package app.settings;

import android.content.Context;

public final class DeferredAction implements x8.p_2 {
    public final Object target;
    public final boolean enabled;
    public final boolean visible;
    public final k8.b_2 onAction;
    public final int variant;

    public DeferredAction(Object target, boolean enabled, boolean visible, k8.b_2 onAction, int unused, int variant) {
        this.variant = variant;
        this.target = target;
        this.enabled = enabled;
        this.visible = visible;
        this.onAction = onAction;
    }

    @Override
    public final Object h(Object composer, Object changedArg) {
        // Variant 0 needs target to be a Context and onAction an x8.l_2, and any other variant
        // needs a String and an x8.a_2; a mismatch throws ClassCastException here. changedArg is
        // only cast to Number, and its value is dropped in favour of t0.b_2.z(1).
        switch (variant) {
            case 0: {
                Context context = (Context) target;
                x8.l_2 onAction2 = (x8.l_2) onAction;
                t0.r_2 composer2 = (t0.r_2) composer;
                ((Number) changedArg).intValue();
                int changedBits = t0.b_2.z(1);
                AccountScreens.PromptDialog(context, enabled, visible, onAction2, composer2, changedBits);
                return k8.l_2.a;
            }
            default: {
                String label = (String) target;
                x8.a_2 onClick = (x8.a_2) onAction;
                t0.r_2 composer3 = (t0.r_2) composer;
                ((Number) changedArg).intValue();
                int changedBits2 = t0.b_2.z(1);
                ComposeScreens.showSelectableOption(label, enabled, visible, onClick, composer3, changedBits2);
                return k8.l_2.a;
            }
        }
    }
}
