// Stand-in for kotlinx.coroutines.CoroutineStart under its shrunk name.
package i9;

public enum y_2 {
  DEFAULT,
  LAZY,
  ATOMIC,
  UNDISPATCHED;

  /** The same start mode in kotlinx. */
  public kotlinx.coroutines.CoroutineStart real() {
    return kotlinx.coroutines.CoroutineStart.valueOf(name());
  }
}
