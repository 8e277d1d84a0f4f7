package app.memory;

import java.util.List;
import q8.c_2;

/**
 * Holds generateReflection's items, text and key across suspension points; label records which
 * point the call resumes from.
 */
public final class ReflectionContinuation2 extends c_2 {
   public List items;
   public ProtectedText text;
   public String key;
   public Object result;
   public int label;
   public final AiClient owner;

   public ReflectionContinuation2(AiClient owner, c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   // Stores the resumed value, marks the call as resumed and re-enters the suspended function.
   @Override
   public final Object r(Object result) {
      this.result = result;
      label |= 0x80000000;
      return this.owner.generateReflection(null, null, null, false, null, null, this);
   }
}
