// Stand-in for kotlin.SynchronizedLazyImpl (lazy { ... }) under the name base.ClickHandler: a k8.i_2.
package base;

public class ClickHandler<T> extends k8.i_2<T> {
  public ClickHandler(kotlin.jvm.functions.Function0 initializer) {
    super(initializer);
  }
}
