// Stand-in for kotlin.jvm.internal.Intrinsics under the name y8.Intrinsics: areEqual (also a) is y8.j.a.
package y8;

public final class Intrinsics extends y8.j {
  private Intrinsics() {}
}
