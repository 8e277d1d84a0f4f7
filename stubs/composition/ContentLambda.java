// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under a readable alias (composition.ContentLambda); behaviour is in b1.f_2.
package composition;

public class ContentLambda extends composable.ComposableContent {
  public ContentLambda(int key, boolean tracked, Object block) {
    super(key, tracked, block);
  }

  public ContentLambda(int key, Object block, boolean tracked) {
    super(key, tracked, block);
  }
}
