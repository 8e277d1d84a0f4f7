// Stand-in for the composable that app.ui.ComposeContent belongs to, under an app-looking shrunk name: c(content,
// composer, changed) is a restartable composable whose body is ComposeContent(content) (a padded column that shows
// the content) and whose restart block is ComposeContent(content, 0), which calls c again.
package app.ui;

public final class u_2 {
  private u_2() {}

  public static void c(b1.f_2 content, t0.r_2 composer, int changed) {
    composer.a0(0x436f6e74);
    int dirty = changed;
    if ((changed & 6) == 0) {
      dirty |= composer.h(content) ? 4 : 2;
    }
    new ComposeContent(content).h(composer, Integer.valueOf(dirty));
    t0.p1_2 scope = composer.t();
    if (scope != null) {
      scope.d = new ComposeContent(content, 0);
    }
  }
}
