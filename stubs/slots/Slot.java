// Stand-in for SaveableStateHolderImpl.RegistryHolder under a readable alias (slots.Slot): store keeps the saved values by key.
package slots;

public class Slot {
  public final java.util.Map<Object, Object> store = new java.util.LinkedHashMap<>();
}
