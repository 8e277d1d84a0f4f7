// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under a readable alias (composable.ComposableLambdas); behaviour is in b1.l_2.
package composable;

public class ComposableLambdas extends b1.l_2 {
  public static app.compose.core.Composable composableLambda(int key, Object block, Object composer) {
    return d(key, block, composer);
  }
  public static app.compose.core.Composable create(int key, Object block, Object composer) {
    return d(key, block, composer);
  }
}
