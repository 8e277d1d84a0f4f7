/*
 * Keeps the locals of ClipboardSync.pushCurrentClip across suspensions: the prefs, the queue
 * snapshot, the iterator with its hasMore flag, and the retried flag. r records the result, sets
 * the top bit of resultFlags and calls pushCurrentClip again with null, false, false and this.
 */
package app.memory;

import android.content.SharedPreferences;

import java.util.Iterator;

public final class PushClipContinuation extends q8.c_2 {
    public String pendingKey;
    public SharedPreferences prefs;
    public ClipboardCursorSnapshot queue;
    public Long timestampMs;
    public String itemId;
    public ApiClient client;
    public Iterator iterator;
    public boolean hasMore;
    public boolean retried;
    public Object result;
    public int resultFlags;
    public final ClipboardSync owner;

    public PushClipContinuation(ClipboardSync owner, q8.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.pushCurrentClip(null, false, false, this);
    }
}
