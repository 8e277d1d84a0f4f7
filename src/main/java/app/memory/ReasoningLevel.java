/*
 * Two reasoning levels: INSTANT and LOW_REASONING.
 */
package app.memory;

public enum ReasoningLevel {
    INSTANT,
    LOW_REASONING
}
