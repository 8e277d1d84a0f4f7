/*
 * Four reply intents: from draft, agree, politely decline, ask details.
 */
package app.memory;

public enum ReplyIntent {
    FROM_DRAFT,
    AGREE_ADD,
    POLITE_DECLINE,
    ASK_DETAIL
}
