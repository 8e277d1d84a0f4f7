// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under a readable alias (app.compose.core.Composable); behaviour is in b1.f_2.
package app.compose.core;

public class Composable extends composition.ContentLambda {
  public Composable(int key, boolean tracked, Object block) {
    super(key, tracked, block);
  }

  public Composable(int key, Object block, boolean tracked) {
    super(key, tracked, block);
  }
}
