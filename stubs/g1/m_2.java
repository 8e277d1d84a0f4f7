// Stand-in for androidx.compose.ui.autofill.ContentType.Companion under its shrunk name.
package g1;

public final class m_2 {
    /** Password */
    public static final n_2 b = new n_2("password");

    private m_2() {}
}
