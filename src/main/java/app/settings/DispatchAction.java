/*
 * Routes a two-argument call to one of two handlers chosen by mode, using the receiver held in the
 * inherited field h. Mode 0 treats the arguments as a version status and a URL and, for status
 * ordinals 1 or 2, opens the resolved download URL through a VIEW intent on the registrar's
 * activity. Any other mode treats the arguments as the old and new states of a node and acts only
 * when the boolean they carry changes. It then tells the node's consumer, stores or disposes a
 * disposable, updates its observer and opens or closes a press interaction.
 */
package app.settings;

import android.content.Intent;
import android.net.Uri;

import app.core.ThrowHelpers;
import app.memory.VersionStatus;

public final class DispatchAction extends y8.h_2 implements x8.p_2 {
    public final int mode;

    /**
     * mode is kept apart from the super arguments and is the only value h switches on.
     */
    public DispatchAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int mode) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.mode = mode;
    }

    @Override
    public final Object h(Object p1, Object p2) {
        switch (this.mode) {
            case 0: {
                VersionStatus versionStatus = (VersionStatus) p1;
                String url = (String) p2;
                // These getClass calls act as null checks, so a null status, URL or receiver
                // throws before anything is dispatched.
                versionStatus.getClass();
                url.getClass();
                MainActivityRegistrar registrar = (MainActivityRegistrar) this.h;
                registrar.getClass();
                String downloadUrl = ComposeScreens.resolveDownloadUrl(url);
                // Ordinal 0 does nothing, and ordinals above 2 reach throwUnsupported; the null
                // return after that call is reached only if the call returns.
                switch (versionStatus.ordinal()) {
                    case 0:
                        break;
                    case 1:
                    case 2:
                        switch (versionStatus.ordinal()) {
                            case 1:
                            case 2:
                                // The intent is built only when g9.l_2.G0 returns false for the
                                // resolved URL. Any exception from parsing or starting the
                                // activity is swallowed, so a failed launch still returns
                                // normally.
                                if (!g9.l_2.G0(downloadUrl)) {
                                    try {
                                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(downloadUrl));
                                        registrar.activity.startActivity(intent);
                                        break;
                                    } catch (Throwable unused) {
                                        break;
                                    }
                                }
                                break;
                            case 0:
                                break;
                            default:
                                ThrowHelpers.throwUnsupported();
                                return null;
                        }
                        break;
                    default:
                        ThrowHelpers.throwUnsupported();
                        return null;
                }
                return k8.l_2.a;
            }
            default: {
                k1.r_2 old = (k1.r_2) p1;
                k1.r_2 new_ = (k1.r_2) p2;
                v.b0_2 node = (v.b0_2) this.h;
                // Nothing happens unless node.t_3 is set and the boolean read from new_ differs
                // from old's, so repeated calls with equal states do nothing.
                if (node.t_3) {
                    boolean value = new_.b();
                    if (value != old.b()) {
                        x8.l_2 consumer = node.x;
                        if (consumer != null) {
                            // The consumer receives the new value before any of the other steps
                            // run.
                            consumer.i(value);
                        }
                        if (value) {
                            i9.a0_2.t(node.A0(), null, new c0.v_2(node, null, 9), 3);
                            y8.s_2 syncState = new y8.s_2(0);
                            e2.m_2.q(node, new d0.j0_2(26, syncState, node));
                            // The disposable is read from syncState.g after e2.m_2.q has run with
                            // the lambda. When one is present its a() is called and it is kept in
                            // node.z; otherwise node.z becomes null.
                            d0.w_2 disposable = (d0.w_2) syncState.g;
                            if (disposable != null) {
                                disposable.a();
                            } else {
                                disposable = null;
                            }
                            node.z = disposable;
                            e2.i1_2 layoutNode = node.A;
                            // The observer is given node.A only when that layout node is non-null
                            // and its U0().t_3 holds.
                            if (layoutNode != null && layoutNode.U0().t_3) {
                                v.c0_2 observer = node.Q0();
                                if (observer != null) {
                                    observer.M0(node.A);
                                }
                            }
                        } else {
                            // On false, the stored disposable gets b() and is dropped, and the
                            // observer is handed null.
                            d0.w_2 disposable2 = node.z;
                            if (disposable2 != null) {
                                disposable2.b();
                            }
                            node.z = null;
                            v.c0_2 observer2 = node.Q0();
                            if (observer2 != null) {
                                observer2.M0(null);
                            }
                        }
                        // This call runs for both a true and a false change, after the
                        // state-specific steps.
                        e2.m_2.m(node);
                        y.g_2 interactionSource = node.w;
                        if (interactionSource != null) {
                            // node.y holds the outstanding press. Turning true first closes any
                            // old press with a y.c_2 wrapping it, then emits a new y.b_2 and
                            // remembers it. Turning false only closes the outstanding press, so at
                            // most one press stays open.
                            y.b_2 press = node.y;
                            if (value) {
                                if (press != null) {
                                    node.P0(interactionSource, new y.c_2(press));
                                    node.y = null;
                                }
                                y.b_2 press2 = new y.b_2();
                                node.P0(interactionSource, press2);
                                node.y = press2;
                            } else if (press != null) {
                                node.P0(interactionSource, new y.c_2(press));
                                node.y = null;
                            }
                        }
                    }
                }
                return k8.l_2.a;
            }
        }
    }
}
