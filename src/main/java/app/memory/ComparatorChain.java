package app.memory;

/**
 * ChainedComparator under the name the redaction code uses (ids 3 and 4).
 */
public final class ComparatorChain extends ChainedComparator {
    public ComparatorChain(Object first, int id) {
        super(first, id);
    }
}
