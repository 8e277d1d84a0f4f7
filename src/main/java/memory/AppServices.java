package memory;

/**
 * The memory manager as the main activity reaches it (AppServices.scheduleUpdate on every resume);
 * the same behaviour as app.memory.AppServices.
 */
public final class AppServices extends app.memory.AppServices {
    public static final AppServices instance = new AppServices();

    private AppServices() {
    }
}
