/*
 * Holds a result and a label for Poller.poll. r stores its argument, sets label's sign bit without
 * touching the lower bits, and calls owner.poll with itself.
 */
package app.memory;

public final class SuspendContinuation3 extends q8.c_2 {
    public Object result;
    public int label;
    public final Poller owner;

    public SuspendContinuation3(Poller owner, q8.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.poll(this);
    }
}
