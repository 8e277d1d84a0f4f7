/*
 * Immutable set of model sampling settings for a convert step and a reconvert step, with fixed
 * defaults from the no-argument constructor. hasReasoningEffort reads the effort string to decide
 * whether a reasoning level applies. equals and hashCode cover all six fields consistently.
 */
package app.memory;

import app.lambdas.ComposerHelpers;
import java.util.Locale;

public final class InferenceParams {
    public final double convertTemperature;
    public final double reconvertFastTemperature;
    public final String reconvertReasoningEffort;
    public final double reconvertTemperature;
    public final int reconvertMaxCandidates;
    public final int reconvertMaxOutputTokens;

    public InferenceParams() {
        // Defaults are convert temperature 0.0, reconvert 0.55, fast reconvert 0.15, effort "low",
        // at most 3 candidates and 2560 output tokens.
        this(0.0d, 0.55d, 0.15d, "low", 3, 2560);
    }

    /**
     * The doubles arrive as convert, reconvert, then fast-reconvert temperature, so the second and
     * third are easy to swap by mistake; no range check is applied to any value.
     */
    public InferenceParams(double convertTemperature, double reconvertTemperature, double reconvertFastTemperature, String reconvertReasoningEffort, int reconvertMaxCandidates, int reconvertMaxOutputTokens) {
        this.convertTemperature = convertTemperature;
        this.reconvertTemperature = reconvertTemperature;
        this.reconvertFastTemperature = reconvertFastTemperature;
        this.reconvertReasoningEffort = reconvertReasoningEffort;
        this.reconvertMaxCandidates = reconvertMaxCandidates;
        this.reconvertMaxOutputTokens = reconvertMaxOutputTokens;
    }

    public final boolean hasReasoningEffort() {
        // Lowercasing with Locale.ROOT keeps the result independent of the device locale. Any
        // value other than none, in any letter case, counts as an effort, so the default low gives
        // true.
        String lowerCase = g9.l_2.a1(this.reconvertReasoningEffort).toString().toLowerCase(Locale.ROOT);
        return !lowerCase.equals("none");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InferenceParams)) {
            return false;
        }
        InferenceParams inferenceParams = (InferenceParams) other;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which keeps
        // equals consistent with Double.hashCode.
        return Double.compare(this.convertTemperature, inferenceParams.convertTemperature) == 0 && Double.compare(this.reconvertTemperature, inferenceParams.reconvertTemperature) == 0 && Double.compare(this.reconvertFastTemperature, inferenceParams.reconvertFastTemperature) == 0 && y8.j.a(this.reconvertReasoningEffort, inferenceParams.reconvertReasoningEffort) && this.reconvertMaxCandidates == inferenceParams.reconvertMaxCandidates && this.reconvertMaxOutputTokens == inferenceParams.reconvertMaxOutputTokens;
    }

    @Override
    public final int hashCode() {
        // Same field order as equals, each step multiplied by 31.
        int hash = ComposerHelpers.mixStringHash(this.reconvertReasoningEffort, ((((Double.hashCode(this.convertTemperature) * 31) + Double.hashCode(this.reconvertTemperature)) * 31) + Double.hashCode(this.reconvertFastTemperature)) * 31, 31);
        return Integer.hashCode(this.reconvertMaxOutputTokens) + ComposerHelpers.mixIntHash(this.reconvertMaxCandidates, hash, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("InferenceParams(convertTemperature=");
        sb.append(this.convertTemperature);
        sb.append(", reconvertTemperature=");
        sb.append(this.reconvertTemperature);
        sb.append(", reconvertFastTemperature=");
        sb.append(this.reconvertFastTemperature);
        sb.append(", reconvertReasoningEffort=");
        sb.append(this.reconvertReasoningEffort);
        sb.append(", reconvertMaxCandidates=");
        sb.append(this.reconvertMaxCandidates);
        sb.append(", reconvertMaxOutputTokens=");
        sb.append(this.reconvertMaxOutputTokens);
        sb.append(")");
        return sb.toString();
    }
}
