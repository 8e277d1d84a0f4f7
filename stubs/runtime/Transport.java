// Stand-in for com.google.android.datatransport.runtime.TransportContext (backend name and extras).
package runtime;

/**
 * Holds no priority, unlike TransportContext.
 */
public final class Transport {
  public final String backendName;
  public final byte[] extras;

  public Transport(String backendName, byte[] extras) {
    this.backendName = backendName;
    this.extras = extras;
  }

  @Override
  public String toString() {
    return "TransportContext(" + backendName + ")";
  }
}
