// Stand-in for androidx.compose.ui.semantics.SemanticsPropertiesKt (property setters) under its shrunk name.
package m2;

import java.util.Collections;

public final class u_2 {
    private u_2() {}

    /** contentDescription = value */
    public static void b(j receiver, String value) { receiver.g(s_2.a, Collections.singletonList(value)); }

    /** role = value */
    public static void c(j receiver, int role) { receiver.g(s_2.v, new g_2(role)); }

    /** testTag = value */
    public static void d(j receiver, String tag) { receiver.g(s_2.w, tag); }

    /** onClick(label, action) */
    public static void a(j receiver, String label, x8.a_2 action) {
        receiver.g(i_2.b, action);
        if (label != null) receiver.g(i_2.onClickLabel, label);
    }
}
