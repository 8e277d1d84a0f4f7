// Stand-in for a deferred library value computed on demand (resolve() runs its producer) under an app-looking name.
package app.ui2;

public class DeferredValue {
  public final kotlin.jvm.functions.Function0 producer;

  public DeferredValue(kotlin.jvm.functions.Function0 producer) { this.producer = producer; }

  public Object resolve() { return producer.invoke(); }
}
