// Stand-in for kotlin.jvm.internal.Intrinsics under the name lang.Intrinsics: areEqual (also a) is y8.j.a.
package lang;

public final class Intrinsics extends y8.j {
  private Intrinsics() {}
}
