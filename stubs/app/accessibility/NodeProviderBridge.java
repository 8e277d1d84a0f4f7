// Stand-in for androidx.core.view.accessibility.AccessibilityNodeProviderCompat's platform bridge (an AccessibilityNodeProvider holding the compat provider).
package app.accessibility;

import android.view.accessibility.AccessibilityNodeProvider;

public class NodeProviderBridge extends AccessibilityNodeProvider {
  public final Object compat;

  public NodeProviderBridge(Object compat) { this.compat = compat; }
}
