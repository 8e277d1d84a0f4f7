// Stand-in for androidx.compose.ui.graphics.Path under an app-side alias (implemented by m1.h_2).
package app.graphics;

public interface Path2 extends m1.Path2 {
}
