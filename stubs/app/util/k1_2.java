// Stand-in for the lazy-layout beyond-bounds helper a lazy list node keeps under an app-looking shrunk name.
package app.util;

public class k1_2 {
  public final java.util.List<Object> intervals = new java.util.ArrayList<>();

  public Object addInterval(Object interval) {
    intervals.add(interval);
    return interval;
  }

  public void removeInterval(Object interval) { intervals.remove(interval); }

  public boolean hasIntervals() { return !intervals.isEmpty(); }
}
