// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under the name y8.FunctionReferenceBase, whose
// constructor takes (arity, flags, owner, receiver, name, signature).
package y8;

public class FunctionReferenceBase extends h_2 {
  public FunctionReferenceBase(int arity, int flags, Class<?> owner, Object receiver, String name, String signature) {
    super(arity, receiver, owner, name, signature, flags);
  }
}
