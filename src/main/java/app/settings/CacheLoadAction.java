/*
 * Holds the arguments for one ComposeScreens.showEntry call and replays it whenever h is invoked
 * with a composer as its first argument; the second argument is ignored.
 */
package app.settings;

public final class CacheLoadAction implements x8.p_2 {
    public final String key;
    public final long version;
    public final x8.a_2 loader;
    public final int flags;

    public CacheLoadAction(String key, long version, x8.a_2 loader, int flags) {
        this.key = key;
        this.version = version;
        this.loader = loader;
        this.flags = flags;
    }

    @Override
    public final Object h(Object o, Object o1) {
        t0.r_2 composer = (t0.r_2) o;
        // The stored flags get their lowest bit forced on before conversion, so flags 0 and 1 both
        // pass 1.
        int changedFlags = t0.b_2.z(flags | 1);
        ComposeScreens.showEntry(key, version, loader, composer, changedFlags);
        return k8.l_2.a;
    }
}
