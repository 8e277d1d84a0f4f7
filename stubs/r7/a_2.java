// Stand-in for com.google.gson.reflect.TypeToken under its shrunk name: b is the captured type argument of the
// anonymous/direct subclass; token() gives the real TypeToken.
package r7;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class a_2<T> {
  public final Type b;

  protected a_2() {
    Type superclass = getClass().getGenericSuperclass();
    if (!(superclass instanceof ParameterizedType)) {
      throw new IllegalStateException("TypeToken must be created with a type argument: new TypeToken<...>() {}");
    }
    this.b = com.google.gson.internal.$Gson$Types.canonicalize(((ParameterizedType) superclass).getActualTypeArguments()[0]);
  }

  public final com.google.gson.reflect.TypeToken<?> token() {
    return com.google.gson.reflect.TypeToken.get(b);
  }

  @Override
  public String toString() {
    return b.getTypeName();
  }
}
