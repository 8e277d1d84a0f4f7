/*
 * Compares the g() values of the two operands: a nonzero flag asks whether a's value is above 0,
 * and a zero flag asks whether a's is below b's.
 */
package app.ui2;

public final class ComparisonPredicate implements x8.a_2 {
    public final g2 operands;
    public final int branch;

    public ComparisonPredicate(g2 operands, int flag) {
        this.branch = flag;
        this.operands = operands;
    }

    @Override
    public final Object a() {
        if (this.branch != 0) {
            return this.operands.a.g() > 0.0f;
        }
        return this.operands.a.g() < this.operands.b.g();
    }
}
