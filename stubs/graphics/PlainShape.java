// Stand-in for the Shape type of androidx.compose.ui.graphics.RectangleShape under a readable alias.
package graphics;

public interface PlainShape extends m1.d0_2 {
}
