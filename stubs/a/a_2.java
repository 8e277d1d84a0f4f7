// Stand-in for an R8-merged static facade under its shrunk name: Modifier.scale (J), LayoutCoordinates.boundsInRoot (Q), OTLP attribute lists (O), Job + context (H).
package a;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class a_2 {
    private a_2() {}

    /** Modifier.scale(factor): a graphics layer element keeping the factor (alpha is util.ModifierExtensions.alpha). */
    public static f1.q_2 J(f1.Modifier modifier, float factor) { return ((f1.q_2) modifier).e(new Layer(factor)); }

    /** boundsInRoot */
    public static l1.c_2 Q(c2.v_2 coordinates) {
        long size = coordinates.a();
        long o = coordinates.b(0L);
        float x = Float.intBitsToFloat((int) (o >> 32)), y = Float.intBitsToFloat((int) o);
        return new l1.c_2(x, y, x + (int) (size >> 32), y + (int) size);
    }

    /** The attributes as an OTLP key/value list: [{key, value: {stringValue|boolValue|intValue|doubleValue}}]. */
    public static List<Map<String, Object>> O(Map<?, ?> attributes) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<?, ?> e : attributes.entrySet()) {
            Map<String, Object> kv = new LinkedHashMap<>();
            kv.put("key", String.valueOf(e.getKey()));
            kv.put("value", value(e.getValue()));
            out.add(kv);
        }
        return out;
    }

    private static Map<String, Object> value(Object v) {
        Map<String, Object> m = new LinkedHashMap<>();
        if (v instanceof Boolean) m.put("boolValue", v);
        else if (v instanceof Integer || v instanceof Long || v instanceof Short || v instanceof Byte) m.put("intValue", String.valueOf(v));
        else if (v instanceof Number) m.put("doubleValue", ((Number) v).doubleValue());
        else if (v instanceof Map) {
            Map<String, Object> kv = new LinkedHashMap<>();
            kv.put("values", O((Map<?, ?>) v));
            m.put("kvlistValue", kv);
        } else if (v instanceof Iterable) {
            List<Object> vals = new ArrayList<>();
            for (Object o : (Iterable<?>) v) vals.add(value(o));
            Map<String, Object> arr = new LinkedHashMap<>();
            arr.put("values", vals);
            m.put("arrayValue", arr);
        } else m.put("stringValue", String.valueOf(v));
        return m;
    }

    /** job + context */
    public static kotlin.coroutines.CoroutineContext H(kotlin.coroutines.CoroutineContext job, kotlin.coroutines.CoroutineContext context) {
        return job.plus(context);
    }

    /** A graphics-layer element holding a scale factor (nothing is drawn). */
    public static final class Layer implements f1.q_2 {
        public final float factor;
        public Layer(float factor) { this.factor = factor; }
        @Override public boolean equals(Object o) { return o instanceof Layer && ((Layer) o).factor == factor; }
        @Override public int hashCode() { return Float.hashCode(factor); }
    }
}
