package app.memory;

/**
 * Property keys of the analytics events. key is the property name uploaded with the event.
 */
public enum AnalyticsParam {
    ONBOARDING_VERSION("onboarding_version"),
    ONBOARDING_STEP("onboarding_step"),
    ONBOARDING_ACTION("onboarding_action"),
    COMPLETION_OUTCOME("completion_outcome"),
    KEYBOARD_ENABLED("keyboard_enabled"),
    KEYBOARD_SELECTED("keyboard_selected"),
    FULL_ACCESS("full_access"),
    AI_CONSENT("ai_consent"),
    SERVICE_READY("service_ready"),
    ACTION_TYPE("action_type"),
    PURCHASE_KIND("purchase_kind"),
    PAYWALL_SOURCE("paywall_source");

    public final String key;

    private AnalyticsParam(String key) {
        this.key = key;
    }
}
