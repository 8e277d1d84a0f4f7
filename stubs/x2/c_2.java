// Stand-in for the AndroidParagraphIntrinsics span-typeface loader (g = resolver state) under its shrunk name.
package x2;

public final class c_2 {
    public final d_2 g;

    public c_2(d_2 resolverState) {
        this.g = resolverState;
    }
}
