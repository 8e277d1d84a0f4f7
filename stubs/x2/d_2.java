// Stand-in for the platform font resolver state of the text span styles (k = FontFamily.Resolver, p = resolved typefaces).
package x2;

public final class d_2 {
    public final Object k;
    public b1.n_2 p;

    public d_2(Object fontFamilyResolver) {
        this.k = fontFamilyResolver;
    }
}
