// Stand-in for the androidx.compose.ui.autofill callbacks holder (per-node structure callbacks) under its shrunk name.
package n2;

public class a_2 {
    /** semantics id -> callbacks that fill the node's ViewStructure */
    public final Callbacks a = new Callbacks();

    /** Per-node callbacks: e(id, receiver) hands the receiver to every callback kept for that id. */
    public static final class Callbacks {
        private final java.util.Map<Integer, java.util.List<x8.l_2>> byId = new java.util.HashMap<>();

        public void add(int id, x8.l_2 callback) { byId.computeIfAbsent(id, k -> new java.util.ArrayList<>()).add(callback); }

        public void e(int id, x8.l_2 receiver) {
            java.util.List<x8.l_2> list = byId.get(id);
            if (list != null) for (x8.l_2 cb : list) receiver.i(cb);
        }
    }
}
