// Stand-in for com.google.android.datatransport.cct.CCTDestination (DEFAULT = the default log backend).
package endpoints;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class BackendDestination {
  public static final BackendDestination DEFAULT = new BackendDestination("cct", null);

  public final String name;
  public final byte[] extras;
  public final Set<encoding.Encoding> supportedEncodings;

  public BackendDestination(String name, byte[] extras) {
    this.name = name;
    this.extras = extras;
    Set<encoding.Encoding> s = new LinkedHashSet<>();
    s.add(new encoding.Encoding("proto"));
    s.add(new encoding.Encoding("json"));
    this.supportedEncodings = Collections.unmodifiableSet(s);
  }
}
