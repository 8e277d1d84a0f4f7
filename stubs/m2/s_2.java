// Stand-in for androidx.compose.ui.semantics.SemanticsProperties (the property keys) under its shrunk name.
package m2;

import java.util.ArrayList;
import java.util.List;

public final class s_2 {
    /** ContentDescription */
    public static final v_2 a = new v_2("ContentDescription", s_2::mergeLists);
    /** StateDescription */
    public static final v_2 b = new v_2("StateDescription");
    /** Disabled */
    public static final v_2 i = new v_2("Disabled");
    /** Focused */
    public static final v_2 k = new v_2("Focused");
    /** ContentType */
    public static final v_2 p = new v_2("ContentType");
    /** ContentDataType */
    public static final v_2 q = new v_2("ContentDataType");
    /** Role */
    public static final v_2 v = new v_2("Role");
    /** TestTag */
    public static final v_2 w = new v_2("TestTag");
    /** LinkTestMarker */
    public static final v_2 x = new v_2("LinkTestMarker");
    /** Text */
    public static final v_2 y = new v_2("Text", s_2::mergeLists);
    /** EditableText */
    public static final v_2 C = new v_2("EditableText");
    /** Selected */
    public static final v_2 F = new v_2("Selected");
    /** ToggleableState */
    public static final v_2 G = new v_2("ToggleableState");
    /** Password */
    public static final v_2 H = new v_2("Password");
    /** MaxTextLength */
    public static final v_2 L = new v_2("MaxTextLength");

    private s_2() {}

    static Object mergeLists(Object parent, Object child) {
        if (parent == null) return child;
        List<Object> out = new ArrayList<>((List<?>) parent);
        out.addAll((List<?>) child);
        return out;
    }
}
