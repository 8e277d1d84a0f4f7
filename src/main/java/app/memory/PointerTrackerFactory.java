package app.memory;

/**
 * Makes the pointer trackers a keyboard composition uses. The keyboard hands one to a disposable
 * effect keyed on the service (SwitchLambda kind 25); when that effect leaves the composition its
 * result (h1_2 kind 5) calls {@link #release()}, so trackers do not outlive the keyboard view.
 */
public interface PointerTrackerFactory {
    /** Drops every tracker this factory made. */
    void release();
}
