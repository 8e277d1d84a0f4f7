// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under the name app.util.internal.FunctionReference. The tree
// builds its references on y8.h_2 (the same class under its shrunk name) and casts them to this name, so this is
// y8.h_2's superclass.
package app.util.internal;

public class FunctionReference extends kotlin.jvm.internal.FunctionReferenceImpl {
  public FunctionReference(int arity, Class<?> owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }

  public FunctionReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
    super(arity, receiver, owner, name, signature, flags);
  }
}
