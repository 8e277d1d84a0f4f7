// Stand-in for androidx.compose.ui.Alignment.Companion under a readable alias.
package app.ui;

import f1.c_2;

public final class Alignments {
    public static final f1.f_2 columnAlignment = c_2.s;
    public static final f1.g_2 rowAlignment = c_2.q;
    public static final f1.g_2 valueRowAlignment = c_2.q;

    private Alignments() {}
}
