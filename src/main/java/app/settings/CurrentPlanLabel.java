/*
 * Wraps one plan label string as a value object whose equality and hash depend only on that label,
 * so two instances with the same text are interchangeable as map or set keys.
 */
package app.settings;

public final class CurrentPlanLabel implements Labeled {
    public final String label;

    public CurrentPlanLabel(String label) {
        this.label = label;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrentPlanLabel)) {
            return false;
        }
        if (!y8.j.a(this.label, ((CurrentPlanLabel) other).label)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null label makes this throw NullPointerException.
        return this.label.hashCode();
    }

    @Override
    public String toString() {
        return t0.s_2.a("CurrentPlan(label=", this.label, ")");
    }
}
