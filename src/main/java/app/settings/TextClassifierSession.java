/*
 * A two-mode step run on a scope. Calling h first builds a fresh instance through o with the same
 * owner and kind, then calls r on it. Kind 0 calls k1.o.b on its owner. Kind 1 asks the platform
 * TextClassificationManager for a new classification session tagged with the app package and a
 * widget type, and stores it in the owner's field f.
 */
package app.settings;

import android.content.Context;
import android.view.textclassifier.TextClassificationManager;

public final class TextClassifierSession extends q8.i_2 implements x8.p_2 {
    public final int kind;
    public final Object owner;

    @Override
    public final Object h(Object i, Object c) {
        i9.x_2 scope = (i9.x_2) i;
        o8.c_2 continuation = (o8.c_2) c;
        switch (this.kind) {
            case 0: {
                // Kind 0 returns k8.l_2.a no matter what r returns, while kind 1 returns r's
                // result.
                TextClassifierSession create = (TextClassifierSession) o(scope, continuation);
                k8.l_2 result = k8.l_2.a;
                create.r(result);
                return result;
            }
            default: {
                TextClassifierSession created = (TextClassifierSession) o(scope, continuation);
                return created.r(k8.l_2.a);
            }
        }
    }

    @Override
    public final o8.c_2 o(Object x, o8.c_2 c) {
        switch (this.kind) {
            case 0: {
                // A new instance keeps the owner and kind and takes the given c, so h never runs r
                // on the receiving instance itself.
                return new TextClassifierSession((k1.o) owner, c, 0);
            }
            default: {
                return new TextClassifierSession((s0.n_2) owner, c, 1);
            }
        }
    }

    @Override
    public final Object r(Object result) {
        switch (this.kind) {
            case 0: {
                w1.c_2.N(result);
                k1.o.b((k1.o) owner);
                return k8.l_2.a;
            }
            default: {
                w1.c_2.N(result);
                s0.n_2 sessionOwner = (s0.n_2) owner;
                Context context2 = sessionOwner.b;
                // Only ordinals 0 and 1 are mapped, and any other ordinal calls a5.a_2.v and
                // returns null, so neither a session nor f is written.
                s0.r_2 mode = sessionOwner.c_3;
                TextClassificationManager service = context2.getSystemService(TextClassificationManager.class);
                // widget type reported to the text classifier
                String id;
                switch (mode.ordinal()) {
                    case 0:
                        id = "edittext";
                        break;
                    case 1:
                        id = "textview";
                        break;
                    default:
                        a5.a_2.v();
                        return null;
                }
                s0.l_2.k();
                // The built object is the context that createTextClassificationSession takes, and
                // the new session is both stored on the owner and returned.
                return sessionOwner.f = service.createTextClassificationSession(s0.l_2.d(context2.getPackageName(), id).build());
            }
        }
    }

    public TextClassifierSession(Object owner, o8.c_2 c, int kind) {
        super(2, c);
        this.kind = kind;
        this.owner = owner;
    }
}
