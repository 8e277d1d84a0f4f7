// Stand-in for a closeable resource holder closed exactly once (like a ViewModel's AutoCloseable) under an app-looking name.
package app.keyMap;

public class Lock implements AutoCloseable {
  public final AutoCloseable resource;
  public boolean closed;

  public Lock(AutoCloseable resource) { this.resource = resource; }

  @Override
  public void close() {
    if (closed) return;
    closed = true;
    try {
      if (resource != null) resource.close();
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }
}
