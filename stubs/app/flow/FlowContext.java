// Stand-in for the receiver scope handed to a flow operator stage under an app-looking name.
package app.flow;

public interface FlowContext {
}
