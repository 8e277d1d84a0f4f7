// Stand-in for Guava's Preconditions index checks merged by R8 with the base of Guava's hash functions, under an app-looking name.
package app.util;

/**
 * Index checks that throw IndexOutOfBoundsException with Guava-style messages, e.g.
 * checkPositionIndexes(2, 1, 5) gives "end index (1) must not be less than start index (2)"; the
 * constructor ignores its argument.
 */
public abstract class SharedBase {
  public SharedBase(int mergedKind) {}

  public static int checkElementIndex(int index, int size) {
    if (index < 0 || index >= size) throw new IndexOutOfBoundsException(badElementMessage(index, size));
    return index;
  }

  public static void checkPositionIndexes(int start, int end, int size) {
    if (start < 0 || end < start || end > size) {
      String msg;
      if (start < 0 || start > size) msg = badPositionMessage("start index", start, size);
      else if (end < 0 || end > size) msg = badPositionMessage("end index", end, size);
      else msg = String.format("end index (%s) must not be less than start index (%s)", end, start);
      throw new IndexOutOfBoundsException(msg);
    }
  }

  public static String badPositionMessage(String desc, int index, int size) {
    if (index < 0) return String.format("%s (%s) must not be negative", desc, index);
    if (size < 0) throw new IllegalArgumentException("negative size: " + size);
    return String.format("%s (%s) must not be greater than size (%s)", desc, index, size);
  }

  private static String badElementMessage(int index, int size) {
    if (index < 0) return String.format("index (%s) must not be negative", index);
    if (size < 0) throw new IllegalArgumentException("negative size: " + size);
    return String.format("index (%s) must be less than size (%s)", index, size);
  }
}
