/*
 * Wraps a TaskCollector. r stores its argument in result, sets the top bit of label and calls the
 * collector's d with null and this object.
 */
package app.memory;

import app.ime.tasks.TaskCollector;

public final class SuspendingCallback extends q8.c_2 {
    public Object result;
    public final TaskCollector collector;
    public int label;

    public SuspendingCallback(TaskCollector collector, o8.c_2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.d(null, this);
    }
}
