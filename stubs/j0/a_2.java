// Stand-in for androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope (items a, filters b).
package j0;

public final class a_2 {
    public final q.f0_2 a = new q.f0_2();
    public final q.f0_2 b = new q.f0_2();

    /** addFilter$foundation_release(filter). */
    public final void addFilter$foundation_release(x8.l_2 filter) {
        b.a(filter);
    }
}
