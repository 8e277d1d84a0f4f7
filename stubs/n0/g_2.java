// Stand-in for the text context-menu toolbar requester node of androidx.compose.foundation.text.contextmenu.modifier under its shrunk name: its own data provider; x = the suspend step before showing, y = the one after the menu closes (each a `suspend () -> Unit` invoked with its continuation).
package n0;

public class g_2 extends f1.p_2 implements e_2 {
    public x8.l_2 x;
    public x8.l_2 y;
}
