// Stand-in for kotlin.jvm.internal.Intrinsics under the name app.util.internal.Intrinsics: areEqual (also a) is y8.j.a.
package app.util.internal;

public final class Intrinsics extends y8.j {
  private Intrinsics() {}
}
