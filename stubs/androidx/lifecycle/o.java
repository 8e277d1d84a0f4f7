// Stand-in for androidx.lifecycle.Lifecycle.Event under its shrunk name.
package androidx.lifecycle;

public enum o {
  ON_CREATE,
  ON_START,
  ON_RESUME,
  ON_PAUSE,
  ON_STOP,
  ON_DESTROY,
  ON_ANY;

  /** getTargetState(). */
  public p_2 getTargetState() {
    switch (this) {
      case ON_CREATE:
      case ON_STOP:
        return p_2.CREATED;
      case ON_START:
      case ON_PAUSE:
        return p_2.STARTED;
      case ON_RESUME:
        return p_2.RESUMED;
      case ON_DESTROY:
        return p_2.DESTROYED;
      default:
        throw new IllegalArgumentException(this + " has no target state");
    }
  }

  public static o upFrom(p_2 state) {
    switch (state) {
      case INITIALIZED:
        return ON_CREATE;
      case CREATED:
        return ON_START;
      case STARTED:
        return ON_RESUME;
      default:
        return null;
    }
  }

  /** upTo(state): the event that moves up into the state. */
  public static o upTo(p_2 state) {
    switch (state) {
      case CREATED:
        return ON_CREATE;
      case STARTED:
        return ON_START;
      case RESUMED:
        return ON_RESUME;
      default:
        return null;
    }
  }

  public static o downFrom(p_2 state) {
    switch (state) {
      case CREATED:
        return ON_DESTROY;
      case STARTED:
        return ON_STOP;
      case RESUMED:
        return ON_PAUSE;
      default:
        return null;
    }
  }
}
