/*
 * Declares one callback method that receives a remote clip state, result info and a continuation.
 */
package app.callback;

import app.compose.CallbackBase;
import app.compose.RemoteClipState;
import app.compose.ResultInfo;
import app.coroutines.Continuation;

public interface ResultCallback extends CallbackBase {
    Object handle(RemoteClipState state, ResultInfo info, Continuation continuation);
}
