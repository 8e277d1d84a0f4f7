package callbacks;

/**
 * Semantics blocks of the onboarding demo cards. Id 7 describes a feature demo card: while its
 * demo runs (phase below 3) the card reads as the "playing" text, once done as the "complete" text.
 */
public final class IndexedCallback implements functions.Consumer2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int id;

    public IndexedCallback(Object first, Object second, Object third, int id) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.id = id;
    }

    @Override
    public Object accept(Object receiver) {
        switch (id) {
            case 7: {
                String complete = (String) first;
                String playing = (String) second;
                t0.c1_2 phase = (t0.c1_2) third;
                m2.u_2.b((m2.j) receiver, phase.g() >= 3 ? complete : playing);
                return k8.l_2.a;
            }
            default:
                throw new IllegalStateException("IndexedCallback: no body for id " + id);
        }
    }
}
