// Stand-in for androidx.compose.ui.graphics.ColorProducer under a readable alias: invoke() yields a packed Color.
package m1;

public interface LongProvider extends r_2 {
  long invoke();

  @Override
  default long a() { return invoke(); }
}
