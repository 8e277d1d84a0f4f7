// Stand-in for androidx.compose.ui.text.input.VisualTransformation under its shrunk name.
package u2;

public interface i0_2 {
    /** VisualTransformation.None: shows the text as it is. */
    i0_2 a = new i0_2() {
        @Override
        public p2.g_2 b(p2.g_2 text) {
            return text;
        }
    };

    /** The identity OffsetMapping. */
    s_2 IDENTITY = new s_2() {
        @Override
        public int o(int offset) {
            return offset;
        }

        @Override
        public int q(int offset) {
            return offset;
        }
    };

    /** filter(text): the text to show. */
    p2.g_2 b(p2.g_2 text);

    /** The offset mapping between the value text and the shown text. */
    default s_2 c() {
        return IDENTITY;
    }
}
