/*
 * Each instance runs one backend call chosen by label: delete-user, language-pack catalog, lexicon
 * sync, sign-in code, session revoke, analytics consent, or the wallet fetch. h builds a fresh
 * copy through o and calls r on it. r sends the request with ApiClient.sendRequest and checks the
 * reply with throwJsonError. It then returns k8.l_2.a, the raw response body, or a WalletSummary.
 * The wallet branch maps provider strings to BillingProvider and derives a Period from the
 * interval, or else from the product id. It reports subscription details only when the provider is
 * recognised.
 */
package app.memory;

import app.ui2.ComposeLambda;

import java.util.Locale;

import org.json.JSONObject;

/**
 * Suspend lambda behind account, catalog, lexicon and wallet requests;
 * {@link #label} selects the request.
 */
public final class AccountApiContinuation extends q8.i_2 implements x8.p_2 {
    // The auth token, or the e-mail address for the sign-in code request.
    public final String accessToken;
    public final ApiClient client;
    /**
     * Set at construction and copied by o. Values 0 to 5 each pick their own request, and any
     * other value runs the wallet request.
     */
    public final int label;

    public AccountApiContinuation(ApiClient client, String accessToken,
            o8.c_2 continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.client = client;
        this.accessToken = accessToken;
    }

    /**
     * Builds a new instance bound to completion p2, with the same client, token and label. p1 is
     * not used. Any label outside 0 to 5 is rebuilt as 6, which r handles through the same default
     * branch.
     */
    @Override
    public final o8.c_2 o(Object p1, o8.c_2 p2) {
        switch (label) {
            case 0:  return new AccountApiContinuation(client, accessToken, p2, 0);
            case 1:  return new AccountApiContinuation(client, accessToken, p2, 1);
            case 2:  return new AccountApiContinuation(client, accessToken, p2, 2);
            case 3:  return new AccountApiContinuation(client, accessToken, p2, 3);
            case 4:  return new AccountApiContinuation(client, accessToken, p2, 4);
            case 5:  return new AccountApiContinuation(client, accessToken, p2, 5);
            default: return new AccountApiContinuation(client, accessToken, p2, 6);
        }
    }

    /**
     * Makes a fresh instance through o and calls r on it with k8.l_2.a. Labels 0, 3, 4 and 5 drop
     * r's value and return k8.l_2.a, which is also what r returns for those labels, so every label
     * yields r's result.
     */
    @Override
    public final Object h(Object coroutineScope, Object continuation) {
        switch (label) {
            case 0: {
                ((AccountApiContinuation) o(coroutineScope, (o8.c_2) continuation))
                        .r(k8.l_2.a);
                return k8.l_2.a;
            }
            case 1: {
                return ((AccountApiContinuation) o(coroutineScope, (o8.c_2) continuation))
                        .r(k8.l_2.a);
            }
            case 2: {
                Object result = ((AccountApiContinuation) o(coroutineScope,
                        (o8.c_2) continuation)).r(k8.l_2.a);
                return result;
            }
            case 3: {
                ((AccountApiContinuation) o(coroutineScope, (o8.c_2) continuation))
                        .r(k8.l_2.a);
                return k8.l_2.a;
            }
            case 4: {
                ((AccountApiContinuation) o(coroutineScope, (o8.c_2) continuation))
                        .r(k8.l_2.a);
                return k8.l_2.a;
            }
            case 5: {
                ((AccountApiContinuation) o(coroutineScope, (o8.c_2) continuation))
                        .r(k8.l_2.a);
                return k8.l_2.a;
            }
            default: {
                return ((AccountApiContinuation) o(coroutineScope, (o8.c_2) continuation))
                        .r(k8.l_2.a);
            }
        }
    }

    /**
     * Sends the request picked by label. Every branch passes the response to throwJsonError before
     * it returns or reads the body. Any throwable, checked ones included, leaves through
     * sneakyThrow unchanged.
     */
    @Override
    public final Object r(Object result) {
        try {
            switch (label) {
                case 0: {
                    w1.c_2.N(result);
                    // Delete-user posts an empty JSON object as its body.
                    JSONObject requestBody = new JSONObject();
                    ApiClient apiClient = client;
                    ApiResponse response = ApiClient.sendRequest(apiClient,
                            "/api/auth/delete-user", "POST", accessToken, requestBody, null, null, 0x30);
                    ApiClient.throwJsonError(apiClient, response);
                    return k8.l_2.a;
                }
                case 1: {
                    w1.c_2.N(result);
                    ApiClient apiClient = client;
                    ApiResponse response = ApiClient.sendRequest(apiClient,
                            "/v1/language-packs/catalog", "GET", accessToken, null, null, null, 0x38);
                    ApiClient.throwJsonError(apiClient, response);
                    // The catalog body is returned as received; parsing is left to the caller.
                    return response.body;
                }
                case 2: {
                    w1.c_2.N(result);
                    String query = l8.l_2.O0(LexiconPackManager.INSTANCE.getPacks(), "&", null, null,
                            new ComposeLambda(25), 0x1e);
                    // An empty query leaves the path bare; otherwise the query follows a "?", so
                    // "a=1&b=2" gives "/v1/lexicon/sync?a=1&b=2".
                    String path = "/v1/lexicon/sync".concat(query.length() == 0 ? "" : "?".concat(query));
                    ApiClient apiClient = client;
                    ApiResponse response = ApiClient.sendRequest(apiClient, path, "GET", accessToken, null, null, null, 0x38);
                    ApiClient.throwJsonError(apiClient, response);
                    return response.body;
                }
                case 3: {
                    w1.c_2.N(result);
                    // The address travels in the JSON body with type "sign-in". null is passed
                    // where the other requests pass accessToken.
                    JSONObject requestBody = new JSONObject().put("email", accessToken)
                            .put("type", "sign-in");
                    ApiClient apiClient = client;
                    ApiResponse response = ApiClient.sendRequest(apiClient,
                            "/api/auth/email-otp/send-verification-otp", "POST", null, requestBody, null, null, 0x34);
                    ApiClient.throwJsonError(apiClient, response);
                    return k8.l_2.a;
                }
                case 4: {
                    w1.c_2.N(result);
                    ApiClient apiClient = client;
                    // Session revoke and analytics consent send no body, only the token.
                    ApiResponse response = ApiClient.sendRequest(apiClient,
                            "/v1/session/revoke", "POST", accessToken, null, null, null, 0x38);
                    ApiClient.throwJsonError(apiClient, response);
                    return k8.l_2.a;
                }
                case 5: {
                    w1.c_2.N(result);
                    ApiClient apiClient = client;
                    ApiResponse response = ApiClient.sendRequest(apiClient,
                            "/v1/analytics/consent", "POST", accessToken, null, null, null, 0x38);
                    ApiClient.throwJsonError(apiClient, response);
                    return k8.l_2.a;
                }
                default: {
                    w1.c_2.N(result);
                    ApiClient apiClient = client;
                    ApiResponse response = ApiClient.sendRequest(apiClient,
                            "/v1/wallet", "GET", accessToken, null, null, null, 0x38);
                    ApiClient.throwJsonError(apiClient, response);
                    JSONObject wallet = new JSONObject(response.body);
                    // optJSONObject gives null when active_subscription is absent or is not an
                    // object. Every subscription value read below then stays null.
                    JSONObject subscription = wallet.optJSONObject("active_subscription");
                    // auto_renews is kept only when the key is present and not JSON null.
                    // Otherwise autoRenews is null rather than false.
                    Boolean autoRenews = (subscription != null && subscription.has("auto_renews")
                            && !subscription.isNull("auto_renews"))
                            ? Boolean.valueOf(subscription.optBoolean("auto_renews")) : null;
                    // getLong and getString throw JSONException when balance_credits or
                    // wallet_status is missing, which fails the whole call; the subscription block
                    // is read leniently instead.
                    long balanceCredits = wallet.getLong("balance_credits");
                    String walletStatus = wallet.getString("wallet_status");
                    String provider = subscription != null ? subscription.optString("provider") : null;
                    // optString gives an empty string for a missing key, so a subscription without
                    // an interval reaches the product-id fallback with interval "".
                    String interval = subscription != null ? subscription.optString("interval") : null;
                    String productId = subscription != null ? subscription.optString("product_id") : null;
                    String expiresAt = subscription != null ? subscription.optString("expires_at") : null;
                    BillingProvider billingProvider = null;
                    if (provider != null) {
                        // A string switch: each case value is the provider string's hashCode, and
                        // equals confirms the match. Any other provider, such as "paddle", leaves
                        // billingProvider null.
                        switch (provider.hashCode()) {
                            case -891985843:
                                if (provider.equals("stripe")) billingProvider = BillingProvider.STRIPE;
                                break;
                            case -334831238:
                                if (provider.equals("google_play")) billingProvider = BillingProvider.GOOGLE_PLAY;
                                break;
                            case 1220447902:
                                if (provider.equals("apple_app_store")) billingProvider = BillingProvider.APPLE_APP_STORE;
                                break;
                        }
                    }
                    Period period = y8.j.a(interval, "month") ? Period.MONTH
                            : y8.j.a(interval, "year") ? Period.YEAR : null;
                    if (period == null) {
                        if (productId != null) {
                            // Lowercasing with Locale.ROOT keeps the suffix test independent of
                            // the device locale. For example, "PREMIUM_YEARLY_PASS" becomes
                            // "premium_yearly_pass", which ends with "_yearly_pass" and gives
                            // YEAR.
                            Locale root = Locale.ROOT;
                            String lowerCase = productId.toLowerCase(root);
                            // Without an interval, a yearly product id means YEAR and any other non-blank id means MONTH.
                            if (lowerCase.endsWith(".yearly") || lowerCase.endsWith("-yearly")
                                    || lowerCase.endsWith("_yearly") || lowerCase.endsWith("-yearly-pass")
                                    || lowerCase.endsWith("_yearly_pass")) {
                                period = Period.YEAR;
                            } else {
                                period = !g9.l_2.G0(lowerCase) ? Period.MONTH : null;
                            }
                        } else {
                            period = null;
                        }
                    }
                    // expires_at is dropped when it is missing, when g9.l_2.G0 holds for it, or
                    // when it is the text "null".
                    String validUntil = (expiresAt == null || g9.l_2.G0(expiresAt)
                            || expiresAt.equals("null")) ? null : expiresAt;
                    // Only the exact status "available" sets available; any other status,
                    // including a different letter case, gives false.
                    boolean available = walletStatus.equals("available");
                    // Subscription details are reported only with a known provider. A provider of
                    // "paddle" with interval "month" still yields a null period, expiry and
                    // auto-renew flag, while balance and availability are kept.
                    Period subscriptionPeriod = (billingProvider == null) ? null : period;
                    String subscriptionValidUntil = (billingProvider == null) ? null : validUntil;
                    return new WalletSummary(balanceCredits, available, billingProvider, subscriptionPeriod,
                            subscriptionValidUntil, (billingProvider == null) ? null : autoRenews);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is only there for the compiler. The caller
            // gets the original exception, such as a JSONException, not a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it cannot fail, and the same object is thrown.
        throw (T) thrown;
    }
}
