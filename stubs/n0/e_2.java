// Stand-in for androidx.compose.foundation.text.contextmenu.data.TextContextMenuDataProvider under its shrunk name (what a context-menu provider is asked to show); app.screen.ScreenAction is one.
package n0;

public interface e_2 {
}
