// Stand-in for androidx.compose.runtime.ComposeNodeLifecycleCallback under its shrunk name: a node told when it is reused,
// deactivated and released.
package t0;

public interface j {
  /** onReuse() */
  void a();

  /** onDeactivate() */
  void b();

  /** onRelease() */
  void c();
}
