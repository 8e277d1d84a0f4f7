// Stand-in for the kotlin.NoWhenBranchMatchedException throw helper under a readable alias.
package support;

public final class Branches {
  private Branches() {}

  public static void noneMatched() { throw new kotlin.NoWhenBranchMatchedException(); }
}
