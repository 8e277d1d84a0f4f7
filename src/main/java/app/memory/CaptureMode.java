/*
 * Four capture sources: selection, typed buffer, paragraph, or none.
 */
package app.memory;

public enum CaptureMode {
    SELECTION,
    TYPED_BUFFER,
    PARAGRAPH,
    NONE
}
