// Stand-in for kotlin.jvm.internal.Intrinsics under the name checks.ObjectChecks: areEqual (also a) is y8.j.a.
package checks;

public final class ObjectChecks extends y8.j {
  private ObjectChecks() {}
}
