// Stand-in for the Compose AndroidView holder (host view, dispatcher and the factory that makes the wrapped view) under an app-looking shrunk name.
package app.selection;

import android.view.View;

public class g_2 {
  public final View host;
  public final Object dispatcher;
  public final x8.a_2 factory;
  private Object view;

  public g_2(View host, Object dispatcher, x8.a_2 factory) {
    this.host = host;
    this.dispatcher = dispatcher;
    this.factory = factory;
  }

  /** The wrapped view, made by the factory on first use. */
  public Object getView() {
    if (view == null) view = factory.a();
    return view;
  }
}
