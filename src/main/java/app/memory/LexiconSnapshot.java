/*
 * Holds a lexicon name with two raw-typed maps of entries and phrases, keeping the caller's map
 * references rather than copies.
 */
package app.memory;

import java.util.HashMap;

public final class LexiconSnapshot {
	public final String lexiconName;
	public final HashMap entriesByKey;
	public final HashMap phrasesByKey;

	public LexiconSnapshot(final String lexiconName, final HashMap entriesByKey,
			final HashMap phrasesByKey) {
		super();

		this.lexiconName = lexiconName;
		this.entriesByKey = entriesByKey;
		this.phrasesByKey = phrasesByKey;
	}
}
