// Stand-in for the owner class named in a function reference's metadata (a file facade), under its shrunk name.
package y8;

public final class i_2 {
  private i_2() {}
}
