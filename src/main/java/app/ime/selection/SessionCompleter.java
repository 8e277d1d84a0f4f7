/*
 * On accept, takes the current session, reads its prompt if a session exists (null otherwise),
 * hands the session, its lock and that prompt to restoreSession, and returns Unit.
 */
package app.ime.selection;

import core.Unit;

import functions.Consumer2;

import session.BoundedList;

import state.Session;

public final class SessionCompleter implements Consumer2 {
   public final int level;

   public SessionCompleter(KeyAction owner, int level) {
      this.level = level;
   }

   @Override
   public final Object accept(Object value) {
      Session session = BoundedList.currentSession();
      Consumer2 prompt;
      if (session != null) {
         prompt = session.prompt();
      } else {
         prompt = null;
      }

      BoundedList.restoreSession(session, BoundedList.lockOf(session), prompt);
      return Unit.INSTANCE;
   }
}
