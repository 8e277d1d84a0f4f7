package app.ime.ui;

/**
 * The long-press action registered by the key press with this id (service.pendingKeyAction). A
 * later press, a drag or the release clears it when the id is still its own.
 */
public final class PendingKeyAction {
    public final long id;
    public final KeyLongPressAction action;

    public PendingKeyAction(long id, KeyLongPressAction action) {
        this.id = id;
        this.action = action;
    }

    public long getId() {
        return this.id;
    }

    /** The press id under the name the delete / popup hold job reads. */
    public long getBits() {
        return this.id;
    }

    public KeyLongPressAction getAction() {
        return this.action;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingKeyAction)) {
            return false;
        }
        PendingKeyAction other = (PendingKeyAction) obj;
        return this.id == other.id && y8.j.a(this.action, other.action);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.id) * 31 + (this.action == null ? 0 : this.action.hashCode());
    }

    @Override
    public String toString() {
        return "PendingKeyAction(id=" + this.id + ", action=" + this.action + ")";
    }
}
