// Stand-in for androidx.compose.ui.platform.WindowInfo (isWindowFocused) under an app-looking shrunk name.
package app.ime.tasks;

public interface u2_2 {
}
