// Stand-in for ContentInViewNode's bring-into-view Request under its shrunk name: the current-bounds provider a and the waiting continuation b.
package x;

public final class f_2 {
  public final x8.a_2 a;
  public final i9.k_2 b;

  public f_2(x8.a_2 currentBounds, i9.k_2 continuation) {
    this.a = currentBounds;
    this.b = continuation;
  }
}
