// Stand-in for kotlin.jvm.internal.Intrinsics under the name app.common.Equality: areEqual (also a) is y8.j.a.
package app.common;

public final class Equality extends y8.j {
  private Equality() {}
}
