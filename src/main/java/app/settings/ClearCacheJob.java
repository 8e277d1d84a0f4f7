/*
 * Runs a two-argument suspend-style body whose entry point h builds a fresh copy through o, bound
 * to the given continuation, and then drives that copy's r with the unit value k8.l_2.a. r passes
 * the incoming result to w1.c_2.N before anything else and only then checks the account, so
 * publishState on the holder is called at most once per run. It is called when email is non-null
 * and skipped otherwise.
 */
package app.settings;

import app.memory.AccountState;
import app.memory.SubscriptionStateHolder;

/** Coroutine body that calls {@code publishState()} on the store when the account has an e-mail; both variants do the same. */
public final class ClearCacheJob extends q8.i_2 implements x8.p_2 {
    /**
     * Only 0 is matched explicitly; o maps any other value to 1, and every branch does the same
     * work, so the value never changes behaviour.
     */
    public final int variant;
    public final AccountState cache;
    public final SubscriptionStateHolder cacheStore;

    public ClearCacheJob(AccountState cache,
                         SubscriptionStateHolder cacheStore,
                         o8.c_2 completion,
                         int variant) {
        super(2, completion);
        this.variant = variant;
        this.cache = cache;
        this.cacheStore = cacheStore;
    }

    @Override
    public final Object h(Object scope,
                          Object continuation) {
        // h never runs the body on this instance: it first creates a copy via o, so state on the
        // receiver is untouched and each call starts from a new job.
        int v = variant;
        i9.x_2 s = (i9.x_2) scope;
        o8.c_2 cont = (o8.c_2) continuation;
        switch (v) {
            case 0: {
                ClearCacheJob j0 = (ClearCacheJob) o(s, cont);
                k8.l_2 uu = k8.l_2.a;
                j0.r(uu);
                return uu;
            }
            default: {
                ClearCacheJob j1 = (ClearCacheJob) o(s, cont);
                k8.l_2 uu = k8.l_2.a;
                j1.r(uu);
                return uu;
            }
        }
    }

    @Override
    public final o8.c_2 o(Object value, o8.c_2 completion) {
        // The copy reuses the same cache and cacheStore references and changes only the completion
        // it reports to.
        switch (variant) {
            case 0:
                return new ClearCacheJob(cache, cacheStore, completion, 0);
            default:
                return new ClearCacheJob(cache, cacheStore, completion, 1);
        }
    }

    @Override
    public final Object r(Object result) {
        switch (variant) {
            case 0: {
                w1.c_2.N(result);
                // A null email skips publishing entirely; the method still returns k8.l_2.a in
                // both cases.
                if (cache.email != null) {
                    cacheStore.publishState();
                }
                break;
            }
            default: {
                w1.c_2.N(result);
                if (cache.email != null) {
                    cacheStore.publishState();
                }
                break;
            }
        }
        return k8.l_2.a;
    }
}
