// Part of the x8 function-type stand-ins: kotlin.jvm.functions.Function0 under every name the tree gives it at
// once (x8.a_2, functions / app.util.functions / app.functions Supplier, x8.Function0, x8.Supplier,
// function.Supplier). The tree built some values under one name and casts them to another; a class of the tree
// that is cast so implements this. Its methods form one cycle (invoke -> a -> get -> run -> compute -> invoke),
// so whichever one the class gives, every other name reaches it.
package x8;

public interface AnyFunction0 extends a_2, app.functions.Supplier, Function0, Supplier, function.Supplier {
  @Override
  default Object invoke() {
    return a();
  }

  @Override
  default Object a() {
    return get();
  }

  @Override
  default Object get() {
    return run();
  }

  @Override
  default Object run() {
    return compute();
  }

  @Override
  default Object compute() {
    return invoke();
  }
}
