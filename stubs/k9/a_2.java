// Stand-in for kotlinx.coroutines.channels.BufferOverflow under its shrunk name.
package k9;

public enum a_2 {
  SUSPEND,
  DROP_OLDEST,
  DROP_LATEST;

  /** The same policy in kotlinx. */
  public kotlinx.coroutines.channels.BufferOverflow real() {
    return kotlinx.coroutines.channels.BufferOverflow.valueOf(name());
  }

  /** This policy for a value that is one of these, kotlinx's own policy, or null (SUSPEND). */
  public static kotlinx.coroutines.channels.BufferOverflow real(Object policy) {
    if (policy instanceof a_2) return ((a_2) policy).real();
    if (policy instanceof kotlinx.coroutines.channels.BufferOverflow) return (kotlinx.coroutines.channels.BufferOverflow) policy;
    return kotlinx.coroutines.channels.BufferOverflow.SUSPEND;
  }
}
