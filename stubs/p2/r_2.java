// Stand-in for androidx.compose.ui.text.ParagraphInfo(paragraph, startIndex, endIndex, startLineIndex, endLineIndex, top, bottom).
package p2;

public final class r_2 {
    public final a_2 a;
    public final int b;
    public final int c;
    public final int d;
    public final int e;
    public final float f;
    public final float g;

    public r_2(a_2 paragraph, int startIndex, int endIndex, int startLineIndex, int endLineIndex, float top, float bottom) {
        this.a = paragraph;
        this.b = startIndex;
        this.c = endIndex;
        this.d = startLineIndex;
        this.e = endLineIndex;
        this.f = top;
        this.g = bottom;
    }

    @Override
    public String toString() {
        return "ParagraphInfo(startIndex=" + b + ", endIndex=" + c + ", startLineIndex=" + d + ", endLineIndex=" + e + ")";
    }
}
