// Stand-in for kotlinx.coroutines.internal.MainDispatcherLoader under its shrunk name: a is Dispatchers.Main,
// the main looper's dispatcher (a.l is Dispatchers.Main.immediate).
package n9;

import android.os.Handler;
import android.os.Looper;

public final class m_2 {
  public static final j9.d_2 a = new j9.d_2(new Handler(Looper.getMainLooper()));

  private m_2() {}
}
