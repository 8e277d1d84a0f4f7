// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under its shrunk name: a reference to a named
// function; the subclass gives the body through its function-type method. It is also the tree's
// app.util.internal.FunctionReference (its superclass), as the tree casts its references to that name.
package y8;

public class h_2 extends app.util.internal.FunctionReference {
  /** The second flag word R8 kept on some references (0 when absent). */
  public final int extraFlags;
  /** The bound receiver (kotlin's CallableReference.receiver) under its shrunk name; null when unbound. */
  public final Object h;

  public h_2(int arity, Class<?> owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
    this.extraFlags = 0;
    this.h = null;
  }

  public h_2(int arity, Object receiver, Class<?> owner, String name, String signature, int flags) {
    super(arity, receiver, owner, name, signature, flags);
    this.extraFlags = 0;
    this.h = receiver;
  }

  public h_2(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int extraFlags) {
    super(arity, receiver, owner, name, signature, flags);
    this.extraFlags = extraFlags;
    this.h = receiver;
  }
}
