// Stand-in for androidx.compose.ui.platform.ComposeView: composes its content with the stand-in runtime; also prints composed trees and clicks nodes by label.
package androidx.compose.ui.platform;

import android.content.Context;
import android.util.AttributeSet;
import androidx.compose.ui.input.pointer.PointerEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ComposeView extends AbstractComposeView {
    private Object content;

    public ComposeView(Context context) { super(context); }

    public ComposeView(Context context, AttributeSet attrs) { super(context, attrs); }

    /** setContent(content): content is a composable Function2 of (composer, flags), e.g. a b1.f_2. */
    public void setContent(Object content) {
        this.content = content;
        createComposition();
    }

    @Override protected Object content() { return content; }

    // ---- composition locals --------------------------------------------------------------------

    /** A ProvidableCompositionLocal whose default is def. */
    public static t0.b0_2 newLocal(String name, Object def) {
        return new t0.b0_2((x8.a_2) () -> def) {
            @Override public String toString() { return name; }
        };
    }

    /** The locals a composition in view gets: the real Android context, configuration, view, density and so on. */
    public static b1.j platformLocals(Context context, android.view.View view) {
        android.content.res.Configuration config = context.getResources().getConfiguration();
        float density = context.getResources().getDisplayMetrics().density;
        b3.m_2 dir = config.getLayoutDirection() == android.view.View.LAYOUT_DIRECTION_RTL ? b3.m_2.Rtl : b3.m_2.Ltr;
        b1.j m = b1.j.EMPTY
                .plus(AndroidCompositionLocals_androidKt.b, context)
                .plus(AndroidCompositionLocals_androidKt.a, config)
                .plus(AndroidCompositionLocals_androidKt.f, view)
                .plus(f2.q1_2.h, new b3.d_2(density, config.fontScale))
                .plus(f2.q1_2.n, dir)
                .plus(f2.q1_2.r, new f2.a1_2(context))
                .plus(f2.q1_2.i, new k1.j())
                .plus(f2.q1_2.u, new f2.c2_2(true));
        Context c = context;
        while (c instanceof android.content.ContextWrapper) {
            if (c instanceof android.app.Activity) break;
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        Object lifecycleOwner = c != null && isLifecycleOwner(c) ? c : (isLifecycleOwner(context) ? context : null);
        if (lifecycleOwner != null) m = m.plus(AndroidCompositionLocals_androidKt.g, lifecycleOwner);
        return m;
    }

    private static boolean isLifecycleOwner(Object o) {
        if (o instanceof androidx.lifecycle.u_2) return true;
        for (Class<?> k = o.getClass(); k != null; k = k.getSuperclass())
            for (Class<?> i : k.getInterfaces()) if (i.getName().endsWith("LifecycleOwner")) return true;
        return false;
    }

    /** currentValueOf(local) for a layout node: the value its composition provided, else the local's default. */
    public static Object readLocal(e2.j0_2 node, Object local) {
        for (e2.j0_2 n = node; n != null; n = n.v()) {
            if (n.compositionLocalMap instanceof b1.j) {
                b1.j map = (b1.j) n.compositionLocalMap;
                if (map.containsKey(local)) return map.get(local);
                break;
            }
        }
        return local instanceof t0.b0_2 ? ((t0.b0_2) local).defaultValue() : null;
    }

    // ---- the composed tree as text -------------------------------------------------------------

    /** Every composed tree now on screen, as text: texts and clickable labels in order, one per line, indented by depth. */
    public static String dumpTree() {
        StringBuilder sb = new StringBuilder();
        for (AndroidComposeView v : liveViews()) sb.append(dump(v.root));
        return sb.toString();
    }

    /** The composed trees inside a view hierarchy (an activity's decor view, an input view...), as text. */
    public static String dumpTree(android.view.View root) {
        StringBuilder sb = new StringBuilder();
        collectDump(root, sb);
        return sb.toString();
    }

    private static void collectDump(android.view.View v, StringBuilder sb) {
        if (v instanceof AndroidComposeView) {
            AndroidComposeView c = (AndroidComposeView) v;
            // a disposed composition is stale; a screen that replaced it may sit among its child views
            if (c.composition != null && !c.composition.isDisposed()) sb.append(dump(c.root));
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collectDump(g.getChildAt(i), sb);
        }
    }

    /** This view's composed tree as text. */
    public String dump() { return owner == null ? "" : dump(owner.root); }

    public static String dump(e2.j0_2 root) {
        t0.UiComposition.flushAll();
        StringBuilder sb = new StringBuilder();
        dump(root, 0, sb);
        return sb.toString();
    }

    private static void dump(e2.j0_2 node, int depth, StringBuilder sb) {
        m2.j config = node.x();
        String own = ownText(node, config);
        // a node that takes pointer input (a key, a chip) is a touch target like a clickable one
        boolean clickable = clickAction(config) != null || (hasPointerInput(node) && label(node) != null);
        String line = null;
        if (clickable) {
            String label = label(node);
            line = "[" + (isToggle(config) ? toggleMark(config) : "button") + "] " + (label == null ? "" : label)
                    + (config != null && config.b(m2.s_2.i) ? " (disabled)" : "");
        } else if (own != null) {
            line = own;
        } else if (config != null && config.b(m2.s_2.a)) {
            line = "(" + joined(config.c(m2.s_2.a)) + ")";
        }
        int childDepth = depth;
        if (line != null) {
            for (int i = 0; i < depth; i++) sb.append("  ");
            sb.append(line).append('\n');
            childDepth = depth + 1;
        }
        if (clickable) {
            // the label already holds the texts of a clickable container; nested clickables are still listed
            for (e2.j0_2 c : node.childList()) dumpClickablesOnly(c, childDepth, sb);
            return;
        }
        for (e2.j0_2 c : node.childList()) dump(c, childDepth, sb);
    }

    private static void dumpClickablesOnly(e2.j0_2 node, int depth, StringBuilder sb) {
        if (clickAction(node.x()) != null || (hasPointerInput(node) && label(node) != null)) { dump(node, depth, sb); return; }
        for (e2.j0_2 c : node.childList()) dumpClickablesOnly(c, depth, sb);
    }

    /** A node's label: its text, else the texts of its descendants, else its content description, else the label its click was given. */
    public static String label(e2.j0_2 node) {
        m2.j config = node.x();
        String own = ownText(node, config);
        if (own != null) return own;
        List<String> texts = new ArrayList<>();
        collectTexts(node, texts, true);
        if (!texts.isEmpty()) return String.join(" ", texts);
        if (config != null && config.b(m2.s_2.a)) return joined(config.c(m2.s_2.a));
        // a bare switch after its title (a row of title and hint) is labelled by that title
        List<e2.j0_2> sib = isToggle(config) && node.v() != null ? node.v().childList() : new ArrayList<>();
        for (int i = sib.indexOf(node) - 1; i >= 0 && texts.isEmpty(); i--) {
            String t = ownText(sib.get(i), sib.get(i).x());
            if (t != null) texts.add(t); else collectTexts(sib.get(i), texts, true);
        }
        if (texts.isEmpty() && config != null && config.b(m2.i_2.onClickLabel)) return String.valueOf(config.c(m2.i_2.onClickLabel));
        return texts.isEmpty() ? null : texts.get(0);
    }

    private static void collectTexts(e2.j0_2 node, List<String> out, boolean top) {
        for (e2.j0_2 c : node.childList()) {
            m2.j cfg = c.x();
            String t = ownText(c, cfg);
            if (t != null) out.add(t);
            else if (cfg != null && cfg.b(m2.s_2.a) && c.childList().isEmpty()) out.add(joined(cfg.c(m2.s_2.a)));
            collectTexts(c, out, false);
        }
    }

    private static String ownText(e2.j0_2 node, m2.j config) {
        if (node.text != null) return node.text;
        if (config == null) return null;
        if (config.b(m2.s_2.C)) return String.valueOf(config.c(m2.s_2.C));
        if (config.b(m2.s_2.y)) return joined(config.c(m2.s_2.y));
        return null;
    }

    private static String joined(Object value) {
        if (value instanceof List) {
            List<String> parts = new ArrayList<>();
            for (Object o : (List<?>) value) parts.add(String.valueOf(o));
            return String.join(" ", parts);
        }
        return String.valueOf(value);
    }

    private static boolean isToggle(m2.j config) { return config != null && (config.b(m2.s_2.G) || config.b(m2.s_2.F)); }

    private static String toggleMark(m2.j config) {
        Object t = config.b(m2.s_2.G) ? config.c(m2.s_2.G) : config.c(m2.s_2.F);
        boolean on = t == o2.a_2.On || Boolean.TRUE.equals(t) || "On".equals(String.valueOf(t));
        return on ? "x" : " ";
    }

    // ---- clicks and pointer events -------------------------------------------------------------

    /** Sends a click to the clickable node whose label is label (exact, else containing it); false when none is found. */
    public static boolean performClick(String label) {
        t0.UiComposition.flushAll();
        for (boolean exact : new boolean[] {true, false}) {
            for (AndroidComposeView v : liveViews()) {
                e2.j0_2 n = find(v.root, label, exact);
                if (n != null) {
                    click(n);
                    t0.UiComposition.flushAll();
                    return true;
                }
            }
        }
        return false;
    }

    /** The first node (depth first) that is clickable and has that label, or has that text inside a clickable ancestor. */
    public static e2.j0_2 find(e2.j0_2 root, String label, boolean exact) {
        m2.j config = root.x();
        String l = label(root);
        if (clickAction(config) != null || hasPointerInput(root)) {
            if (l != null && (exact ? l.equals(label) : l.contains(label))) return root;
        }
        for (e2.j0_2 c : root.childList()) {
            e2.j0_2 r = find(c, label, exact);
            if (r != null) return r;
        }
        return null;
    }

    /** Runs the node's click action, or sends a press and release to its pointer-input handlers. */
    public static void click(e2.j0_2 node) {
        Object action = clickAction(node.x());
        if (action != null && invoke(action)) return;
        long center = 0L;
        sendPointer(node, center, true);
        sendPointer(node, center, false);
    }

    /** Replaces the text of the editable node with that label (or of the first editable node when label is null). */
    @SuppressWarnings("unchecked")
    public static boolean performTextInput(String label, String text) {
        t0.UiComposition.flushAll();
        for (AndroidComposeView v : liveViews()) {
            e2.j0_2 n = findEditable(v.root, label);
            if (n == null) continue;
            Object action = n.x().c(m2.i_2.j);
            if (action instanceof kotlin.jvm.functions.Function1) {
                ((kotlin.jvm.functions.Function1) action).invoke(new p2.g_2(text));
                t0.UiComposition.flushAll();
                return true;
            }
        }
        return false;
    }

    private static e2.j0_2 findEditable(e2.j0_2 node, String label) {
        m2.j config = node.x();
        if (config != null && config.b(m2.i_2.j)) {
            String l = label(node);
            if (label == null || (l != null && l.contains(label))
                    || (config.b(m2.s_2.a) && joined(config.c(m2.s_2.a)).contains(label))) return node;
        }
        for (e2.j0_2 c : node.childList()) {
            e2.j0_2 r = findEditable(c, label);
            if (r != null) return r;
        }
        return null;
    }

    /** Sends a press then a release to the pointer-input handlers of the node with that label. */
    public static boolean performPress(String label) {
        t0.UiComposition.flushAll();
        for (AndroidComposeView v : liveViews()) {
            e2.j0_2 n = find(v.root, label, true);
            if (n == null) n = find(v.root, label, false);
            if (n != null && hasPointerInput(n)) {
                sendPointer(n, 0L, true);
                sendPointer(n, 0L, false);
                t0.UiComposition.flushAll();
                return true;
            }
        }
        return false;
    }

    private static long nextPointerId = 1;
    /** The id of the pointer that is down on each node (one finger per node, several nodes at once). */
    private static final java.util.Map<e2.j0_2, Long> downIds = new java.util.WeakHashMap<>();

    /** Sends one pointer change (down or up at an Offset-packed position) to the pointer-input handlers of node. */
    public static void sendPointer(e2.j0_2 node, long position, boolean down) {
        if (down) downIds.put(node, nextPointerId++);
        sendPointer(node, position, down, !down, down ? 1 : 2);
        if (!down) downIds.remove(node);
    }

    /**
     * Moves the pointer that is down on node to position (an Offset packed as a long, relative to
     * the node); the event's time is the main looper's clock, so a caller that advances it between
     * moves gives the gesture its speed.
     */
    public static void movePointer(e2.j0_2 node, long position) {
        sendPointer(node, position, true, true, 3);
    }

    /** An Offset (x, y) packed as a long, as pointer positions are. */
    public static long offset(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    private static void sendPointer(e2.j0_2 node, long position, boolean pressed, boolean previousPressed, int type) {
        long now = android.os.SystemClock.uptimeMillis();
        Long id = downIds.get(node);
        y1.r_2 change = new y1.r_2(id != null ? id : nextPointerId++, now, position, pressed, 1f, now, position, previousPressed);
        PointerEvent event = new PointerEvent(Collections.singletonList(change), type);
        for (f1.p_2 n = node.K.f; n != null; n = n.l) if (n instanceof y1.e0_2) ((y1.e0_2) n).dispatch(event);
    }

    private static boolean hasPointerInput(e2.j0_2 node) {
        for (f1.p_2 n = node.K.f; n != null; n = n.l) if (n instanceof y1.e0_2) return true;
        return false;
    }

    private static Object clickAction(m2.j config) {
        return config == null ? null : config.c(m2.i_2.b);
    }

    /** Invokes a click action value: a Function0, a Runnable, or an object holding one (an AccessibilityAction). */
    private static boolean invoke(Object action) {
        if (action instanceof kotlin.jvm.functions.Function0) { ((kotlin.jvm.functions.Function0) action).invoke(); return true; }
        if (action instanceof Runnable) { ((Runnable) action).run(); return true; }
        for (Class<?> k = action.getClass(); k != null && k != Object.class; k = k.getSuperclass()) {
            for (java.lang.reflect.Field f : k.getDeclaredFields()) {
                if (java.lang.reflect.Modifier.isStatic(f.getModifiers())) continue;
                try {
                    f.setAccessible(true);
                    Object v = f.get(action);
                    if (v instanceof kotlin.jvm.functions.Function0) { ((kotlin.jvm.functions.Function0) v).invoke(); return true; }
                } catch (ReflectiveOperationException | RuntimeException ignored) {
                    // not readable: try the next field
                }
            }
        }
        return false;
    }

    /** The views with a live composition, oldest first. */
    static List<AndroidComposeView> liveViews() {
        List<AndroidComposeView> out = new ArrayList<>();
        synchronized (AndroidComposeView.LIVE) {
            for (AndroidComposeView v : AndroidComposeView.LIVE) if (v.composition != null && !v.composition.isDisposed()) out.add(v);
        }
        out.sort((x, y) -> Long.compare(x.serial, y.serial));
        return out;
    }
}
