// Stand-in for androidx.collection.ScatterSetKt under its shrunk name: a = the empty scatter set.
package q;

public final class r0_2 {
  public static final k0_2 a = new k0_2();

  private r0_2() {}
}
