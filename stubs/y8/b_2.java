// Stand-in for kotlin.jvm.internal.CallableReference under its shrunk name: g is NO_RECEIVER.
package y8;

public abstract class b_2 extends kotlin.jvm.internal.CallableReference {
  public static final Object g = kotlin.jvm.internal.CallableReference.NO_RECEIVER;

  protected b_2(Object receiver, Class<?> owner, String name, String signature, boolean isTopLevel) {
    super(receiver, owner, name, signature, isTopLevel);
  }
}
