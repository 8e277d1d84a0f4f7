/*
 * initial keeps the starting p2.g_2 while current can be reassigned; both start equal.
 */
package app.ui2;

public final class ResultsHolder {
    public final p2.g_2 initial;
    public p2.g_2 current;

    public ResultsHolder(p2.g_2 paragraph) {
        this.initial = paragraph;
        this.current = paragraph;
    }
}
