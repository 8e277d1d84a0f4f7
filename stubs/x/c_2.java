// Stand-in for a foundation.gestures overscroll curve (offset, lower bound, upper bound -> overscroll) under its shrunk name; the app's OverscrollCurve implements it.
package x;

public interface c_2 {
  float a(float offset, float lowerBound, float upperBound);
}
