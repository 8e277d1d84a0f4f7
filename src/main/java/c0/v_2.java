package c0;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.ui2.InteractionFlags;

/**
 * Suspend lambdas (CoroutineScope receiver) picked by kind:
 * <ul>
 * <li>2 (no capture): keeps frames coming while it runs (one empty frame callback after the
 * other), until it is cancelled.</li>
 * <li>3: the link panel's LaunchedEffect: follows the interactions of the link's interaction
 * source and keeps its flags up to date (1 focused, 2 hovered, 4 pressed).</li>
 * <li>4: loads the emoji picker's emoji data for the given context.</li>
 * <li>9: a focusable node that gained focus asks the nearest bring-into-view parent above it to
 * show it.</li>
 * <li>The two-argument form with a block: runs the suspend block (a keyboard task launched in
 * the service's scope).</li>
 * </ul>
 */
public final class v_2 extends q8.i_2 implements x8.p_2 {
    /** The kind of the two-argument form with a block; not one of the numbered kinds. */
    public static final int RUN_BLOCK = -1;

    public final Object capture;
    public final int kind;
    public int label;

    public v_2(Object capture, o8.c_2 completion, int kind) {
        super(2, completion);
        this.capture = capture;
        this.kind = kind;
    }

    public v_2(int kind, o8.c_2 completion) {
        this(null, completion, kind);
    }

    public v_2(x8.l_2 block, o8.c_2 completion) {
        this(block, completion, RUN_BLOCK);
    }

    @Override
    public final Object h(Object scope, Object completion) {
        return ((v_2) o(scope, (o8.c_2) completion)).r(k8.l_2.a);
    }

    @Override
    public final o8.c_2 o(Object value, o8.c_2 completion) {
        return new v_2(capture, completion, kind);
    }

    @Override
    public final Object r(Object result) {
        Object suspended = p8.a_2.COROUTINE_SUSPENDED;
        switch (kind) {
            case 2: {
                if (label != 0 && label != 1) {
                    a5.a_2.w("call to 'resume' before 'invoke' with coroutine");
                    return null;
                }
                w1.c_2.N(result);
                while (true) {
                    label = 1;
                    if (t0.FrameClock.INSTANCE.u(new t.f1_2(0), this) == suspended) {
                        return suspended;
                    }
                }
            }
            case 3: {
                if (label == 0) {
                    w1.c_2.N(result);
                    InteractionFlags flags = (InteractionFlags) capture;
                    y.g_2 source = (y.g_2) flags.source;
                    final List<Object> active = new ArrayList<>();
                    kotlinx.coroutines.flow.FlowCollector<Object> collector = new kotlinx.coroutines.flow.FlowCollector<Object>() {
                        @Override
                        public Object emit(Object interaction, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
                            if (interaction instanceof y.i_2 || interaction instanceof y.b_2 || interaction instanceof y.d_2) {
                                active.add(interaction);
                            } else if (interaction instanceof y.f_2) {
                                active.remove(((y.f_2) interaction).a);
                            } else if (interaction instanceof y.c_2) {
                                active.remove(((y.c_2) interaction).a);
                            } else if (interaction instanceof y.e_2) {
                                active.remove(((y.e_2) interaction).a);
                            }
                            int state = 0;
                            for (Object each : active) {
                                if (each instanceof y.b_2) {
                                    state |= 1;
                                } else if (each instanceof y.i_2) {
                                    state |= 2;
                                } else if (each instanceof y.d_2) {
                                    state |= 4;
                                }
                            }
                            flags.holder.h(state);
                            return kotlin.Unit.INSTANCE;
                        }
                    };
                    label = 1;
                    // An interaction source's flow never completes; this runs until cancelled.
                    if (source.a.collect(collector, this) == suspended) {
                        return suspended;
                    }
                    return k8.l_2.a;
                }
                if (label == 1) {
                    w1.c_2.N(result);
                    return k8.l_2.a;
                }
                a5.a_2.w("call to 'resume' before 'invoke' with coroutine");
                return null;
            }
            case 4: {
                w1.c_2.N(result);
                picker.PickerData.load((Context) capture);
                return k8.l_2.a;
            }
            case 9: {
                if (label == 0) {
                    w1.c_2.N(result);
                    f1.p_2 node = (f1.p_2) capture;
                    j2.a_2 parent = bringIntoViewParent(node);
                    if (parent == null) {
                        return k8.l_2.a;
                    }
                    label = 1;
                    if (parent.H(node.A, null, this) == suspended) {
                        return suspended;
                    }
                    return k8.l_2.a;
                }
                if (label == 1) {
                    w1.c_2.N(result);
                    return k8.l_2.a;
                }
                a5.a_2.w("call to 'resume' before 'invoke' with coroutine");
                return null;
            }
            case RUN_BLOCK: {
                if (label == 0) {
                    w1.c_2.N(result);
                    label = 1;
                    if (((x8.l_2) capture).i(this) == suspended) {
                        return suspended;
                    }
                    return k8.l_2.a;
                }
                if (label == 1) {
                    w1.c_2.N(result);
                    return k8.l_2.a;
                }
                a5.a_2.w("call to 'resume' before 'invoke' with coroutine");
                return null;
            }
            default:
                throw new IllegalStateException("c0.v_2: no lambda of kind " + kind);
        }
    }

    /**
     * The nearest bring-into-view parent above the node: first among the nodes of its own layout
     * node, then in the layout nodes above it.
     */
    private static j2.a_2 bringIntoViewParent(f1.p_2 node) {
        if (!node.t_3) {
            return null;
        }
        for (f1.p_2 n = node.k; n != null; n = n.k) {
            if (n instanceof j2.a_2) {
                return (j2.a_2) n;
            }
        }
        e2.j0_2 owner = node.layoutNode();
        for (e2.j0_2 layoutNode = owner == null ? null : owner.v(); layoutNode != null; layoutNode = layoutNode.v()) {
            j2.a_2 found = null;
            for (modifier.ModifierNode n = layoutNode.coordinator.head; n != null; n = n.child) {
                if (n instanceof j2.a_2) {
                    found = (j2.a_2) n;
                }
            }
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
