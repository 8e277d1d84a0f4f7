// Stand-in for okhttp3.EventListener.Factory under its shrunk name: d = create(call).
package r9;

public interface m_2 {
  n_2 d(v9.i_2 call);
}
