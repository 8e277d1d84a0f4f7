// Stand-in for com.google.gson.reflect.TypeToken under a readable alias (same as r7.a_2).
package r7;

public abstract class TypeReference<T> extends a_2<T> {
  protected TypeReference() {
    super();
  }
}
