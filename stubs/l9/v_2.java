// Stand-in for kotlinx.coroutines.flow.SharingStarted.Companion under its shrunk name: a is Eagerly, b Lazily.
package l9;

public final class v_2 {
  public static final z_2 a = z_2.of(kotlinx.coroutines.flow.SharingStarted.Companion.getEagerly());
  public static final z_2 b = z_2.of(kotlinx.coroutines.flow.SharingStarted.Companion.getLazily());

  private v_2() {}
}
