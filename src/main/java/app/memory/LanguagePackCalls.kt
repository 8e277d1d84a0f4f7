package app.memory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The language-pack and wallet calls PurchaseSyncFlow makes on the backend client, over the
 * request bodies the tree holds (ApiRequestContinuation 2 and 4; AccountApiContinuation 1 and 6
 * through ApiClient.fetchWithToken and sendWithToken), run on the IO dispatcher; and the copies it
 * makes of the account state and of a catalog item.
 */

/** Buys the pack with the account's credits: POST /v1/language-packs/{id}/purchase. */
internal suspend fun ApiClient.unlockLanguagePack(packId: String, token: String) {
    withContext(Dispatchers.IO) { ApiRequestContinuation(packId, this@unlockLanguagePack, token, null, 4).r(k8.l_2.a) }
}

/** The pack's content as JSON: GET /v1/language-packs/{id}/download. */
internal suspend fun ApiClient.downloadLanguagePack(packId: String, token: String): String =
    withContext(Dispatchers.IO) { ApiRequestContinuation(packId, this@downloadLanguagePack, token, null, 2).r(k8.l_2.a) as String }

/** The account's catalog JSON (prices, unlocked packs): GET /v1/language-packs/catalog. */
internal suspend fun ApiClient.fetchLanguagePackCatalog(token: String): String =
    suspendCoroutineUninterceptedOrReturn<Any?> { fetchWithToken(token, CallerContinuation.of(it)) } as String

/** The account's wallet (balance, subscription), read again from the server. */
internal suspend fun ApiClient.syncWallet(token: String): WalletSummary =
    suspendCoroutineUninterceptedOrReturn<Any?> { sendWithToken(token, CallerContinuation.of(it)) } as WalletSummary

/** A copy of the account state; errorMessage and errorShown are its message and messageIsError. */
internal fun AccountState.copy(
    errorMessage: String? = message,
    errorShown: Boolean = messageIsError,
    balanceCredits: Long? = this.balanceCredits,
    creditsAvailable: Boolean? = this.creditsAvailable,
    activeSubscriptionProvider: BillingProvider? = this.activeSubscriptionProvider,
    activeSubscriptionInterval: Period? = this.activeSubscriptionInterval,
    activeSubscriptionExpiresAt: String? = this.activeSubscriptionExpiresAt,
    activeSubscriptionAutoRenews: Boolean? = this.activeSubscriptionAutoRenews,
    languagePacks: List<*> = this.languagePacks,
    languagePackBusyIds: Set<*> = this.languagePackBusyIds,
    languagePackInstalledRevision: Int = this.languagePackInstalledRevision,
): AccountState = AccountState(
    policy, email, name, avatarUrl, balanceCredits, creditsAvailable, activeSubscriptionProvider,
    activeSubscriptionInterval, activeSubscriptionExpiresAt, activeSubscriptionAutoRenews, busy, operation,
    errorMessage, errorShown, otpRateLimitedUntilMillis, otpResendCooldownUntilMillis, balanceRequired,
    languagePacks, languagePackBusyIds, languagePackInstalledRevision,
)

/** A copy of the catalog item with another unlocked flag. */
internal fun LanguagePackCatalogItem.copy(unlocked: Boolean): LanguagePackCatalogItem = LanguagePackCatalogItem(
    packId, titleZh, titleEn, descriptionZh, descriptionEn, priceCredits, capabilities, unlocked, titles,
    descriptions, localeScope,
)
