package app.memory;

/**
 * An entry of the droplet menu the user can pick: draft a reply (DraftReply), explain the input,
 * the clipboard or in another language (ExplainInput, ExplainClipboard, ExplainInLanguage), take
 * a candidate (PickCandidate) or save a lexicon entry (SaveLexiconAction).
 */
public interface Candidate2 {
}
