/*
 * Immutable policy value made of an enabled switch, two integer caps and a header string that may
 * be null. equals checks the switch, then the caps, then the header. hashCode folds the same
 * fields in that order, so equal policies hash alike.
 */
package app.memory;

import app.lambdas.ComposerHelpers;
import y8.Intrinsics;

public final class LexiconPolicy {
	public final boolean enabled;
	public final int maxInjectedEntries;
	public final int maxInjectedPhrases;
	public final String injectionHeader;

	/**
	 * Parameter order differs from field and toString order: enabled is the last argument, after
	 * the header.
	 */
	public LexiconPolicy(final int maxInjectedEntries, final int maxInjectedPhrases,
			final String injectionHeader, final boolean enabled) {
		super();

		this.enabled = enabled;
		this.maxInjectedEntries = maxInjectedEntries;
		this.maxInjectedPhrases = maxInjectedPhrases;
		this.injectionHeader = injectionHeader;
	}

	@Override
	public boolean equals(final Object object) {
		if (this != object) {
			if (object instanceof LexiconPolicy) {
				LexiconPolicy policy = (LexiconPolicy) object;
				if (this.enabled != policy.enabled) {
					return false;
				}
				if (this.maxInjectedEntries != policy.maxInjectedEntries) {
					return false;
				}
				if (this.maxInjectedPhrases != policy.maxInjectedPhrases) {
					return false;
				}
				return Intrinsics.areEqual(this.injectionHeader, policy.injectionHeader);
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Boolean.hashCode gives 1231 for true and 1237 for false. That seed is multiplied by 31
		// before both caps are folded in with multiplier 31.
		int hash = Boolean.hashCode(this.enabled) * 31;
		hash = ComposerHelpers.hashWithInt(this.maxInjectedEntries, hash, 31);
		hash = ComposerHelpers.hashWithInt(this.maxInjectedPhrases, hash, 31);
		String header = this.injectionHeader;
		int headerHash;
		// A null header contributes 0 and is added without a further multiply.
		if (header == null) {
			headerHash = 0;
		} else {
			headerHash = header.hashCode();
		}
		return hash + headerHash;
	}

	@Override
	public String toString() {
		return "LexiconPolicy(enabled=" + this.enabled + ", maxInjectedEntries=" + this.maxInjectedEntries
				+ ", maxInjectedPhrases=" + this.maxInjectedPhrases + ", injectionHeader=" + this.injectionHeader
				+ ")";
	}
}
