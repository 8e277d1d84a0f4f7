package app.memory;

/**
 * Readiness of the app's AI service as the setup screens show it: {@link Setup} names the step
 * that is still open, {@link ReadyState} means everything is in place, and {@link BrokenResult}
 * (a {@link SubscriptionState}) names what blocks a service that was set up.
 */
public interface AppScreen {
}
