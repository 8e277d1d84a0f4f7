// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange under its shrunk name (c = position, g = previous position).
package y1;

public class r_2 extends androidx.compose.ui.input.pointer.PointerInputChange {
    public r_2(long id, long uptimeMillis, long position, boolean pressed, float pressure,
               long previousUptimeMillis, long previousPosition, boolean previousPressed) {
        super(id, uptimeMillis, position, pressed, pressure, previousUptimeMillis, previousPosition, previousPressed);
    }
}
