/*
 * Tests AppInitializer's startup discovery under Robolectric with a plain Application. Nested
 * Initializer classes record their creation in the shared static list: Second depends on First,
 * and Loop depends on itself. The tests hand discoverAndInitialize a metadata Bundle whose keys
 * name classes and whose values mark them for startup. They expect dependency order, a cycle
 * reported through UnsupportedOperation, and, from the manifest's InitializationProvider, a
 * singleton whose results hold the declared initializer.
 */
package app.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.os.Bundle;
import app.errors.UnsupportedOperation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppInitializerTest {
  /**
   * Static because the initializers are created by class, not handed this test; cleared at the
   * start of the test that reads it.
   */
  static final List<String> created = new ArrayList<>();

  public static class First implements Initializer {
    public Object create(android.content.Context context) { created.add("first"); return "first"; }
    public List dependencies() { return Collections.emptyList(); }
  }

  public static class Second implements Initializer {
    public Object create(android.content.Context context) { created.add("second"); return "second"; }
    /**
     * Naming First here forces it to be created before Second.
     */
    public List dependencies() { return Arrays.asList(First.class); }
  }

  public static class Loop implements Initializer {
    public Object create(android.content.Context context) { return null; }
    /**
     * A class listing itself is the smallest cycle discovery must reject.
     */
    public List dependencies() { return Arrays.asList(Loop.class); }
  }

  /** The startup provider runs each declared initializer once, after the ones it depends on. */
  @Test
  public void runsDeclaredInitializersAfterTheirDependencies() {
    created.clear();
    Application app = RuntimeEnvironment.getApplication();
    Bundle metaData = new Bundle();
    // Second goes in before First, so the expected order can only come from dependencies.
    metaData.putString(Second.class.getName(), "androidx.startup");
    metaData.putString(First.class.getName(), "androidx.startup");
    // A key whose value is not the startup marker must be skipped; the expected list has no entry
    // for it.
    metaData.putString("some.other.Key", "not startup");
    new AppInitializer(app).discoverAndInitialize(metaData);
    // Each initializer appears exactly once, First before Second.
    assertEquals(Arrays.asList("first", "second"), created);
  }

  @Test
  public void aDependencyCycleIsReported() {
    Bundle metaData = new Bundle();
    metaData.putString(Loop.class.getName(), "androidx.startup");
    try {
      new AppInitializer(RuntimeEnvironment.getApplication()).discoverAndInitialize(metaData);
      fail("a cycle must not pass");
    } catch (UnsupportedOperation e) {
      // The cycle message sits on the cause, not on the UnsupportedOperation itself.
      assertTrue(e.getCause().getMessage().contains("Cycle detected"));
    }
  }

  /** The manifest's startup provider, created before the app, runs the declared EmojiCompat initializer. */
  @Test
  public void manifestProviderRunsTheDeclaredInitializer() {
    // Dropping the singleton makes getInstance below return what the provider built.
    AppInitializer.instance = null; // a fresh process
    org.robolectric.Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class,
        "com.ixrator.unimetype.android.androidx-startup");
    assertTrue(AppInitializer.getInstance(RuntimeEnvironment.getApplication()).results
        .containsKey(androidx.emoji2.text.EmojiCompatInitializer.class));
  }
}
