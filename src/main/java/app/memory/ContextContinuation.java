/*
 * Holds the context, text, number and count of a daily reflection run. After r records the value
 * it is given, the manager's runDailyReflection is re-entered with this object.
 */
package app.memory;

import android.content.Context;

public final class ContextContinuation extends q8.c_2 {
   public Context context;
   public String text;
   public double value;
   public int count;
   public Object result;
   public int label;
   public final MemoryManager receiver;

   public ContextContinuation(MemoryManager receiver, q8.c_2 completion) {
      super(completion);
      this.receiver = receiver;
   }

   @Override
   public final Object r(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.receiver.runDailyReflection(null, null, null, false, 0.0D, this);
   }
}
