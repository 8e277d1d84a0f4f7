// Common base of the stand-in state classes (SnapshotMutableStateImpl and its Int/Float/Long kinds): a value of it passes as
// every readable alias of State/MutableState used in the code.
package t0;

public abstract class StateBase implements x0_2, runtime.MutableState2, app.runtime.MutableState2, MutableState2,
    runtime.SnapshotValue, state.MutableState, state.StateValue, app.compose.runtime.MutableState, runtime.ReadableValue,
    FloatState, app.compose.runtime.FloatState {
}
