// Stand-in for the Credential Manager selector launcher (holds the callback host to report to) under an app-looking name.
package app.launcher;

public class SelectorLauncher {
  private final Object host;

  public SelectorLauncher(Object host) { this.host = host; }

  public Object getHost() { return host; }
}
