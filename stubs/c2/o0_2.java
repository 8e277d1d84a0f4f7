// Stand-in for androidx.compose.ui.layout.MeasureScope under its shrunk name.
package c2;

import java.util.Map;

public interface o0_2 extends b3.c_2 {
    b3.m_2 getLayoutDirection();

    /** layout(width, height, alignmentLines, placementBlock) */
    default n0_2 B(int width, int height, Map<?, ?> alignmentLines, x8.l_2 placementBlock) {
        return new Result(width, height, alignmentLines, placementBlock);
    }

    /** The MeasureResult layout() gives: its placement block runs in a PlacementScope. */
    final class Result implements n0_2 {
        public final int width, height;
        public final Map<?, ?> lines;
        public final x8.l_2 block;
        public Result(int width, int height, Map<?, ?> lines, x8.l_2 block) { this.width = width; this.height = height; this.lines = lines; this.block = block; }
        @Override public int getWidth() { return width; }
        @Override public int getHeight() { return height; }
        @Override public Map<?, ?> a() { return lines; }
        @Override public void b() { if (block != null) block.i(new w0_2()); }
    }
}
