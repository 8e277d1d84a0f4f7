// Stand-in for an R8 group of Kotlin function references (FunctionReferenceImpl) under its shrunk name:
// calling it calls the named no-argument method on the bound receiver (e.g. Activity::finish).
package c;

public final class g0_2 extends y8.h_2 implements x8.a_2 {
  public final int kind;
  private final Class<?> ownerClass;

  public g0_2(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind, int extra) {
    super(arity, receiver, owner, name, signature, flags, extra);
    this.kind = kind;
    this.ownerClass = owner;
  }

  @Override
  public Object a() {
    try {
      java.lang.reflect.Method m = (ownerClass != null ? ownerClass : receiver.getClass()).getMethod(getName());
      Object result = m.invoke(receiver);
      return m.getReturnType() == void.class ? k8.l_2.a : result;
    } catch (java.lang.reflect.InvocationTargetException e) {
      Throwable cause = e.getCause();
      if (cause instanceof RuntimeException) throw (RuntimeException) cause;
      if (cause instanceof Error) throw (Error) cause;
      throw new RuntimeException(cause);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Cannot call " + getName() + " on " + receiver, e);
    }
  }
}
