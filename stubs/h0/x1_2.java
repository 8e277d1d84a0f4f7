// Stand-in for a foundation text function reference group (kind 0 = TextFieldKeyInput::process) under its shrunk name.
package h0;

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
                return Boolean.valueOf(((w1_2) getBoundReceiver()).process(p1));
        }
    }
}
