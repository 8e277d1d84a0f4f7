// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under a readable alias (app.runtime.ChangeFlag): the cell is `set`.
package app.runtime;

public class ChangeFlag extends lang.ChangeFlag {
  public boolean set;

  public ChangeFlag(int mergedKind) {
    super(mergedKind);
  }

  @Override
  public String toString() {
    return String.valueOf(set);
  }
}
