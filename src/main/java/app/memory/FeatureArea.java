/*
 * Five fixed feature areas; ordinals follow this declaration order, ACCOUNT first.
 */
package app.memory;

public enum FeatureArea {
    ACCOUNT,
    ONBOARDING,
    PURCHASE,
    SERVICE_SWITCH,
    SYNC_FEATURE
}
