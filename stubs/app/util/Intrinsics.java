// Stand-in for kotlin.jvm.internal.Intrinsics under the name app.util.Intrinsics: areEqual (also a) is y8.j.a.
package app.util;

public final class Intrinsics extends y8.j {
  private Intrinsics() {}
}
