// Stand-in for kotlinx.coroutines.flow.SharingCommand under its shrunk name.
package l9;

public enum u_2 {
  START,
  STOP,
  STOP_AND_RESET_REPLAY_CACHE;

  /** The command of this name for a kotlinx SharingCommand (or this enum). */
  public static u_2 of(Object command) {
    return command instanceof u_2 ? (u_2) command : valueOf(((Enum<?>) command).name());
  }
}
