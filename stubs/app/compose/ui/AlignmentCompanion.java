// Stand-in for androidx.compose.ui.Alignment.Companion under a readable alias.
package app.compose.ui;

import f1.c_2;

public final class AlignmentCompanion {
    public static final f1.h_2 g = c_2.g;
    public static final f1.g_2 p = c_2.p;
    public static final f1.f_2 Start = c_2.s;

    private AlignmentCompanion() {}
}
