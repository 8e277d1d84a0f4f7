/*
 * Carries fields for ClipboardSync.pushImage, among them an Iterator and a long position. r stores
 * its argument in result, sets label's sign bit, and calls owner.pushImage with null, 0L and false
 * arguments and itself last. r reads none of the other fields.
 */
package app.memory;

import android.content.Context;

import java.util.Iterator;

public final class SyncContinuation2 extends q8.c_2 {
    public Context context;
    public String sourceText;
    public String targetText;
    public TypeClient engine;
    public String prefix;
    public String suffix;
    public Iterator iterator;
    public long position;
    public boolean done;
    public Object result;
    public int label;
    public final ClipboardSync owner;

    public SyncContinuation2(ClipboardSync owner, q8.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.pushImage(null, null, 0L, false, this);
    }
}
