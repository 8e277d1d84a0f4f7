/*
 * Immutable droplet menu entry with getters and value equality over all four fields. id and label
 * are required, while subtitle may be null.
 */
package app.ime.ui;

/**
 * One entry of a droplet menu group (DropletGroupOption.children): its id, the label and the
 * optional subtitle shown in the option pane, and whether it can be chosen now.
 */
public final class Option {
    public final String id;
    public final String label;
    public final String subtitle;
    public final boolean enabled;

    public Option(String id, String label, String subtitle, boolean enabled) {
        // getClass() throws NullPointerException for a null id or label before anything is stored.
        // This is why equals and hashCode can dereference them without checks.
        id.getClass();
        label.getClass();
        this.id = id;
        this.label = label;
        this.subtitle = subtitle;
        this.enabled = enabled;
    }

    public String getId() {
        return this.id;
    }

    public String getLabel() {
        return this.label;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Option)) {
            return false;
        }
        Option other = (Option) obj;
        // subtitle is the only nullable field, so it is the only one not compared through its own
        // equals.
        return this.id.equals(other.id) && this.label.equals(other.label) && y8.j.a(this.subtitle, other.subtitle)
                && this.enabled == other.enabled;
    }

    @Override
    public int hashCode() {
        int h = this.id.hashCode() * 31 + this.label.hashCode();
        // A null subtitle contributes 0, so an entry with no subtitle still hashes without error.
        h = h * 31 + (this.subtitle == null ? 0 : this.subtitle.hashCode());
        // Boolean.hashCode is 1231 for true and 1237 for false, so entries that differ only in
        // enabled hash differently.
        return h * 31 + Boolean.hashCode(this.enabled);
    }

    @Override
    public String toString() {
        // Prints all four fields, showing a missing subtitle as "null".
        return "Option(id=" + this.id + ", label=" + this.label + ", subtitle=" + this.subtitle + ", enabled=" + this.enabled + ")";
    }
}
