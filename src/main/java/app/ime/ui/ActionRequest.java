/*
 * Immutable value carrying a candidate, the input text, an optional context string, a list of
 * rejected items and an editor generation number. withRejected copies all other fields and swaps
 * in a new rejected list, so a request can be re-issued without rebuilding it. equals, hashCode
 * and toString all cover the five fields.
 */
package app.ime.ui;

import java.util.List;

public final class ActionRequest {
    public final Candidate candidate;
    public final String input;
    public final String context;
    /**
     * Raw list, stored exactly as passed with no copy, so later changes to the caller's list show
     * through here.
     */
    public final List rejected;
    public final long editorGeneration;

    public ActionRequest(Candidate candidate, String input, String context, List rejected, long editorGeneration) {
        this.candidate = candidate;
        this.input = input;
        this.context = context;
        this.rejected = rejected;
        this.editorGeneration = editorGeneration;
    }

    /**
     * Returns a new request with candidate, input, context and editorGeneration from the given one
     * and list as rejected; the given request is not changed.
     */
    public static ActionRequest withRejected(ActionRequest actionRequest, List list) {
        return new ActionRequest(actionRequest.candidate, actionRequest.input, actionRequest.context, list, actionRequest.editorGeneration);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionRequest)) {
            return false;
        }
        ActionRequest actionRequest = (ActionRequest) obj;
        if (!y8.j.a(this.candidate, actionRequest.candidate)) {
            return false;
        }
        if (!y8.j.a(this.input, actionRequest.input)) {
            return false;
        }
        if (!y8.j.a(this.context, actionRequest.context)) {
            return false;
        }
        if (!y8.j.a(this.rejected, actionRequest.rejected)) {
            return false;
        }
        // A primitive comparison, so two requests with equal text but different generations are
        // not equal.
        return this.editorGeneration == actionRequest.editorGeneration;
    }

    public final int hashCode() {
        // candidate.hashCode() is called directly, so hashing needs a non-null candidate; context
        // is the only field given a null branch, contributing 0 when null.
        int hash = a0.b_2.h(this.input, this.candidate.hashCode() * 31, 31);
        String context = this.context;
        return Long.hashCode(this.editorGeneration) + a0.b_2.i(this.rejected, (hash + (context == null ? 0 : context.hashCode())) * 31, 31);
    }

    public final String toString() {
        return "ActionRequest(candidate=" + this.candidate + ", input=" + this.input + ", context=" + this.context + ", rejected=" + this.rejected + ", editorGeneration=" + this.editorGeneration + ")";
    }
}
