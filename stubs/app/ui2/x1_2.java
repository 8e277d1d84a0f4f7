// Stand-in for a foundation text function reference group under its app.ui2 shrunk name
// (kind 5 = TextContextMenuBuilderScope::addFilter).
package app.ui2;

public final class x1_2 extends y8.h_2 implements x8.l_2 {
    public final int kind;

    public x1_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.kind = kind;
    }

    @Override
    public Object i(Object p1) {
        switch (kind) {
            default:
                ((j0.a_2) getBoundReceiver()).addFilter$foundation_release((x8.l_2) p1);
                return k8.l_2.a;
        }
    }
}
