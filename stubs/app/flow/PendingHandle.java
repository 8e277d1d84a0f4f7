// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistry.Entry under an app-looking name (an input.MetaKeyHelper entry).
package app.flow;

public interface PendingHandle extends input.MetaKeyHelper {
}
