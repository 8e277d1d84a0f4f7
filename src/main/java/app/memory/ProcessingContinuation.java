/*
 * Keeps the state, target, input and job between steps. r stores the value it receives, sets
 * label's sign bit, and calls the receiver's y with this object.
 */
package app.memory;

public final class ProcessingContinuation extends q8.c_2 {
   public s0.k0_2 state;
   public Object target;
   public Object input;
   public q9.b_2 job;
   public Object result;
   public int label;
   public final b1.n_2 receiver;

   public ProcessingContinuation(b1.n_2 receiver, q8.c_2 completion) {
      super(completion);
      this.receiver = receiver;
   }

   @Override
   public final Object r(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.receiver.y(null, this);
   }
}
