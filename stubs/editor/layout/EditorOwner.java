// Stand-in for androidx.compose.ui.semantics.SemanticsNode under an invented name: state.config is its unmerged SemanticsConfiguration (m2.j).
package editor.layout;

import java.util.LinkedHashMap;
import java.util.Map;

public class EditorOwner {
    public final NodeState state;

    public EditorOwner(m2.j config) { this.state = new NodeState(new Config(config)); }

    /** The node's state: its configuration. */
    public static final class NodeState {
        public final Config config;

        public NodeState(Config config) { this.config = config; }
    }

    /** The unmerged configuration: props read as a map, required(key) throws when absent. */
    public static final class Config {
        public final m2.j configuration;

        public Config(m2.j configuration) { this.configuration = configuration; }

        public Map<m2.v_2, Object> getProps() {
            LinkedHashMap<m2.v_2, Object> props = new LinkedHashMap<>();
            for (Map.Entry<m2.v_2, Object> e : configuration) props.put(e.getKey(), e.getValue());
            return props;
        }

        public Object required(m2.v_2 key) {
            if (!configuration.b(key)) throw new IllegalStateException("Key not present: " + key + " - consider getOrElse or getOrNull");
            return configuration.get(key);
        }
    }
}
