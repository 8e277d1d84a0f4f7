package app.memory;

/**
 * The readiness outcomes past setup: ready ({@link ReadyState}) or blocked by a
 * SubscriptionBlocker ({@link BrokenResult}). It is an {@link AppScreen}, so classifying a setup
 * state gives one value of one type.
 */
public interface SubscriptionState extends AppScreen {
}
