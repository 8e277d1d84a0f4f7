package app.memory;

/**
 * ChainedComparator under the name the sensitive-data scanner uses (ids 5 and 6).
 */
public final class ComparatorLambda extends ChainedComparator {
    public ComparatorLambda(Object first, int id) {
        super(first, id);
    }
}
