/*
 * Unlocks a language pack when needed, then downloads, installs and enables it, and records each
 * stage in the shared account state flow. The run method marks the pack busy, then inside
 * runCatching checks unlock status. It buys under the view model's purchase mutex with a second
 * check, syncs the wallet, and installs the downloaded payload, bumping the installed revision.
 * Only when the pack was not already unlocked does it then refresh the catalog. A failure becomes
 * an error message in the state, and the finally block clears the busy mark on every exit path.
 */
package app.memory

import com.ixrator.unimetype.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

internal class PurchaseSyncFlow(
    private val viewModel: CreditsState,
    private val account: LanguagePackCatalogItem,
) {
    suspend fun run(scope: CoroutineScope) {
        // The exposed state is cast to a mutable flow so this flow can write to it; every write
        // goes through update, which applies each change atomically against concurrent writers.
        val st = viewModel.state as kotlinx.coroutines.flow.MutableStateFlow<AccountState>
        // Clears any earlier error and adds the pack id to the busy set before network work; the
        // finally block removes it again.
        st.update {
            it.copy(
                errorMessage = null,
                errorShown = false,
                languagePackBusyIds = it.languagePackBusyIds + account.packId,
            )
        }

        try {
            runCatching {
                // A signed-out user fails here with the localized message, which onFailure copies
                // into errorMessage.
                val user = viewModel.accountStore.currentAccount()
                    ?: throw IllegalStateException(viewModel.getString(R.string.cp_sign_in_first))

                val existing = (st.value.languagePacks as List<LanguagePackCatalogItem>).firstOrNull { it.packId == account.packId }
                // Unlock status prefers the pack's entry in the current state and falls back to
                // the passed item when the list has no entry with that id.
                val wasUnlocked = existing?.unlocked ?: account.unlocked
                if (!wasUnlocked) {
                    viewModel.purchaseMutex.withLock {
                        // Check again under the lock: a concurrent purchase may already have unlocked the pack.
                        val current = (st.value.languagePacks as List<LanguagePackCatalogItem>).firstOrNull { it.packId == account.packId }
                        val unlockedNow = current?.unlocked ?: account.unlocked
                        if (!unlockedNow) {
                            val snapshot = EntitlementReader(viewModel.context!!).snapshot()
                            // Both analytics events fire only for paid packs, and both share one
                            // snapshot; with priceCredits 0 no event is sent but
                            // unlockLanguagePack still runs.
                            if (account.priceCredits > 0) AnalyticsTracker.track(
                                AnalyticsEvent.PURCHASE_FLOW_OPENED,
                                ClientPlatform.ANDROID_APP,
                                snapshot,
                                "signed_in",
                                mapOf(
                                    AnalyticsParam.PURCHASE_KIND to "credit_pack",
                                    AnalyticsParam.PAYWALL_SOURCE to "language_pack",
                                ),
                            )
                            viewModel.client.unlockLanguagePack(account.packId, user.token)
                            if (account.priceCredits > 0) AnalyticsTracker.track(
                                AnalyticsEvent.PURCHASE_COMPLETED,
                                ClientPlatform.ANDROID_APP,
                                snapshot,
                                "signed_in",
                                mapOf(
                                    AnalyticsParam.PURCHASE_KIND to "credit_pack",
                                    AnalyticsParam.PAYWALL_SOURCE to "language_pack",
                                ),
                            )
                            (viewModel.creditsCache.listener as CreditsRefreshListener).onCreditsChanged()
                            // The credits listener is notified and the wallet store invalidated
                            // before the fresh wallet sync whose values are copied into the state.
                            viewModel.walletStore.invalidate()

                            val s = viewModel.client.syncWallet(user.token)
                            st.update { it.copy(
                                balanceCredits = s.balanceCredits,
                                creditsAvailable = s.creditsAvailable,
                                activeSubscriptionProvider = s.activeSubscriptionProvider,
                                activeSubscriptionInterval = s.activeSubscriptionInterval,
                                activeSubscriptionExpiresAt = s.activeSubscriptionExpiresAt,
                                activeSubscriptionAutoRenews = s.activeSubscriptionAutoRenews,
                            ) }
                            // The account is refreshed only when the synced wallet reports credits
                            // available.
                            if (s.creditsAvailable) viewModel.refreshAccount(user)
                        }
                    }
                }

                // The download runs whether or not a purchase happened; wasUnlocked was read
                // before the lock, so a pack unlocked meanwhile by another call is still handled
                // as newly unlocked below.
                val payload = viewModel.client.downloadLanguagePack(account.packId, user.token)
                // Ignore the result if the signed-in account changed meanwhile.
                if (viewModel.accountStore.currentAccount()?.token != user.token) return@runCatching
                LexiconPackManager.INSTANCE.installPack(payload)
                LexiconPackManager.setPackEnabled(account.packId, true)
                // The revision rises by one per install, for example from 3 to 4, so observers see
                // a change even when the pack list is unchanged.
                st.update { state ->
                    val packs = if (!wasUnlocked) {
                        (state.languagePacks as List<LanguagePackCatalogItem>).map { if (it.packId == account.packId) it.copy(unlocked = true) else it }
                    } else {
                        state.languagePacks
                    }
                    state.copy(
                        languagePacks = packs,
                        languagePackInstalledRevision = state.languagePackInstalledRevision + 1,
                    )
                }
                // Packs that were already unlocked stop here; the catalog is fetched again only
                // after a new unlock.
                if (wasUnlocked) return@runCatching

                try {
                    val catalog = LexiconPackManager.parseCatalog(viewModel.client.fetchLanguagePackCatalog(user.token))
                    // The same token check as after the download keeps a catalog fetched for an
                    // earlier account out of the state.
                    if (viewModel.accountStore.currentAccount()?.token == user.token) {
                        st.update { it.copy(languagePacks = catalog) }
                    }
                } catch (e: Throwable) {
                    // Refreshing the catalog is best effort; the pack is already installed.
                }
            }.onFailure { e ->
                st.update {
                    // An exception without a message falls back to the cp_unavailable string.
                    it.copy(
                        errorMessage = e.message ?: viewModel.getString(R.string.cp_unavailable),
                        errorShown = true,
                    )
                }
            }
        } finally {
            // Runs after success, failure or cancellation, so the pack never stays marked busy.
            st.update { it.copy(languagePackBusyIds = it.languagePackBusyIds - account.packId) }
        }
    }
}
