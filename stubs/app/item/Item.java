// Stand-in for an item held in a ViewHost's pending map (a key and the value to restore) under an app-looking name.
package app.item;

public class Item {
  public final Object key;
  public Object value;

  public Item(Object key, Object value) {
    this.key = key;
    this.value = value;
  }
}
