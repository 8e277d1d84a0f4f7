// Part of the x8 function-type stand-ins: kotlin.jvm.functions.Function1 under every name the tree gives it at
// once (x8.l_2, functions / app.functions / app.util.functions Consumer2, x8.Function1, x8.Consumer2,
// app.function.Consumer2, function.Consumer2, functions.UnaryFunction). The tree built some values under one
// name and casts them to another; a class of the tree that is cast so implements this. Its methods form one
// cycle (invoke -> i -> accept -> apply -> invoke), so whichever one the class gives, every other name reaches
// it; a kotlinx scope or continuation handed to invoke is seen under the tree's names, as with x8.l_2.
package x8;

public interface AnyFunction1 extends l_2, functions.Consumer2, Function1, Consumer2, app.function.Consumer2,
    function.Consumer2, functions.UnaryFunction {
  @Override
  default Object invoke(Object p1) {
    return i(Adapt.arg(p1));
  }

  @Override
  default Object i(Object p1) {
    return accept(p1);
  }

  @Override
  default Object accept(Object p1) {
    return apply(p1);
  }

  @Override
  default Object apply(Object p1) {
    return invoke(p1);
  }
}
