/*
 * Resume object for MemoryManager.runMigration; r keeps the delivered value in result and
 * re-enters runMigration with null arguments and this continuation.
 */
package app.memory;

public final class OwnerCallContinuation extends q8.c_2 {
    public Object result;
    public int resultFlags;
    public final MemoryManager owner;

    public OwnerCallContinuation(MemoryManager owner, q8.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.runMigration(null, null, this);
    }
}
