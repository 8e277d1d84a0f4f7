/*
 * Composable content lambda that takes a composer and an Integer. Mode 0 renders the feedback
 * section and any other mode the languages section, both with the same settings, store and two
 * callbacks.
 */
package app.settings;

public final class TransitionHandler implements functions.BinaryFunction {
    public final int mode;

    public final app.memory.AppSettings2 service;
    public final app.memory.AppSettings store;
    public final functions.Supplier onFirst;
    public final functions.Supplier onSecond;

    public TransitionHandler(final app.memory.AppSettings2 service, final app.memory.AppSettings store, final functions.Supplier onFirst, final functions.Supplier onSecond, int id, int mode) {
        this.mode = mode;
        this.service = service;
        this.store = store;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
    }

    @Override
    public final Object accept(Object first, Object second) {
        int mode = this.mode;
        runtime.UiComposer composer = (runtime.UiComposer) first;
        ((Integer) second).getClass();
        // The flags come from a fixed constant, so every call passes the same value to the
        // section.
        int flags = runtime.ComposeRuntime.changedFlags(3145);
        switch(mode) {
            case 0:
                app.settings.AccountScreens.FeedbackSection(this.service, this.store, this.onFirst, this.onSecond, composer, flags);
                break;
            default:
                app.settings.AccountScreens.languagesSection(this.service, this.store, this.onFirst, this.onSecond, composer, flags);
                break;
        }
        return base.UnitValue.INSTANCE;
    }
}
