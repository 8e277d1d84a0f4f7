// Stand-in for com.posthog.internal.QueueFile.Builder (file, legacy flag, build) under an app-looking name.
package app.flags;

import java.io.File;
import java.io.IOException;

public class HandleClipContinuation {
  public final File file;
  /** forceLegacy: read the file in the legacy (unversioned) format. */
  public boolean finished;

  public HandleClipContinuation(File file) { this.file = file; }

  public EventStore build() throws IOException {
    return new EventStore(file, finished);
  }
}
