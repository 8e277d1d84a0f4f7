// Stand-in for kotlinx.coroutines.ChildHandle under its shrunk name: the link from a job to its parent.
package i9;

public interface n_2 extends kotlinx.coroutines.ChildHandle {
  @Override
  z0_2 getParent();

  /** The given handle under this name (itself when it already is one, else a view that hands on to it). */
  static n_2 of(kotlinx.coroutines.ChildHandle handle) {
    if (handle == null || handle instanceof n_2) return (n_2) handle;
    return new n_2() {
      @Override
      public z0_2 getParent() {
        return z0_2.of(handle.getParent());
      }

      @Override
      public boolean childCancelled(Throwable cause) {
        return handle.childCancelled(cause);
      }

      @Override
      public void dispose() {
        handle.dispose();
      }
    };
  }
}
