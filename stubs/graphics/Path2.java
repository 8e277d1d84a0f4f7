// Stand-in for androidx.compose.ui.graphics.Path under a readable alias (implemented by m1.h_2).
package graphics;

public interface Path2 extends m1.Path2 {
}
