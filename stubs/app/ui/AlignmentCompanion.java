// Stand-in for androidx.compose.ui.Alignment.Companion under a readable alias.
package app.ui;

import f1.c_2;

public final class AlignmentCompanion {
    public static final f1.h_2 topStart = c_2.g;
    public static final f1.g_2 verticalCenter = c_2.q;
    public static final f1.f_2 horizontalStart = c_2.s;

    private AlignmentCompanion() {}
}
