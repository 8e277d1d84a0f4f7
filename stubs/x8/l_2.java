// Stand-in for kotlin.jvm.functions.Function1 under its shrunk name: i(...) is invoke(...). It takes no type
// parameters, as the Kotlin files name it raw; a kotlinx scope or continuation handed to invoke is seen
// under the tree's names.
package x8;

public interface l_2 extends kotlin.jvm.functions.Function1, k8.b_2 {
  Object i(Object p1);

  @Override
  default Object invoke(Object p1) {
    return i(Adapt.arg(p1));
  }
}
