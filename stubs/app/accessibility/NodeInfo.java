// Stand-in for androidx.core.view.accessibility.AccessibilityNodeInfoCompat under an app-looking name.
package app.accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

public class NodeInfo {
  public final AccessibilityNodeInfo info;

  public NodeInfo(AccessibilityNodeInfo info) { this.info = info; }

  public AccessibilityNodeInfo unwrap() { return info; }
}
