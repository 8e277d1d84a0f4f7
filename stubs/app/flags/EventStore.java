// Stand-in for com.posthog.internal.QueueFile (the legacy event file) under an app-looking name; hands on to the real PostHog QueueFile.
package app.flags;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.Iterator;

public class EventStore implements Closeable {
  /** The real PostHog QueueFile (its type is package-private, so it is held through its interfaces). */
  public final Iterable<byte[]> file;
  public int count;

  public EventStore(File path, boolean forceLegacy) throws IOException {
    Object real;
    try {
      Class<?> builder = Class.forName("com.posthog.internal.QueueFile$Builder");
      java.lang.reflect.Constructor<?> ctor = builder.getDeclaredConstructor(File.class);
      ctor.setAccessible(true);
      Object b = ctor.newInstance(path);
      java.lang.reflect.Method legacy = builder.getDeclaredMethod("forceLegacy", boolean.class);
      legacy.setAccessible(true);
      legacy.invoke(b, forceLegacy);
      java.lang.reflect.Method build = builder.getDeclaredMethod("build");
      build.setAccessible(true);
      real = build.invoke(b);
    } catch (java.lang.reflect.InvocationTargetException e) {
      Throwable c = e.getCause();
      if (c instanceof IOException) throw (IOException) c;
      throw new IOException(c);
    } catch (ReflectiveOperationException e) {
      throw new IOException(e);
    }
    @SuppressWarnings("unchecked")
    Iterable<byte[]> it = (Iterable<byte[]>) real;
    this.file = it;
    int n = 0;
    for (Iterator<byte[]> i = file.iterator(); i.hasNext(); i.next()) n++;
    this.count = n;
  }

  public Iterator<byte[]> iterator() { return file.iterator(); }

  /** Removes the eldest entry. */
  public void remove() {
    Iterator<byte[]> it = file.iterator();
    it.next();
    it.remove();
    count--;
  }

  @Override
  public void close() throws IOException {
    ((Closeable) file).close();
  }
}
