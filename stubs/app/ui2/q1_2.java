// Stand-in for androidx.compose.foundation.text.TextDragObserver under its app.ui2 shrunk name.
package app.ui2;

public interface q1_2 extends ChatMessages {
    /** onDown(point). */
    default void a(long point) {
    }

    /** onUp(). */
    default void b() {
    }

    /** onStart(startPoint). */
    void c(long startPoint);

    /** onStop(). */
    void d();

    /** onDrag(delta). */
    void e(long delta);

    /** onCancel(). */
    default void f() {
        d();
    }
}
