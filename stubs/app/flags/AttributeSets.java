// Stand-in for the PostHog logs resource-attribute key set under an app-looking name.
package app.flags;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class AttributeSets {
  public static final Set<String> DEFAULT = Collections.unmodifiableSet(
      new LinkedHashSet<>(java.util.Arrays.asList("os.name", "os.version", "service.name", "service.version")));

  private AttributeSets() {}
}
