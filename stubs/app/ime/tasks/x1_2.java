// Stand-in for Compose's GlobalSnapshotManager under an app-looking shrunk name: b = the "apply pending" flag the snapshot loop clears.
package app.ime.tasks;

import java.util.concurrent.atomic.AtomicBoolean;

public final class x1_2 {
  public static final AtomicBoolean b = new AtomicBoolean(false);

  private x1_2() {}
}
