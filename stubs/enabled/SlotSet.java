// Stand-in for androidx.collection.MutableScatterSet under a readable alias (enabled.SlotSet): elements/metadata = b/a.
package enabled;

public class SlotSet extends q.k0_2 {
  public Object[] elements;
  public long[] metadata;

  public SlotSet() {
    onArrays();
  }

  @Override
  protected void onArrays() {
    elements = b;
    metadata = a;
  }
}
