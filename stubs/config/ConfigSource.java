// Stand-in for a PostHog key-value source (PostHogPreferences-like): size, count, clear, all values.
package config;

import java.util.Map;

public interface ConfigSource {
  int spacing();

  int count();

  void clear();

  Map asMap();
}
