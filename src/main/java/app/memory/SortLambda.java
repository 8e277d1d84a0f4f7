package app.memory;

/**
 * Sort key selectors; id 12 gives a sensitive-data candidate's range start.
 */
public final class SortLambda implements x8.l_2 {
    public final int id;

    public SortLambda(int id) {
        this.id = id;
    }

    @Override
    public final Object i(Object value) {
        return Integer.valueOf(((Candidate) value).range.g);
    }
}
