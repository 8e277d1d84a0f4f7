// Stand-in for SnapshotStateObserver.ObservedScopeMap under its shrunk name: the scopes observed with one onChanged callback and
// the state objects each scope read (b = current scope, c = its reads, d = generation, f = reads by scope).
package d1;

public class x_2 {
  /** onChanged (a Function1 of the scope) */
  public final Object a;
  /** current scope */
  public Object b;
  /** reads of the current scope: state -> generation */
  public q.b0_2 c;
  /** current generation */
  public int d;
  /** scope -> its reads (q.b0_2) */
  public final q.j0_2 f = new q.j0_2();
  /** the scopes whose reads changed, waiting for onChanged */
  public final q.k0_2 changed;

  public x_2(Object onChanged) {
    this.a = onChanged;
    this.changed = newChangedSet();
  }

  protected q.k0_2 newChangedSet() {
    return new q.k0_2();
  }

  /** recordRead(state, generation, scope, reads) */
  public void c(Object state, int generation, Object scope, q.b0_2 reads) {
    reads.set(state, generation);
  }

  /** Marks the scopes that read state; true when there was one. */
  public boolean recordInvalidation(Object state) {
    boolean any = false;
    for (java.util.Map.Entry<Object, Object> e : f.asMap().entrySet()) {
      if (((q.b0_2) e.getValue()).containsKey(state)) {
        changed.a(e.getKey());
        any = true;
      }
    }
    return any;
  }

  /** Runs onChanged for every scope marked changed. */
  @SuppressWarnings("unchecked")
  public void notifyInvalidatedScopes() {
    java.util.Set<Object> scopes = changed.asSet();
    changed.clear();
    for (Object s : scopes) ((kotlin.jvm.functions.Function1) a).invoke(s);
  }

  public void clearScope(Object scope) {
    f.remove(scope);
  }

  public void clear() {
    f.clear();
    changed.clear();
  }
}
