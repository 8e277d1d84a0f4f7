// Stand-in for kotlin.jvm.functions.Function0 under its shrunk name: a(...) is invoke(...). It takes no type
// parameters, as the Kotlin files name it raw; a kotlinx scope or continuation handed to invoke is seen
// under the tree's names.
package x8;

public interface a_2 extends kotlin.jvm.functions.Function0, k8.b_2 {
  Object a();

  @Override
  default Object invoke() {
    return a();
  }
}
