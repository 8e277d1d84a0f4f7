// Stand-in for androidx.compose.runtime.saveable.SaveableHolder as rememberSaveable updates it (registry, key, saver, value, inputs, entry) under an app-looking name; extends the LazyValue holder.
package app.flow;

public class SelectionState extends LazyValue {
  public c1.g_2 token;
  public String text;
  public a5.f_2 handler;
  public Object payload;
  public Object[] arguments;
  public PendingHandle pending;

  public SelectionState(a5.f_2 handler, c1.g_2 token, String text, Object payload, Object[] arguments) {
    super(token, handler, payload);
    this.handler = handler;
    this.token = token;
    this.text = text;
    this.payload = payload;
    this.arguments = arguments;
  }

  /** register(): registers the value provider under the key with the current registry. */
  public void restart() {
    this.converter = handler;
    this.value = payload;
    if (pending != null) throw new IllegalArgumentException("entry(" + pending + ") is not null");
    c1.g_2 registry = token;
    if (registry == null) return;
    kotlin.jvm.functions.Function0 provider = this::save;
    Object v = provider.invoke();
    if (v != null && !registry.c(v)) throw new IllegalArgumentException("item can't be saved: " + v);
    runtime.Callback entry = registry.f(text, provider);
    pending = entry::run;
  }
}
