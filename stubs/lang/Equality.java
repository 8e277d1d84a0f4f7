// Stand-in for kotlin.jvm.internal.Intrinsics under the name lang.Equality: areEqual (also a) is y8.j.a.
package lang;

public final class Equality extends y8.j {
  private Equality() {}
}
