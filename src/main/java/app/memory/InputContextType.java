/*
 * Two kinds of input context: a key event, or a read of the text before the cursor.
 */
package app.memory;

public enum InputContextType { KEY_EVENT, READ_BEFORE_CURSOR }
