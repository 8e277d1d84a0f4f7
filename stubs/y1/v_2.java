// Stand-in for androidx.compose.ui.input.pointer.PointerInputScope under its shrunk name.
package y1;

public interface v_2 {
    /** awaitPointerEventScope(block): runs the block with a scope that awaits pointer events. */
    Object M0(Object block, o8.c_2 continuation);

    /** size (IntSize packed) */
    long a();

    float getDensity();
}
