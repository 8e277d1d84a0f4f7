// Stand-in for the Function0 lambda type of foundation's DragGestureNode under its shrunk name (shouldAwaitTouchSlop, onDragCancel): a() is invoke().
package x;

public interface w_2 extends x8.a_2 {
}
