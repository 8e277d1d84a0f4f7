// Stand-in for androidx.compose.ui.draw.CacheDrawScope under its shrunk name.
package j1;

public class c_2 {
    /** the draw parameters (size through c()) */
    public final o1.b_2 g;
    /** drawResult block kept by onDrawWithContent/onDrawBehind */
    public x8.l_2 block;

    public c_2(o1.b_2 params) { this.g = params; }

    /** onDrawWithContent(block): keeps the block, returns the draw result (this scope). */
    public c_2 a(x8.l_2 drawBlock) { this.block = drawBlock; return this; }

    /** onDrawBehind(block) */
    public c_2 b(x8.l_2 drawBlock) { this.block = drawBlock; return this; }
}
