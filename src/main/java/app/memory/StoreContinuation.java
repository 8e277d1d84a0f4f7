/*
 * Saves the context, reflection input and time across a pause of runReflectionCycle. r stores the
 * value it gets, sets label's top bit, then re-enters that method with null arguments and this
 * object.
 */
package app.memory;

import android.content.Context;

public final class StoreContinuation extends q8.c_2 {
   public Context context;
   public ReflectionInput input;
   public long time;
   public Object result;
   public int label;
   public final MemoryManager receiver;

   public StoreContinuation(MemoryManager receiver, q8.c_2 completion) {
      super(completion);
      this.receiver = receiver;
   }

   @Override
   public final Object r(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.receiver.runReflectionCycle(null, null, this);
   }
}
