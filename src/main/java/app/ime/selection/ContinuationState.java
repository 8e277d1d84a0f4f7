/*
 * Holds the suspended state of a KeyAction call: resumeWith stores the incoming result, sets the
 * sign bit of stateBits and re-enters owner.action with this object as the continuation.
 */
package app.ime.selection;

import coroutine.Continuation;
import coroutine.ContinuationBase;

import scope.ScopeRef;

public final class ContinuationState extends Continuation {
   public Object lastInput;
   public int stateBits;
   public final KeyAction owner;
   public ContinuationBase resumeTarget;
   public ScopeRef scope;

   public ContinuationState(KeyAction owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object resumeWith(Object lastInput) {
      this.lastInput = lastInput;
      this.stateBits |= Integer.MIN_VALUE;
      return this.owner.action(null, null, this);
   }
}
