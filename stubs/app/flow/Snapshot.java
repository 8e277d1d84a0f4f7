// Stand-in for a child androidx.compose.runtime.saveable.SaveableStateRegistry kept per key by a SaveableStateHolder (toMap = performSave) under an app-looking name.
package app.flow;

import java.util.List;
import java.util.Map;

public class Snapshot extends c1.e_2 {
  public Snapshot(Map restored, c1.g_2 parent) { super(restored, parent); }

  public Map<String, List<Object>> toMap() { return d(); }
}
