/*
 * Value object for a lexicon target: a preferred term and a raw preserve token, either of which
 * may be null. It also holds a list of explicit surfaces, which equals dereferences, so the list
 * must not be null.
 */
package app.memory;

import app.lambdas.ComposerHelpers;
import java.util.List;
import y8.Intrinsics;

public final class SmartLexiconTarget {
	public final String preferredTerm;
	public final List explicitSurfaces;
	public final String rawPreserveToken;

	public SmartLexiconTarget(final String preferredTerm, final List explicitSurfaces,
			final String rawPreserveToken) {
		super();

		this.preferredTerm = preferredTerm;
		// The list reference is kept as passed, not copied.
		this.explicitSurfaces = explicitSurfaces;
		this.rawPreserveToken = rawPreserveToken;
	}

	@Override
	public boolean equals(final Object object) {
		if (this != object) {
			if (object instanceof SmartLexiconTarget) {
				SmartLexiconTarget target = (SmartLexiconTarget) object;
				if (!Intrinsics.areEqual(this.preferredTerm, target.preferredTerm)) {
					return false;
				}
				// List.equals compares element by element in order, so the same surfaces in
				// another order are unequal.
				if (!this.explicitSurfaces.equals(target.explicitSurfaces)) {
					return false;
				}
				return Intrinsics.areEqual(this.rawPreserveToken, target.rawPreserveToken);
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int rawHash = 0;
		String value = this.preferredTerm;
		int termHash = 0;
		if (value != null) {
			termHash = value.hashCode();
		}

		// hash(preferredTerm) * 31, with null counting as 0, seeds ComposerHelpers.hashWithList;
		// rawPreserveToken's hash, or 0, is added last without a further multiply.
		termHash *= 31;
		int surfacesHash = ComposerHelpers.hashWithList(this.explicitSurfaces, termHash, 31);
		value = this.rawPreserveToken;
		if (value != null) {
			rawHash = value.hashCode();
		}
		return surfacesHash + rawHash;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("SmartLexiconTarget(preferredTerm=");
		sb.append(this.preferredTerm);
		sb.append(", explicitSurfaces=");
		sb.append(this.explicitSurfaces);
		sb.append(", rawPreserveToken=");
		return ComposerHelpers.finishDescription(sb, this.rawPreserveToken, ")");
	}
}
