// Stand-in for androidx.compose.ui.Alignment.Companion under its shrunk name.
package f1;

public final class c_2 {
    public static final h_2 g = new h_2(-1f, -1f);
    public static final h_2 h = new h_2(0f, -1f);
    public static final h_2 i = new h_2(1f, -1f);
    public static final h_2 j = new h_2(-1f, 0f);
    public static final h_2 k = new h_2(0f, 0f);
    public static final h_2 l = new h_2(1f, 0f);
    public static final h_2 m = new h_2(-1f, 1f);
    public static final h_2 n = new h_2(0f, 1f);
    public static final h_2 o = new h_2(1f, 1f);
    public static final g_2 p = new g_2(-1f);
    public static final g_2 q = new g_2(0f);
    public static final g_2 r = new g_2(1f);
    public static final f_2 s = new f_2(-1f);
    public static final f_2 t = new f_2(0f);
    public static final f_2 u = new f_2(1f);

    private c_2() {}
}
