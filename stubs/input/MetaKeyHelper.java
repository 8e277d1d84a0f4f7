// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistry.Entry (release = unregister) under a readable alias.
package input;

public interface MetaKeyHelper {
    void release();
}
