// Stand-in for androidx.compose.ui.contentcapture.AndroidContentCaptureManager (tracks which semantics ids appeared or disappeared) under an app-looking name.
package app.capture;

import androidx.compose.ui.platform.AndroidComposeView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ContentCaptureTracker {
  public final AndroidComposeView view;
  /** The ids seen on the previous pass, in an open-addressing layout (metadata byte below 0x80 = used slot). */
  public IdSet changes = new IdSet(new LinkedHashSet<>());
  public final List<CaptureEvent> pendingEvents = new ArrayList<>();
  public final Set<Integer> appearedIds = new LinkedHashSet<>();
  public final Sender eventSender;

  /** The side of the event channel the tracker sends wake-ups into (trySend). */
  public interface Sender {
    void send(Object value);
  }
  public long eventTime = System.currentTimeMillis();
  public boolean changePending = true;
  private final Set<Integer> current = new LinkedHashSet<>();

  public ContentCaptureTracker(AndroidComposeView view, Sender eventSender) {
    this.view = view;
    this.eventSender = eventSender;
  }

  /** Int set snapshot in the androidx.collection scatter layout. */
  public static final class IdSet {
    public final int[] elements;
    public final long[] metadata;

    public IdSet(Set<Integer> ids) {
      int groups = Math.max(1, (ids.size() + 8) / 7);
      elements = new int[groups * 8];
      metadata = new long[groups + 1];
      Arrays.fill(metadata, 0x8080808080808080L);
      int i = 0;
      for (int id : ids) {
        if ((i & 7) == 7 && (i >> 3) == groups - 1) i++;
        elements[i] = id;
        metadata[i >> 3] &= ~(0x80L << ((i & 7) * 8));
        i++;
      }
    }
  }

  public boolean shouldCheckChanges() {
    return changePending && view.isAttachedToWindow();
  }

  /** The semantics ids currently on screen. */
  public Set<Integer> currentIds() { return current; }

  /** Collects the nodes under root whose ids are new since the last pass into the appear events. */
  public void collectAppearEvents(Object root, Set<Integer> previous) {
    for (Integer id : current) {
      if (!previous.contains(id)) {
        pendingEvents.add(new CaptureEvent(id, eventTime, CaptureEventType.VIEW_APPEAR, root));
      }
    }
  }

  public void trackIds(Set<Integer> ids) {
    changes = new IdSet(ids);
    appearedIds.clear();
    appearedIds.addAll(ids);
  }

  /** Hands the pending events on (and drops them). */
  public void flush() {
    pendingEvents.clear();
    eventTime = System.currentTimeMillis();
  }
}
