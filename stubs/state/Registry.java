// Stand-in for the saved-states map of androidx.compose.runtime.saveable.SaveableStateHolderImpl under a readable alias.
package state;

public class Registry extends java.util.LinkedHashMap<Object, Object> {
}
