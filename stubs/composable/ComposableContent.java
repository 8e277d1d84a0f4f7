// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under a readable alias (composable.ComposableContent); behaviour is in b1.f_2.
package composable;

public class ComposableContent extends b1.f_2 {
  public ComposableContent(int key, boolean tracked, Object block) {
    super(key, tracked, block);
  }

  public ComposableContent(int key, Object block, boolean tracked) {
    super(key, tracked, block);
  }
}
