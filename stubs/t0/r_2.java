// Stand-in for androidx.compose.runtime.Composer (ComposerImpl) under its shrunk name: a small real composer.
// Node contract: createNode k(factory) calls the Function0 factory (e2.b0_2) and inserts the node into the current
// parent through the t0.c_2 Applier; the default applier (t0.NodeApplier) calls t0.Emittable.insertChild/removeChildren/
// moveChildren on the parent node, so a node type implements t0.Emittable. Updater.set runs the Function2 setter on the current node.
package t0;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class r_2 {
  /** A group in the slot table: key, remembered slots, child groups, node (node groups), restart scope. */
  public static final class Group {
    public final int key;
    public final Object objectKey;
    public final ArrayList<Object> slots = new ArrayList<>();
    public final ArrayList<Group> children = new ArrayList<>();
    public boolean isNode;
    public Object node;
    public p1_2 scope;

    Group(int key, Object objectKey) {
      this.key = key;
      this.objectKey = objectKey;
    }

    int nodeCount() {
      if (isNode) return 1;
      int n = 0;
      for (Group g : children) n += g.nodeCount();
      return n;
    }
  }

  private static final class Frame {
    final Group group;
    final boolean inserted;
    int child;
    int slot;
    int lastRead = -1;
    boolean skipped;
    final long hashBefore;
    final b1.j localsBefore;

    Frame(Group group, boolean inserted, long hashBefore, b1.j localsBefore) {
      this.group = group;
      this.inserted = inserted;
      this.hashBefore = hashBefore;
      this.localsBefore = localsBefore;
    }
  }

  private static final class NodeCtx {
    final Object node;
    int index;

    NodeCtx(Object node) {
      this.node = node;
    }
  }

  /** inserting: the current group was created in this pass. */
  public boolean S;
  /** compound key hash of the current group path. */
  public long T;
  /** readable aliases of S and T, kept equal to them. */
  public boolean inserting;
  public long compoundKeyHash;
  public long compositeKeyHash;
  /** whether source information is collected for tooling (it is not). */
  public boolean C;
  /** the slot table view (for tooling readers). */
  public final a2_2 c;

  final Group root = new Group(0, null);
  final c_2 applier;
  final UiComposition composition;
  private final ArrayList<Frame> frames = new ArrayList<>();
  private final ArrayList<NodeCtx> nodes = new ArrayList<>();
  private final ArrayList<p1_2> scopes = new ArrayList<>();
  private b1.j locals = b1.j.EMPTY;
  private final b1.j parentLocals;
  /** remember observers entering and leaving in this pass, dispatched when the pass ends. */
  final ArrayList<Object> entering = new ArrayList<>();
  final ArrayList<Object> leaving = new ArrayList<>();
  private boolean composing;

  public r_2(c_2 applier, UiComposition composition, b1.j parentLocals) {
    this.applier = applier;
    this.composition = composition;
    this.parentLocals = parentLocals == null ? b1.j.EMPTY : parentLocals;
    this.c = new a2_2(this);
  }

  protected r_2() {
    this(new NodeApplier(null), null, null);
  }

  // ---- composing a pass -------------------------------------------------------------------

  /** Runs one composition pass of content (a Function2 of (Composer, Integer)) over the root group. */
  public void composeRoot(Object content) {
    if (composing) throw new IllegalStateException("Composer is already composing");
    composing = true;
    try {
      frames.clear();
      nodes.clear();
      scopes.clear();
      locals = parentLocals;
      T = 0;
      nodes.add(new NodeCtx(applier.l()));
      frames.add(new Frame(root, false, 0, locals));
      S = false;
      sync();
      if (content != null) {
        Z(100);
        invokeComposable(content, this, 0);
        p(false);
      }
      endFrame(frames.get(0));
      frames.clear();
      applier.h();
    } catch (RuntimeException | Error e) {
      // leave the applier at the root again, so the next pass starts from there
      while (nodes.size() > 1) {
        nodes.remove(nodes.size() - 1);
        applier.r();
      }
      frames.clear();
      throw e;
    } finally {
      composing = false;
    }
  }

  /** Drops every group (and node) of this composer, forgetting every remembered value. */
  public void disposeAll() {
    int count = countNodes(root);
    collectLeaving(root);
    root.children.clear();
    root.slots.clear();
    if (count > 0) applier.m(0, count);
  }

  private static int countNodes(Group g) {
    return g.nodeCount();
  }

  public boolean isComposing() {
    return composing;
  }

  @SuppressWarnings("unchecked")
  static Object invokeComposable(Object fn, Object composer, int changed) {
    return ((kotlin.jvm.functions.Function2) fn).invoke(composer, changed);
  }

  private Frame top() {
    return frames.get(frames.size() - 1);
  }

  // ---- groups -------------------------------------------------------------------------------

  void startGroup(int key, Object objectKey, boolean isNode) {
    Frame f = top();
    Group parent = f.group;
    Group found = null;
    boolean inserted = false;
    if (!f.skipped && f.child < parent.children.size()) {
      Group g = parent.children.get(f.child);
      if (g.key == key && g.isNode == isNode && y8eq(g.objectKey, objectKey)) {
        found = g;
      } else {
        // look ahead for a keyed group that moved
        int skippedNodes = g.nodeCount();
        for (int i = f.child + 1; i < parent.children.size(); i++) {
          Group h = parent.children.get(i);
          if (h.key == key && h.isNode == isNode && y8eq(h.objectKey, objectKey)) {
            found = h;
            parent.children.remove(i);
            parent.children.add(f.child, h);
            int count = h.nodeCount();
            if (count > 0 && skippedNodes > 0) {
              NodeCtx n = nodes.get(nodes.size() - 1);
              applier.k(n.index + skippedNodes, n.index, count);
            }
            break;
          }
          skippedNodes += h.nodeCount();
        }
      }
    }
    if (found == null) {
      found = new Group(key, objectKey);
      found.isNode = isNode;
      parent.children.add(f.child, found);
      inserted = true;
    }
    boolean ins = inserted || f.inserted;
    long before = T;
    T = Long.rotateLeft(T, 3) ^ (objectKey != null ? objectKey.hashCode() : key);
    frames.add(new Frame(found, ins, before, locals));
    S = ins;
    sync();
  }

  /** Keeps the alias fields equal to the composer state; subclasses add their own. */
  protected void sync() {
    inserting = S;
    compoundKeyHash = T;
    compositeKeyHash = T;
  }

  /** Index of the next child group in the current group, and the number of child groups. */
  public int currentChildIndex() {
    return top().child;
  }

  public int currentChildCount() {
    return top().group.children.size();
  }

  /** The object key of child group index of the current group (null when none). */
  public Object childObjectKey(int index) {
    java.util.List<Group> c = top().group.children;
    return index >= 0 && index < c.size() ? c.get(index).objectKey : null;
  }

  private static boolean y8eq(Object a, Object b) {
    return a == null ? b == null : a.equals(b);
  }

  void endGroup() {
    Frame f = frames.remove(frames.size() - 1);
    endFrame(f);
    T = f.hashBefore;
    locals = f.localsBefore;
    Frame parent = top();
    parent.child++;
    S = parent.inserted;
    sync();
  }

  private void endFrame(Frame f) {
    Group g = f.group;
    if (f.skipped) {
      if (!nodes.isEmpty() && !g.isNode) {
        int count = 0;
        for (int i = f.child; i < g.children.size(); i++) count += g.children.get(i).nodeCount();
        nodes.get(nodes.size() - 1).index += count;
      }
      return;
    }
    // groups that were not visited in this pass leave the composition
    int removedNodes = 0;
    while (g.children.size() > f.child) {
      Group gone = g.children.remove(f.child);
      removedNodes += gone.nodeCount();
      collectLeaving(gone);
    }
    if (removedNodes > 0 && !nodes.isEmpty()) {
      applier.m(nodes.get(nodes.size() - 1).index, removedNodes);
    }
  }

  private void collectLeaving(Group g) {
    for (int i = g.children.size() - 1; i >= 0; i--) collectLeaving(g.children.get(i));
    for (int i = g.slots.size() - 1; i >= 0; i--) forget(g.slots.get(i));
    if (g.scope != null) g.scope.c();
  }

  private void forget(Object value) {
    if (value instanceof w1_2) {
      if (!entering.remove(value)) leaving.add(value);
    } else if (value instanceof p1_2) {
      ((p1_2) value).c();
    }
  }

  /** startReplaceGroup(key). */
  public void Z(int key) {
    startGroup(key, null, false);
  }

  /** startReplaceableGroup(key) (older name). */
  public void startReplaceableGroup(int key) {
    Z(key);
  }

  /** startMovableGroup(key, dataKey). */
  public void Y(int key, Object dataKey) {
    startGroup(key, dataKey, false);
  }

  /** start(key, objectKey, kind, data): kind 0 = group, 1 = node, 2 = reusable node. */
  public void V(int key, Object objectKey, Object data, int kind) {
    if (kind == 0) startGroup(key, objectKey, false);
    else startNodeGroup(key, objectKey);
  }

  /** end(isNode): ends a group, or a node group (then the node stops being the current parent). */
  public void p(boolean isNode) {
    if (isNode) {
      Frame f = top();
      if (f.group.node != null) {
        // Child groups this pass did not visit leave the node itself, so they are removed while the
        // node is still the current parent (endGroup then finds nothing left to remove).
        endFrame(f);
        nodes.remove(nodes.size() - 1);
        applier.r();
        nodes.get(nodes.size() - 1).index++;
      }
    }
    endGroup();
  }

  /** startRestartGroup(key): a group with a recompose scope. */
  public r_2 a0(int key) {
    startGroup(key, null, false);
    Group g = top().group;
    if (g.scope == null) g.scope = new runtime.RestartScope(this);
    scopes.add(g.scope);
    return this;
  }

  /** endRestartGroup(): returns the scope whose block (updateScope) is kept. */
  public p1_2 t() {
    p1_2 scope = scopes.isEmpty() ? null : scopes.remove(scopes.size() - 1);
    endGroup();
    return scope;
  }

  /** currentRecomposeScope. */
  public p1_2 currentScope() {
    return scopes.isEmpty() ? null : scopes.get(scopes.size() - 1);
  }

  /** startDefaults(). */
  public void W() {
    startGroup(-127, null, false);
  }

  /** endDefaults(). */
  public void q() {
    endGroup();
  }

  /** getDefaultsInvalid(): defaults kept in a restarted call stay valid. */
  public boolean A() {
    return false;
  }

  /** skipToGroupEnd(): keeps the rest of the current group as it is. */
  public void U() {
    top().skipped = true;
  }

  /** skipCurrentGroup(): keeps the next child group as it is. */
  public void skipCurrentGroup() {
    Frame f = top();
    if (f.child < f.group.children.size()) {
      Group g = f.group.children.get(f.child);
      if (!nodes.isEmpty()) nodes.get(nodes.size() - 1).index += g.nodeCount();
      f.child++;
    }
  }

  /** shouldExecute(parametersChanged, flags): bodies always run (whole-root recomposition). */
  public boolean R(int flags, boolean parametersChanged) {
    return true;
  }

  // ---- nodes --------------------------------------------------------------------------------

  void startNodeGroup(int key, Object objectKey) {
    startGroup(key, objectKey, true);
  }

  /** startReusableNode() / startNode(). */
  public void c0() {
    startNodeGroup(125, null);
  }

  public void startNode() {
    c0();
  }

  /** createNode(factory): makes the node and inserts it into the current parent. */
  @SuppressWarnings("unchecked")
  public void k(Object factory) {
    Object node = ((kotlin.jvm.functions.Function0) factory).invoke();
    Frame f = top();
    f.group.node = node;
    NodeCtx parent = nodes.get(nodes.size() - 1);
    applier.i(parent.index, node);
    applier.g(node);
    nodes.add(new NodeCtx(node));
  }

  /** useNode(): the node of the current node group becomes the current parent. */
  public void m0() {
    Object node = top().group.node;
    applier.g(node);
    nodes.add(new NodeCtx(node));
  }

  /** The node the composer currently emits into. */
  public Object currentNode() {
    return applier.l();
  }

  /** apply(value, block): runs the Function2 setter on the current node. */
  public void apply(Object value, Object block) {
    applier.f(value, (kotlin.jvm.functions.Function2) block);
  }

  // ---- slots --------------------------------------------------------------------------------

  /** rememberedValue(): the next slot, or Composer.Empty when there is none yet. */
  public Object O() {
    Frame f = top();
    if (!f.skipped && f.slot < f.group.slots.size()) {
      f.lastRead = f.slot;
      Object v = f.group.slots.get(f.slot++);
      return v instanceof w1_2 ? ((w1_2) v).a : v;
    }
    f.lastRead = -1;
    return n_2.a;
  }

  /** updateRememberedValue(value): stores value in the slot just read (or a new slot). */
  public void j0(Object value) {
    Frame f = top();
    if (f.lastRead >= 0 && f.lastRead == f.slot - 1) {
      Object existing = f.group.slots.get(f.lastRead);
      Object existingValue = existing instanceof w1_2 ? ((w1_2) existing).a : existing;
      f.lastRead = -1;
      if (existingValue == value) return;
      forget(existing);
      Object stored = wrap(value);
      f.group.slots.set(f.slot - 1, stored);
      if (stored instanceof w1_2) entering.add(stored);
    } else {
      f.lastRead = -1;
      Object stored = wrap(value);
      f.group.slots.add(f.slot++, stored);
      if (stored instanceof w1_2) entering.add(stored);
    }
  }

  private static Object wrap(Object value) {
    return value instanceof androidx.compose.runtime.RememberObserver ? new w1_2(value) : value;
  }

  /** changed(value): compares with the value kept in the next slot and keeps the new one. */
  public boolean f(Object value) {
    Object old = O();
    if (old == n_2.a || !y8eq(old, value)) {
      j0(value);
      return true;
    }
    return false;
  }

  /** changedInstance(value): identity comparison. */
  public boolean h(Object value) {
    Object old = O();
    if (old != value) {
      j0(value);
      return true;
    }
    return false;
  }

  public boolean g(boolean value) {
    return f(value);
  }

  public boolean c(float value) {
    return f(value);
  }

  public boolean d(int value) {
    return f(value);
  }

  public boolean e(long value) {
    return f(value);
  }

  public boolean changed(double value) {
    return f(value);
  }

  // ---- composition locals -------------------------------------------------------------------

  /** currentCompositionLocalMap. */
  public app.compose.core.CompositionContext l() {
    return (app.compose.core.CompositionContext) locals;
  }

  /** consume(local): the provided value or the local's default. */
  public Object j(Object local) {
    if (locals.containsKey(local)) return locals.get(local);
    if (local instanceof b0_2) return ((b0_2) local).defaultValue();
    return null;
  }

  /** Makes values visible to the content composed until the current group ends. */
  void provide(b1.j map) {
    locals = map;
  }

  // ---- tooling ------------------------------------------------------------------------------

  /** The remember observers waiting to enter the composition. */
  public Collection<Object> H() {
    List<Object> out = new ArrayList<>();
    for (Object o : entering) out.add(((w1_2) o).a);
    return out;
  }

  public UiComposition composition() {
    return composition;
  }

  public boolean getInserting() {
    return S;
  }
}
