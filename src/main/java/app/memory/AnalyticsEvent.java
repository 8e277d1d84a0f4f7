package app.memory;

/**
 * The product-analytics events the app sends. eventName is the name uploaded to PostHog; the
 * upload filter (EventSanitizer.kt) drops every event whose name is not one of these.
 */
public enum AnalyticsEvent {
    APP_OPENED("app_opened"),
    ONBOARDING_STARTED("onboarding_started"),
    ONBOARDING_STEP_VIEWED("onboarding_step_viewed"),
    ONBOARDING_ACTION("onboarding_action"),
    ONBOARDING_SETUP_STATE_CHANGED("onboarding_setup_state_changed"),
    ONBOARDING_FINISHED("onboarding_finished"),
    SETUP_READY("setup_ready"),
    AI_CONSENT_SHOWN("ai_consent_shown"),
    ROUTE_SELECTED("route_selected"),
    ACCOUNT_LOGIN_SUCCEEDED("account_login_succeeded"),
    ACCOUNT_LOGOUT_COMPLETED("account_logout_completed"),
    PURCHASE_FLOW_OPENED("purchase_flow_opened"),
    PURCHASE_COMPLETED("purchase_completed");

    public final String eventName;

    private AnalyticsEvent(String eventName) {
        this.eventName = eventName;
    }

    /** True for the events that belong to an onboarding run and carry its run id. */
    public final boolean isOnboarding() {
        return eventName.startsWith("onboarding_");
    }
}
