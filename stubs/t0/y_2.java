// Stand-in for an R8-merged runtime visitor under its shrunk name: A(value) visits one element, z(value) handles a callback value.
package t0;

public interface y_2 {
  void A(Object value);

  void z(Object value);
}
