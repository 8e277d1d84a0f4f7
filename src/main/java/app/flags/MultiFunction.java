/*
 * A single function object whose kind, fixed at construction, selects one of 30 behaviours in i.
 * These include constant values, fields read from a PostHogSerializers, and the uuid, fatal flag
 * or name of a PostHogEvent. Others test night mode on a Resources, build objects from a list or a
 * map, notify a shared observer list, and convert survey appearance values to and from strings.
 * The argument's expected type depends entirely on kind, and a mismatch fails with
 * ClassCastException.
 */
package app.flags;

import android.content.res.Configuration;
import android.content.res.Resources;

import com.posthog.PostHogEvent;
import com.posthog.surveys.SurveyAppearancePosition;
import com.posthog.surveys.SurveyAppearanceWidgetType;

import java.util.List;
import java.util.Map;

public final class MultiFunction implements x8.l_2 {

    public final int kind;

    // Both arguments are ignored; this form always selects kind 22.
    public MultiFunction(int kind, c0.p_2 source) {
        this.kind = 22;
    }

    /**
     * Any kind below 0 or above 28 uses the default branch.
     */
    public MultiFunction(int kind) {
        this.kind = kind;
    }


    @Override
    @SuppressWarnings("unchecked")
    public final Object i(Object p1) {
        int kind = this.kind;

        // Several kinds give identical results, for example 1 and 9, 2 and 10, 5 and 13, and 6 and
        // 14, so either number of a pair can be used.
        switch (kind) {
            case 0:
                return Boolean.FALSE;
            case 1:
                return ((sdk.PostHogSerializers) p1).urlSender;
            case 2:
                return ((sdk.PostHogSerializers) p1).cache;
            case 3:
                return ((sdk.PostHogSerializers) p1).sendManager;
            case 4:
                return "snapshot";
            case 5:
                return Boolean.valueOf(((PostHogEvent) p1).isFatalExceptionEvent());
            case 6:
                return ((PostHogEvent) p1).getUuid();
            case 7:
                return ((sdk.PostHogSerializers) p1).eventSender;
            case 8:
                return Integer.valueOf(50);
            case 9:
                return ((sdk.PostHogSerializers) p1).urlSender;
            case 10:
                return ((sdk.PostHogSerializers) p1).cache;
            case 11:
                return ((sdk.PostHogSerializers) p1).sendManager;
            case 12:
                return "Event " + ((PostHogEvent) p1).getEvent();
            case 13:
                return Boolean.valueOf(((PostHogEvent) p1).isFatalExceptionEvent());
            case 14:
                return ((PostHogEvent) p1).getUuid();
            case 15:
                return Integer.valueOf(20);
            case 16:
                return Integer.valueOf(1000);
            case 17:
                return Integer.valueOf(30);
            case 18:
                return "log";
            case 19:
                return ((sdk.PostHogSerializers) p1).eventSender;
            case 20:
                // Keeps only the night bits of uiMode, so the result is true only for NIGHT_YES;
                // night-no or undefined give false.
                return Boolean.valueOf((((Resources) p1).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) ==
                        Configuration.UI_MODE_NIGHT_YES);
            case 21:
                List dimens = (List) p1;
                // Reads the first two entries as Numbers and truncates them to int, so [1.5, 2]
                // gives 1 and 2; a list shorter than two entries throws IndexOutOfBoundsException.
                return new c0.w_2(((Number) dimens.get(0)).intValue(), ((Number) dimens.get(1)).intValue());
            case 22:
                return k8.l_2.a;
            case 23:
                return new c1.e_2((Map) p1);
            case 24:
                return p1;
            case 25:
                // While the lock on d1.p_2.c is held, each entry of d1.p_2.i is called in index
                // order with the same argument; the size is read once before the loop starts.
                synchronized (d1.p_2.c) {
                    List observers = (List) d1.p_2.i;
                    int size = observers.size();
                    for (int index = 0; index < size; index++)
                        ((x8.l_2) observers.get(index)).i(p1);
                }
                return k8.l_2.a;
            case 26:
                // the argument is ignored
                MultiFunction observer = (MultiFunction) d1.p_2.a;
                return k8.l_2.a;
            case 27:
                return ((SurveyAppearancePosition)p1).getValue();
            case 28:
                String position = (String) p1;
                return SurveyAppearancePosition.Companion.fromValue(position);
            // Reached by every kind outside 0 to 28, so the argument must be a
            // SurveyAppearanceWidgetType.
            default:
                return ((SurveyAppearanceWidgetType) p1).getValue();
        }
    }

}
