package app.settings;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ComposeView;

import app.memory.AppSettings;
import app.memory.AppSettings2;
import app.memory.BackendTest;

import com.ixrator.unimetype.android.MainActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * Opens MainActivity as Start does (with the route the job uses) over the backend stand-in and
 * clicks and types in that activity only (screens other tests left open are not touched); closes it
 * after each test.
 */
public abstract class ScreenTest extends BackendTest {
  protected ActivityController<? extends Activity> screen;

  protected String open(String route) {
    Intent intent = new Intent(context, MainActivity.class);
    if (route != null) intent.putExtra("unimetype_open_route", route);
    return show(Robolectric.buildActivity(MainActivity.class, intent));
  }

  protected String show(ActivityController<? extends Activity> controller) {
    screen = controller.setup();
    return tree();
  }

  protected String tree() {
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    return ComposeView.dumpTree(screen.get().getWindow().getDecorView());
  }

  /** Clicks the clickable with that label (exact, else containing it), or with lastOne the last exact one. */
  protected void click(String label, boolean lastOne) {
    tree();
    e2.j0_2 root = root(screen.get().getWindow().getDecorView());
    e2.j0_2[] found = {lastOne ? null : ComposeView.find(root, label, true)};
    if (lastOne) collect(root, label, found);
    if (found[0] == null) found[0] = ComposeView.find(root, label, false);
    assertNotNull(label, found[0]);
    ComposeView.click(found[0]);
    tree();
  }

  protected void click(String label) {
    click(label, false);
  }

  /** Types into the field whose label or hint contains field (the first field when null). */
  protected void type(String field, String text) {
    tree();
    e2.j0_2 node = editable(root(screen.get().getWindow().getDecorView()), field);
    assertNotNull(field, node);
    ((kotlin.jvm.functions.Function1) node.x().c(m2.i_2.j)).invoke(new p2.g_2(text));
    tree();
  }

  private static e2.j0_2 editable(e2.j0_2 node, String field) {
    m2.j config = node.x();
    if (config != null && config.b(m2.i_2.j) && (field == null || String.valueOf(ComposeView.label(node)).contains(field)
        || (config.b(m2.s_2.a) && String.valueOf(config.c(m2.s_2.a)).contains(field)))) return node;
    for (e2.j0_2 child : node.childList()) {
      e2.j0_2 found = editable(child, field);
      if (found != null) return found;
    }
    return null;
  }

  private static void collect(e2.j0_2 node, String label, e2.j0_2[] last) {
    if (ComposeView.find(node, label, true) == node) last[0] = node;
    for (e2.j0_2 child : node.childList()) collect(child, label, last);
  }

  private static e2.j0_2 root(View view) {
    if (view instanceof AbstractComposeView && ((AbstractComposeView) view).getHasComposition()) {
      return ((AbstractComposeView) view).getRootNode();
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      e2.j0_2 found = root(((ViewGroup) view).getChildAt(i));
      if (found != null) return found;
    }
    return null;
  }

  /** The page the app asked the system to show (a browser, the system settings, a form). */
  protected Intent started() {
    return Shadows.shadowOf(screen.get()).getNextStartedActivity();
  }

  protected AppSettings settings() {
    return new AppSettings2(context).buildSettingsState();
  }

  @After
  public void closeScreen() {
    if (screen != null) screen.pause().stop().destroy();
    screen = null;
  }
}
