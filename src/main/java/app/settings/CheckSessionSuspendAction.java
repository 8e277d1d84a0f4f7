/*
 * Calls onEmpty only when the session's email is null, then returns k8.l_2.a. h drives it by
 * building a fresh copy through o, with the given continuation as completion, and then running r
 * on that copy.
 */
package app.settings;

import app.memory.AccountState;

public final class CheckSessionSuspendAction extends q8.i_2 implements x8.p_2 {
    public final int kind;
    public final AccountState session;
    public final x8.a_2 onEmpty;

    public CheckSessionSuspendAction(AccountState session, x8.a_2 onEmpty, o8.c_2 completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.session = session;
        this.onEmpty = onEmpty;
    }

    @Override
    public final o8.c_2 o(Object object, o8.c_2 completion) {
        return new CheckSessionSuspendAction(this.session, this.onEmpty, completion, this.kind);
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        return ((CheckSessionSuspendAction) o(scope, (o8.c_2) continuation)).r(k8.l_2.a);
    }

    @Override
    public final Object r(Object result) {
        // Both kind branches are identical, so kind changes no behaviour; o only copies it into
        // the new instance.
        switch (this.kind) {
            case 0:
                w1.c_2.N(result);
                if (this.session.email == null) {
                    this.onEmpty.a();
                }
                return k8.l_2.a;
            default:
                w1.c_2.N(result);
                if (this.session.email == null) {
                    this.onEmpty.a();
                }
                return k8.l_2.a;
        }
    }
}
