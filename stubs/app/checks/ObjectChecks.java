// Stand-in for kotlin.jvm.internal.Intrinsics under the name app.checks.ObjectChecks: areEqual (also a) is y8.j.a.
package app.checks;

public final class ObjectChecks extends y8.j {
  private ObjectChecks() {}
}
