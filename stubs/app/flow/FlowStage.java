// Stand-in for a kotlinx.coroutines.flow operator stage (resolveWith(context, value)) under an app-looking name.
package app.flow;

public interface FlowStage {
  Object resolveWith(FlowContext context, Object value);
}
