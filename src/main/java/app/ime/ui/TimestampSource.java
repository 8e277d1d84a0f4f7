/*
 * Returns one of two long values from a DropletStageColors, read at each call: primaryText when
 * mode is 0, secondaryText for any other mode.
 */
package app.ime.ui;

import m1.LongProvider;

public final class TimestampSource implements LongProvider {
    public final int mode;
    public final DropletStageColors source;

    public TimestampSource(DropletStageColors dropletStageColors, int mode) {
        this.mode = mode;
        this.source = dropletStageColors;
    }

    @Override
    public final long invoke() {
        if (mode == 0) {
            return this.source.primaryText;
        }
        return this.source.secondaryText;
    }
}
