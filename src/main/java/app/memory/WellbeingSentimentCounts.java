/*
 * Immutable set of positive, neutral and negative counts. copy replaces the counts selected by a
 * mask, and equality compares the three counts one by one.
 */
package app.memory;

public final class WellbeingSentimentCounts {
    public final int positive;

    public final int neutral;

    public final int negative;

    public WellbeingSentimentCounts(int positive, int neutral, int negative) {
        this.positive = positive;
        this.neutral = neutral;
        this.negative = negative;
    }

    // Copies the counts, keeping the current value for each field whose mask bit is set.
    public static WellbeingSentimentCounts copy(WellbeingSentimentCounts instance, int positive, int neutral, int negative, int mask) {
        // Bit 1 keeps positive, bit 2 keeps neutral and bit 4 keeps negative. For example, copy(c,
        // 9, 0, 0, 5) keeps c's positive and negative counts and sets neutral to 0, while mask 7
        // reproduces c.
        if ((mask & 1) != 0) {
            positive = instance.positive;
        }
        if ((mask & 2) != 0) {
            neutral = instance.neutral;
        }
        if ((mask & 4) != 0) {
            negative = instance.negative;
        }
        return new WellbeingSentimentCounts(positive, neutral, negative);
    }

    @Override
    public String toString() {
        return "WellbeingSentimentCounts(positive=" + positive + ", neutral=" + neutral + ", negative=" + negative + ')';
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so (1, 0, 0) and (0, 31, 0) both hash to 961.
        // equals still tells them apart.
        int result = Integer.hashCode(positive);
        result = 31 * result + Integer.hashCode(neutral);
        result = 31 * result + Integer.hashCode(negative);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WellbeingSentimentCounts)) return false;
        WellbeingSentimentCounts that = (WellbeingSentimentCounts) other;
        if (positive != that.positive) return false;
        if (neutral != that.neutral) return false;
        if (negative != that.negative) return false;
        return true;
    }
}
