package overlay;

/**
 * An overlay shown over the keyboard (service.showOverlay / currentOverlay). A dismissible overlay
 * is closed by the delayed hide job when it is still the current one.
 */
public class Overlay {
    public final String id;
    public final boolean dismissible;

    public Overlay(String id, boolean dismissible) {
        id.getClass();
        this.id = id;
        this.dismissible = dismissible;
    }

    public String getId() {
        return this.id;
    }

    public boolean getDismissible() {
        return this.dismissible;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Overlay)) {
            return false;
        }
        Overlay other = (Overlay) obj;
        return this.id.equals(other.id) && this.dismissible == other.dismissible;
    }

    @Override
    public int hashCode() {
        return this.id.hashCode() * 31 + Boolean.hashCode(this.dismissible);
    }

    @Override
    public String toString() {
        return "Overlay(id=" + this.id + ", dismissible=" + this.dismissible + ")";
    }
}
