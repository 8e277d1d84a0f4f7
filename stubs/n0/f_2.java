// Stand-in for the text context-menu requesting node of androidx.compose.foundation.text.contextmenu.modifier under its shrunk name: w = a suspend step (a `suspend () -> Unit`, invoked with its continuation) awaited before the menu is shown; app.screen.ScreenOwner is one.
package n0;

public class f_2 extends f1.p_2 {
    public x8.l_2 w;
}
