// Stand-in for androidx.compose.ui.graphics.ColorProducer under its shrunk name: a() yields a packed Color.
package m1;

public interface r_2 {
  long a();
}
