// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under a readable alias (app.runtime.BoundReference); behaviour is in y8.h_2.
package app.runtime;

public class BoundReference extends y8.h_2 {
  /** The bound receiver (kotlin's CallableReference.receiver) under the name the tree reads. */
  public final Object inputText;

  public BoundReference(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int extraFlags) {
    super(arity, receiver, owner, name, signature, flags, extraFlags);
    this.inputText = receiver;
  }
}
