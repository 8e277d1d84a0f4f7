// Stand-in for androidx.compose.ui.layout.PinnableContainer.PinnedHandle-style pin handle under its shrunk name: a() pins, b() releases.
package d0;

public interface w_2 {
  void a();

  void b();
}
