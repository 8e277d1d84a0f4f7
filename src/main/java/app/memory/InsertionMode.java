/*
 * Lists fifteen insertion outcomes. Each carries a label equal to its constant name in lower case,
 * so SECURE_FIELD has label secure_field.
 */
package app.memory;

public enum InsertionMode {
    SECURE_FIELD("secure_field"),
    EXPLICIT_SELECTION("explicit_selection"),
    PARAGRAPH_READABLE("paragraph_readable"),
    CAPABILITY_TYPED_BUFFER("capability_typed_buffer"),
    SURROUNDING_BEFORE_CURSOR("surrounding_before_cursor"),
    TYPED_BUFFER_FALLBACK("typed_buffer_fallback"),
    TYPED_BUFFER_DEFAULT("typed_buffer_default"),
    DOCUMENT_RELATIVE("document_relative"),
    NO_READABLE_TARGET("no_readable_target"),
    NO_KEYSTROKE_MIRROR("no_keystroke_mirror"),
    UNCHANGED_OUTPUT("unchanged_output"),
    SOURCE_CHANGED("source_changed"),
    HOST_SELECTION("host_selection"),
    CLIENT_REQUIRES_EVIDENCE("client_requires_evidence"),
    SYNTHETIC_KEYS_UNAVAILABLE("synthetic_keys_unavailable");

    /**
     * Set once per constant by the constructor. It differs from name() only in case.
     */
    public final String label;

    InsertionMode(String label) {
        this.label = label;
    }
}
