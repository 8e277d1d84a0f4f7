// Stand-in for an androidx.activity listener registry (e.g. ComponentActivity's configuration-change listeners) under an app-looking name.
package app.registry;

import java.util.concurrent.CopyOnWriteArrayList;

public class Registry {
  public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();

  @SuppressWarnings("unchecked")
  public void dispatch(Object value) {
    for (Object l : listeners) {
      if (l instanceof kotlin.jvm.functions.Function1) ((kotlin.jvm.functions.Function1) l).invoke(value);
      else if (l instanceof java.util.function.Consumer) ((java.util.function.Consumer<Object>) l).accept(value);
    }
  }
}
