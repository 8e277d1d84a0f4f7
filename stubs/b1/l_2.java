// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under its shrunk name: d = rememberComposableLambda.
package b1;

public class l_2 {
  /** rememberComposableLambda(key, tracked = true, block): the lambda is remembered, its block updated each pass. */
  public static app.compose.core.Composable d(int key, Object block, Object composer) {
    t0.r_2 c = (t0.r_2) composer;
    Object v = c.O();
    app.compose.core.Composable lambda;
    if (v instanceof app.compose.core.Composable) {
      lambda = (app.compose.core.Composable) v;
      lambda.update(block);
    } else {
      lambda = new app.compose.core.Composable(key, true, block);
      c.j0(lambda);
    }
    return lambda;
  }

  /** composableLambdaInstance(key, tracked, block): a lambda outside any composition. */
  public static app.compose.core.Composable c(int key, boolean tracked, Object block) {
    return new app.compose.core.Composable(key, tracked, block);
  }
}
