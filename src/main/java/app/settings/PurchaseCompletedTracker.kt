/*
 * Checks after a credits refresh whether a purchase has just completed, and if so logs one
 * PURCHASE_COMPLETED analytics event. The flag in subscribedState and the provider and expiry from
 * the store are read before refresh, then compared with the store afterwards. onComplete runs last
 * on every path.
 */
package app.settings

import android.content.Context
import androidx.compose.runtime.MutableState
import app.memory.AccountState
import app.memory.AnalyticsEvent
import app.memory.AnalyticsParam
import app.memory.AppSettings2
import app.memory.ClientPlatform
import app.memory.CreditsState
import app.memory.ProductAnalytics
import app.memory.SubscriptionStateHolder

class PurchaseCompletedTracker(
    private val settings: AppSettings2,
    private val context: Context,
    private val creditsState: CreditsState,
    private val holder: SubscriptionStateHolder,
    private val onComplete: () -> Unit,
    private val paywallState: MutableState<*>,
    private val subscribedState: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        val wasSubscribed = subscribedState.value
        // This read must happen before refresh, so that the later comparison sees the old account
        // values.
        val hadPendingPurchase = (creditsState.store.state.value as AccountState).activeSubscriptionProvider != null
        val previousExpiry = (creditsState.store.state.value as AccountState).activeSubscriptionExpiresAt
        creditsState.refresh(wasSubscribed)
        if (wasSubscribed) {
            val snapshot = creditsState.store.state.value as AccountState
            val nowSubscribed = !hadPendingPurchase && snapshot.activeSubscriptionProvider != null
            val newExpiry = snapshot.activeSubscriptionExpiresAt
            // A renewal means the expiry moved later, for example from 100 to 200; a null on
            // either side never counts.
            val renewed = previousExpiry != null && newExpiry != null && newExpiry > previousExpiry
            if (nowSubscribed || renewed) {
                // Once cleared, the flag makes a later run skip detection until it is set again.
                subscribedState.value = false
                val mode = if (snapshot.email == null) "anonymous" else "signed_in"
                val kind = when {
                    // A renewal without a newly appearing provider is reported as credit_pack.
                    nowSubscribed -> "subscription"
                    else -> "credit_pack"
                }
                ProductAnalytics.capture(
                    AnalyticsEvent.PURCHASE_COMPLETED,
                    ClientPlatform.ANDROID_APP,
                    settings.activeProvider(),
                    mode,
                    mapOf(
                        AnalyticsParam.PURCHASE_KIND to kind,
                        AnalyticsParam.PAYWALL_SOURCE to holder.currentTab,
                    ),
                )
            }
        }
        onComplete()
    }
}
