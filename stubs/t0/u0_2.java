// Stand-in for androidx.compose.runtime.MonotonicFrameClock under its shrunk name: u(onFrame, continuation) is the suspend
// withFrameNanos(onFrame).
package t0;

public interface u0_2 {
  Object u(Object onFrame, Object cont);
}
