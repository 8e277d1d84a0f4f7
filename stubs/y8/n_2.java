// Stand-in for kotlin.jvm.internal.PropertyReference1Impl under its shrunk name: a reference to a property
// of one receiver; c() is what it reflects to (itself), get(receiver) runs the subclass's function body.
package y8;

@SuppressWarnings({"rawtypes", "unchecked"})
public class n_2 extends kotlin.jvm.internal.PropertyReference1Impl implements e9.a_2 {
  public n_2(Object receiver, Class owner, String name, String signature, int flags) {
    super(receiver, owner, name, signature, flags);
  }

  public n_2(Class owner, String name, String signature, int flags) {
    super(owner, name, signature, flags);
  }

  public e9.a_2 c() {
    return this;
  }

  @Override
  protected kotlin.reflect.KCallable computeReflected() {
    return c();
  }

  @Override
  public Object get(Object receiver) {
    if (this instanceof kotlin.jvm.functions.Function1) {
      return ((kotlin.jvm.functions.Function1) this).invoke(receiver);
    }
    return super.get(receiver);
  }
}
