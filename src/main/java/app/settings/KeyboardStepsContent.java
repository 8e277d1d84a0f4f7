/*
 * Renders two numbered keyboard setup rows separated by a divider. Row "1" reflects the enabled
 * flag and row "2" the selected flag, each with detail text that changes with its flag and a click
 * action built from onSelect and context. The action objects are cached in the composer and
 * rebuilt only when onSelect or context changes.
 */
package app.settings;

import android.content.Context;

import com.ixrator.unimetype.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class KeyboardStepsContent implements Function3 {
    public final boolean enabled;
    public final Function1 onSelect;
    public final Context context;
    public final boolean selected;

    public KeyboardStepsContent(boolean enabled, Function1 onSelect, Context context, boolean selected) {
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.context = context;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        a0.z_2 scope = (a0.z_2) object;
        t0.r_2 composer = (t0.r_2) object2;
        int flags = (Integer) object3;
        scope.getClass();
        // Uses the same flags test as the other composables: flags 16 gives R(0, false), and a
        // false result skips both rows through composer.U.
        if (composer.R(flags & 1, (flags & 17) != 16)) {
            String string = z9.l_2.k0(R.string.keyboard_step_enable, composer);
            boolean constant = this.enabled;
            int groupKey;
            int detailRes;
            // When enabled, row 1 shows overview_keyboard_enabled, otherwise
            // keyboard_step_enable_detail. The two branches pass distinct group keys, together
            // with the resource, to a0.b_2.t.
            if (constant) {
                groupKey = 1377379748;
                detailRes = R.string.overview_keyboard_enabled;
            } else {
                groupKey = 1377381542;
                detailRes = R.string.keyboard_step_enable_detail;
            }
            String str2 = a0.b_2.t(composer, groupKey, detailRes, composer, false);
            Function1 onSelect = this.onSelect;
            // The f and h results are ORed with | so both checks always run. A new
            // KeyboardSettingsAction with variant 0 is stored when either input has changed or
            // when nothing is cached yet.
            boolean changed = composer.f(onSelect);
            Context context = this.context;
            changed |= composer.h(context);
            Object obj = composer.O();
            t0.t0_2 empty = t0.n_2.a;
            if (changed || obj == empty) {
                obj = new KeyboardSettingsAction(onSelect, context, 0);
                composer.j0(obj);
            }
            // The enabled flag is passed as the row's boolean, alongside step label "1" and the
            // two strings resolved above.
            AccountScreens.SetupStatusRow("1", string, str2, constant, (Function0) obj, composer, 6);
            AccountScreens.SectionDivider(0, composer);
            String str = z9.l_2.k0(R.string.keyboard_step_select, composer);
            boolean selected = this.selected;
            int groupKey2;
            int detailRes2;
            if (selected) {
                groupKey2 = 1377391111;
                detailRes2 = R.string.onboarding_keyboard_selected;
            } else {
                groupKey2 = 1377392998;
                detailRes2 = R.string.keyboard_step_select_detail;
            }
            String str3 = a0.b_2.t(composer, groupKey2, detailRes2, composer, false);
            // Row 2 repeats the pattern with the selected flag and a variant 1 action, cached
            // separately from row 1's action.
            boolean changed2 = composer.f(onSelect);
            changed2 |= composer.h(context);
            Object obj2 = composer.O();
            if (changed2 || obj2 == empty) {
                obj2 = new KeyboardSettingsAction(onSelect, context, 1);
                composer.j0(obj2);
            }
            AccountScreens.SetupStatusRow("2", str, str3, selected, (Function0) obj2, composer, 6);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
