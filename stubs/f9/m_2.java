// Stand-in for a kotlin sequence lambda group under its shrunk name: kind 2 = LinesSequence(BufferedReader), the lines the reader reads one by one.
package f9;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.sequences.Sequence;

public final class m_2 implements Sequence<Object> {
  public final int g;
  public final Object h;

  public m_2(int kind, Object source) {
    this.g = kind;
    this.h = source;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Iterator<Object> iterator() {
    if (g != 2) return ((Iterable<Object>) h).iterator();
    BufferedReader reader = (BufferedReader) h;
    return new Iterator<Object>() {
      private String nextValue;
      private boolean done;

      @Override
      public boolean hasNext() {
        if (nextValue == null && !done) {
          try {
            nextValue = reader.readLine();
          } catch (IOException e) {
            // A read error comes out here as UncheckedIOException, while Kotlin's LinesSequence
            // lets the IOException itself through.
            throw new UncheckedIOException(e);
          }
          if (nextValue == null) done = true;
        }
        return nextValue != null;
      }

      @Override
      public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        String answer = nextValue;
        nextValue = null;
        return answer;
      }
    };
  }
}
