// Stand-in for androidx.core.os.BundleKt.bundleOf under a readable alias (createBundle).
package factory;

import android.os.Bundle;

public class ListFactory extends factories.ListFactory {
  public static Bundle createBundle(k8.e_2... pairs) {
    return bundleOf(pairs);
  }
}
