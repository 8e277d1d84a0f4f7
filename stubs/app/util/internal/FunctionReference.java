// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under the name app.util.internal.FunctionReference.
package app.util.internal;

public class FunctionReference extends y8.h_2 {
  public FunctionReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
    super(arity, receiver, owner, name, signature, flags);
  }
}
