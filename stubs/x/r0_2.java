// Stand-in for the scope a foundation drag/scroll block runs in (DragScope) under its shrunk name: a(pixels) hands a drag delta on.
package x;

public interface r0_2 {
  void a(float pixels);
}
