// Stand-in for R8 outline helpers merged under a shrunk name: string builders for toString() and log messages, and the
// draw-scope "restore the canvas and size" step.
package t0;

public class s_2 {
  /** prefix + value + suffix */
  public static String a(String prefix, Object value, String suffix) {
    return prefix + value + suffix;
  }

  /** sb.append(value).append(end).toString() */
  public static String b(StringBuilder sb, Object value, char end) {
    return sb.append(value).append(end).toString();
  }

  /** DrawContext: canvas.restore(); size = saved */
  public static void d(b1.n_2 drawContext, long savedSize) {
    drawContext.i().j();
    drawContext.G(savedSize);
  }

  /** Logs message + throwable + end + detail to the Android log. */
  public static void f(String message, Throwable t, char end, Object detail) {
    android.util.Log.w(String.valueOf(detail), message + t + end, t);
  }
}
