// Stand-in for androidx.compose.ui.Alignment.Companion under a readable alias.
package ui;

import f1.c_2;

public final class AlignmentCompanion {
    public static final f1.h_2 TOP_START = c_2.g;
    public static final f1.h_2 CENTER_START = c_2.j;
    public static final f1.h_2 CENTER = c_2.k;
    public static final f1.h_2 CENTER_END = c_2.l;
    public static final f1.g_2 TOP = c_2.p;
    public static final f1.g_2 CENTER_VERTICALLY = c_2.q;
    public static final f1.f_2 START = c_2.s;
    public static final f1.f_2 CENTER_HORIZONTALLY = c_2.t;

    private AlignmentCompanion() {}
}
