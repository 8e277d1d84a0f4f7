// Stand-in for kotlinx.coroutines.flow.SharingStarted under its shrunk name: it is kotlinx's SharingStarted.
package l9;

public interface z_2 extends kotlinx.coroutines.flow.SharingStarted {
  /** The given kotlinx strategy under this name (itself when it already is one). */
  static z_2 of(kotlinx.coroutines.flow.SharingStarted started) {
    if (started == null || started instanceof z_2) return (z_2) started;
    return new z_2() {
      @Override
      public kotlinx.coroutines.flow.Flow<kotlinx.coroutines.flow.SharingCommand> command(
          kotlinx.coroutines.flow.StateFlow<Integer> subscriptionCount) {
        return started.command(subscriptionCount);
      }

      @Override
      public String toString() {
        return started.toString();
      }
    };
  }
}
