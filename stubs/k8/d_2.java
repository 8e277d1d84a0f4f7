// Stand-in for kotlin.LazyThreadSafetyMode under its shrunk name.
package k8;

public enum d_2 {
  SYNCHRONIZED,
  PUBLICATION,
  NONE
}
