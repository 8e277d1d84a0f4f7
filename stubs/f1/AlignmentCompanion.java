// Stand-in for androidx.compose.ui.Alignment.Companion under a readable alias.
package f1;

public final class AlignmentCompanion {
    public static final f_2 Start = c_2.s;
    public static final g_2 CenterVertically = c_2.q;

    private AlignmentCompanion() {}
}
