/*
 * Filters a stream of samples one call at a time, keeping the last two inputs and the last two
 * outputs between calls so that each output depends on the current sample and that history.
 */
package app.ime.ui;

/**
 * Second-order IIR (biquad) filter section in direct form I.
 */
public final class IirFilter {
    public final double inputGain;
    public final double prevInputCoefficient;
    public final double prevPrevInputCoefficient;
    public final double prevOutputCoefficient;
    public final double prevPrevOutputCoefficient;
    /**
     * History starts at zero, so the first outputs reflect only the samples fed so far.
     */
    public double prevInput;
    public double prevPrevInput;
    public double prevOutput;
    public double prevPrevOutput;

    public IirFilter(double inputGain, double prevInputCoefficient, double prevPrevInputCoefficient, double prevOutputCoefficient, double prevPrevOutputCoefficient) {
        this.inputGain = inputGain;
        this.prevInputCoefficient = prevInputCoefficient;
        this.prevPrevInputCoefficient = prevPrevInputCoefficient;
        this.prevOutputCoefficient = prevOutputCoefficient;
        this.prevPrevOutputCoefficient = prevPrevOutputCoefficient;
    }

    public final double filter(double input) {
        // Computes inputGain*x + prevInputCoefficient*x1 + prevPrevInputCoefficient*x2 -
        // prevOutputCoefficient*y1 - prevPrevOutputCoefficient*y2; with gain 0.5, zero history and
        // input 2, the result is 1.
        double scaledInput = this.inputGain * input;
        double previousInput = this.prevInput;
        double feedForward = (this.prevPrevInputCoefficient * this.prevPrevInput) + ((this.prevInputCoefficient * previousInput) + scaledInput);
        double previousOutput = this.prevOutput;
        double partial = feedForward - (this.prevOutputCoefficient * previousOutput);
        double previousPreviousOutput = this.prevPrevOutput;
        double output = partial - (this.prevPrevOutputCoefficient * previousPreviousOutput);
        // History shifts only after the output is known; prevInput keeps the raw input, not the
        // gain-scaled one.
        this.prevPrevInput = previousInput;
        this.prevInput = input;
        this.prevPrevOutput = previousOutput;
        this.prevOutput = output;
        return output;
    }
}
