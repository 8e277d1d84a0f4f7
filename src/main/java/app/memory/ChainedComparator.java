package app.memory;

import java.util.Comparator;

import app.typeface.TypefaceFactory;

/**
 * The comparator lambdas of the lexicon and redaction code, one class for all of them; id picks
 * the body. Ids 0 to 4 and 6 break the ties of the comparator in first; id 5 starts an order from
 * the selector in first.
 *
 * 0: spans (SpanMatch), earlier start first. 1: entry matches (entry, length, index) triples,
 * lower entry index first. 2: spans, higher pack priority first. 3: redaction candidates
 * (Candidate), earlier range start first. 4: candidates, longer range first. 5: candidates by the
 * selector's key, ascending. 6: candidates, higher priority first.
 */
public class ChainedComparator implements Comparator {
    public final Object first;
    public final int id;

    public ChainedComparator(Object first, int id) {
        this.first = first;
        this.id = id;
    }

    @Override
    public final int compare(Object a, Object b) {
        if (this.id == 5) {
            x8.l_2 selector = (x8.l_2) this.first;
            return TypefaceFactory.compareNullable((Comparable) selector.i(a), (Comparable) selector.i(b));
        }
        int previous = ((Comparator) this.first).compare(a, b);
        if (previous != 0) {
            return previous;
        }
        switch (this.id) {
            case 0:
                return Integer.compare(((SpanMatch) a).start, ((SpanMatch) b).start);
            case 1:
                return TypefaceFactory.compareNullable((Comparable) ((k8.j) a).i, (Comparable) ((k8.j) b).i);
            case 2:
                return Integer.compare(((SpanMatch) b).packPriority, ((SpanMatch) a).packPriority);
            case 3:
                return Integer.compare(((Candidate) a).range.g, ((Candidate) b).range.g);
            case 4:
                return Integer.compare(((Candidate) b).range.h - ((Candidate) b).range.g, ((Candidate) a).range.h - ((Candidate) a).range.g);
            default:
                return Integer.compare(((Candidate) b).priority, ((Candidate) a).priority);
        }
    }
}
