// Stand-in for androidx.compose.runtime.JoinedKey under a readable alias: the key of key(a, b) { } groups (equal when both parts are).
package app.compose.runtime;

public class RememberedValue {
  public final Object left;
  public final Object right;

  public RememberedValue(Object left, Object right) {
    this.left = left;
    this.right = right;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof RememberedValue)) return false;
    RememberedValue k = (RememberedValue) o;
    return java.util.Objects.equals(left, k.left) && java.util.Objects.equals(right, k.right);
  }

  @Override
  public int hashCode() {
    return (left == null ? 0 : left.hashCode()) * 31 + (right == null ? 0 : right.hashCode());
  }

  @Override
  public String toString() {
    return "JoinedKey(left=" + left + ", right=" + right + ")";
  }
}
