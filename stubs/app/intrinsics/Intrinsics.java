// Stand-in for kotlin.jvm.internal.Intrinsics under the name app.intrinsics.Intrinsics: areEqual (also a) is y8.j.a.
package app.intrinsics;

public final class Intrinsics extends y8.j {
  private Intrinsics() {}
}
