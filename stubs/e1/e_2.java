// Stand-in for the Compose diagnostic exception (the composition stack trace attached as a suppressed exception) under its shrunk name.
package e1;

import java.util.List;

public class e_2 extends Throwable {
  public final List<?> frames;

  public e_2(List<?> frames) {
    super("Composition stack when thrown:\n" + join(frames));
    this.frames = frames;
  }

  private static String join(List<?> frames) {
    StringBuilder sb = new StringBuilder();
    for (Object f : frames) sb.append("\tat ").append(f).append('\n');
    return sb.toString();
  }

  @Override
  public synchronized Throwable fillInStackTrace() {
    return this;
  }
}
