package app.memory;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.core.AppComponents;

import com.ixrator.unimetype.android.R;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * Account and credits state of the settings app: the signed-in session (kept encrypted in the
 * session store), the wallet (balance, credits availability and the active subscription, cached
 * per e-mail in the wallet snapshot), the client policy and the language-pack catalog, published
 * as one AccountState in {@link #state}.
 *
 * <p>It runs the account jobs against the app's backend through {@link ApiClient} and the
 * request bodies already in the tree (AccountApiContinuation, DeviceAuthContinuation,
 * RemoteConfigLoader): e-mail one-time code (send, verify), browser sign-in with a device code
 * (request, poll), Google id-token exchange, session check, wallet refresh, language-pack unlock
 * with credits and download, sign-out with session revocation, and the local reset after an
 * account deletion. Network work runs on the IO dispatcher; results are published through the
 * state flow and callbacks run on the main thread.
 *
 * <p>Several callers name the same parts differently: the scope is also {@code g} and
 * {@code coroutineScope}; the account store is also {@code accountRepository}, {@code store} and
 * {@code accountState}; the session store is also {@code sessions}. Each pair is one object.
 */
public final class CreditsState {
    private static final String TAG = "UnimeTypeAccount";
    /** A new code can be asked for one minute after the last one was sent. */
    private static final long OTP_RESEND_COOLDOWN_MS = 60_000L;
    /** After the server rate-limits code requests (HTTP 429), sending waits ten minutes. */
    private static final long OTP_RATE_LIMIT_MS = 10L * 60_000L;

    public final Context context;
    public final ApiClient client;

    /** Main-thread scope with a supervisor job, so one failed job does not cancel the others. */
    public final i9.x_2 scope;
    public final i9.x_2 g;
    public final i9.x_2 coroutineScope;

    public final AccountStore accountStore;
    public final AccountStore accountRepository;
    public final AccountStore store;
    public final AccountStore accountState;

    /** The AccountState flow (a MutableStateFlow); the same object as accountStore.state. */
    public final l9.c0_2 state;
    /** The same flow as a Flow, for collectors. */
    public final l9.d_2 flowSource;

    public final SessionStore sessionStore;
    public final SessionStore sessions;
    public final WalletStore walletStore;
    public final CreditsCache creditsCache;

    /** Held while a language pack is bought, so two purchases of one pack never overlap. */
    public final kotlinx.coroutines.sync.Mutex purchaseMutex;

    private final PrefsStore policyStore;

    public CreditsState(Context context) {
        Context appContext = context.getApplicationContext();
        this.context = appContext != null ? appContext : context;
        this.client = new ApiClient();
        i9.x_2 mainScope = i9.a0_2.a(a.a_2.H(i9.a0_2.b(), n9.m_2.a.l));
        this.scope = mainScope;
        this.g = mainScope;
        this.coroutineScope = mainScope;
        this.sessionStore = new SessionStore(new AppComponents(this.context, 23));
        this.sessions = this.sessionStore;
        this.walletStore = new WalletStore(new PrefsStore(this.context, 1));
        this.policyStore = new PrefsStore(this.context, 0);
        this.creditsCache = new CreditsCache();
        this.creditsCache.listener = new WalletInvalidation(this.walletStore);
        this.purchaseMutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);

        NativeSession session = sessionStore.current();
        WalletSummary wallet = session != null ? walletStore.load(session.email) : null;
        AccountState initial = new AccountState(policyStore.loadPolicy(),
                session != null ? session.email : null,
                session != null ? session.name : null,
                session != null ? session.imageUrl : null,
                wallet != null ? Long.valueOf(wallet.balanceCredits) : null,
                wallet != null ? Boolean.valueOf(wallet.creditsAvailable) : null,
                wallet != null ? wallet.activeSubscriptionProvider : null,
                wallet != null ? wallet.activeSubscriptionInterval : null,
                wallet != null ? wallet.activeSubscriptionExpiresAt : null,
                wallet != null ? wallet.activeSubscriptionAutoRenews : null,
                false, session != null ? SignInState.BOOTSTRAPPING : null, null, false, 0L, 0L,
                balanceRequired(session, wallet), catalogSnapshot(), Collections.emptySet(), 0);
        this.accountStore = new AccountStore(initial, sessionStore);
        this.accountRepository = accountStore;
        this.store = accountStore;
        this.accountState = accountStore;
        this.state = accountStore.state;
        this.flowSource = accountStore.state;

        // Bootstrap: policy, session check and wallet. Failures only leave the cached values.
        launchIo((s, c) -> {
            loadBlocking();
            return k8.l_2.a;
        });
    }

    public final String getString(int resId) {
        return context.getString(resId);
    }

    /** The current AccountState. */
    public final AccountState current() {
        return (AccountState) state.getValue();
    }

    // ---------------------------------------------------------------------------------------
    // Suspend entry points (the last parameter is the caller's continuation).

    /** Loads the client policy, checks the stored session and refreshes the wallet. */
    public final Object load(Continuation completion) {
        return onIo(() -> {
            loadBlocking();
            return k8.l_2.a;
        }, completion);
    }

    /** Re-reads the wallet of the signed-in account; with force the session is checked too. */
    public final Object refresh(boolean force, Continuation completion) {
        return continueWith(force, completion);
    }

    /** The body of refresh. */
    public final Object continueWith(boolean force, Continuation completion) {
        return onIo(() -> {
            refreshBlocking(force);
            return k8.l_2.a;
        }, completion);
    }

    /** Checks the user's session with the server and refreshes the wallet; the session or null. */
    public final Object refreshAccount(NativeSession user, Continuation completion) {
        return continueReauth(user != null ? user.token : null, completion);
    }

    /**
     * Checks the session of the token (the stored one when null) with the server; the stored
     * profile is updated from the answer. An expired session signs the user out locally.
     */
    public final Object continueReauth(String token, Continuation completion) {
        return onIo(() -> {
            NativeSession session = reauthBlocking(token);
            if (session != null) {
                refreshEntitlementBlocking(session);
            }
            return session;
        }, completion);
    }

    /** Fetches the client policy (supported / update available / update required). */
    public final Object continueSuspend(Continuation completion) {
        return onIo(this::refreshPolicyBlocking, completion);
    }

    /** Reads the wallet of the session (the stored one when null) and publishes it. */
    public final Object refreshEntitlement(NativeSession session, Continuation completion) {
        return onIo(() -> refreshEntitlementBlocking(session != null ? session : sessionStore.current()),
                completion);
    }

    /** Starts a browser sign-in: the device code, user code and verification address. */
    public final Object request(Continuation<? super DeviceCodeGrant> completion) {
        return onIo(this::requestDeviceCodeBlocking, completion);
    }

    /** Waits for the browser approval of the grant; the new session, or null. */
    public final Object poll(DeviceCodeGrant grant, Continuation<? super NativeSession> completion) {
        return signInWithDeviceCode(grant, completion);
    }

    /** The body of poll. */
    public final Object signInWithDeviceCode(DeviceCodeGrant grant, Continuation completion) {
        return i9.a0_2.A(p9.d_2.i,
                (Function2) (s, c) -> pollBlocking(grant, ((Continuation) c).getContext()), completion);
    }

    /** Signs in with a verified e-mail code; the new session, or null. */
    public final Object verifyCode(String email, String code, Continuation completion) {
        return onIo(() -> verifyCodeBlocking(email, code), completion);
    }

    /** Signs in with a Google id token; the new session, or null. */
    public final Object signInWithIdToken(String idToken, Continuation completion) {
        return onIo(() -> idTokenSignInBlocking(idToken), completion);
    }

    // ---------------------------------------------------------------------------------------
    // Fire-and-forget actions of the screens.

    /** Sends a sign-in code to the e-mail address; onResult gets true once it was sent. */
    public final void send(String email, x8.l_2 onResult) {
        launchIo((s, c) -> {
            boolean sent = sendCodeBlocking(email);
            onMain(() -> onResult.i(Boolean.valueOf(sent)));
            return k8.l_2.a;
        });
    }

    /** The same as send: the e-mail field's search action sends the code. */
    public final void search(String email, x8.l_2 onResult) {
        send(email, onResult);
    }

    /**
     * Verifies the e-mail code; onDone always runs afterwards, onSignedIn only when the account is
     * signed in then (both on the main thread).
     */
    public final void verify(String email, String code, x8.a_2 onDone, x8.a_2 onSignedIn) {
        launchIo((s, c) -> {
            verifyCodeBlocking(email, code);
            finish(onDone, onSignedIn);
            return k8.l_2.a;
        });
    }

    /**
     * Unlocks a language pack with credits when it is locked, downloads and installs it, and
     * enables it. A signed-in account is required.
     */
    public final void install(LanguagePackCatalogItem item) {
        // The first commit's purchase flow: sign-in check, unlock with credits under the purchase
        // lock, wallet re-read, download, install and enable, catalog refresh.
        launchIo((s, c) -> new PurchaseSyncFlow(this, item).run((kotlinx.coroutines.CoroutineScope) s, (Continuation) c));
    }

    /**
     * Signs out on this device: forgets the session, its wallet snapshot and the account state.
     * The analytics identity is left to the caller, which reports the sign-out with it first.
     */
    public final void clear() {
        NativeSession session = sessionStore.current();
        sessionStore.clear();
        if (session != null) {
            walletStore.forget(session.email);
        }
        publishSignedOut(null, false);
    }

    /**
     * Resets the account after its deletion was asked for: like clear, and the wallet snapshot
     * file is emptied whoever it belonged to.
     */
    public final void reset() {
        sessionStore.clear();
        walletStore.invalidate();
        publishSignedOut(null, false);
    }

    // ---------------------------------------------------------------------------------------
    // Blocking bodies (run on the IO dispatcher).

    private void loadBlocking() {
        refreshPolicyBlocking();
        NativeSession session = sessionStore.current();
        if (session != null) {
            NativeSession checked = reauthBlocking(session.token);
            if (checked != null) {
                refreshEntitlementBlocking(checked);
                refreshCatalogBlocking(checked);
                syncLexiconBlocking(checked);
            }
        }
        update(s -> copyOperation(s, null, s.busy));
    }

    private void refreshBlocking(boolean force) {
        NativeSession session = sessionStore.current();
        if (session == null) {
            return;
        }
        if (force) {
            session = reauthBlocking(session.token);
            if (session == null) {
                return;
            }
        }
        refreshEntitlementBlocking(session);
    }

    private ClientPolicy refreshPolicyBlocking() {
        try {
            ClientPolicy policy = (ClientPolicy) new RemoteConfigLoader(client, null, 0).r(k8.l_2.a);
            policyStore.savePolicy(policy);
            update(s -> AccountState.copy(s, policy, null, null, null, null, null, null, null, null, null,
                    false, null, null, false, 0L, 0L, false, null, null, 0, 0xFFFFE));
            return policy;
        } catch (Throwable e) {
            Log.w(TAG, "client policy failed", e);
            return null;
        }
    }

    private NativeSession reauthBlocking(String token) {
        String sessionToken = token != null ? token : tokenOrNull();
        if (sessionToken == null) {
            return null;
        }
        try {
            NativeSession session = (NativeSession) new DeviceAuthContinuation(client, sessionToken, null, 1)
                    .invokeSuspend(k8.l_2.a);
            // Another sign-in or a sign-out may have happened meanwhile.
            if (!sessionToken.equals(tokenOrNull())) {
                return null;
            }
            sessionStore.save(session);
            update(s -> AccountState.copy(s, null, session.email, session.name, session.imageUrl, null, null,
                    null, null, null, null, false, null, null, false, 0L, 0L, false, null, null, 0, 0xFFFF1));
            return session;
        } catch (Throwable e) {
            if (e instanceof ApiException && ((ApiException) e).code == 401 && sessionToken.equals(tokenOrNull())) {
                // The server ended the session: sign out here too.
                clear();
                ProductAnalytics.resetAccountIdentity();
                update(s -> copyMessage(s, e.getMessage(), true));
            } else {
                Log.w(TAG, "session check failed", e);
            }
            return null;
        }
    }

    private WalletSummary refreshEntitlementBlocking(NativeSession session) {
        if (session == null) {
            return null;
        }
        update(s -> copyOperation(s, SignInState.REFRESHING_BALANCE, s.busy));
        try {
            WalletSummary wallet = (WalletSummary) new AccountApiContinuation(client, session.token, null, 6)
                    .r(k8.l_2.a);
            if (!session.token.equals(tokenOrNull())) {
                return null;
            }
            walletStore.save(session.email, wallet);
            publishWallet(session, wallet);
            return wallet;
        } catch (Throwable e) {
            Log.w(TAG, "wallet refresh failed", e);
            return null;
        } finally {
            update(s -> s.operation == SignInState.REFRESHING_BALANCE ? copyOperation(s, null, s.busy) : s);
        }
    }

    /** Reads the account's language-pack catalog (unlocked packs, prices); best effort. */
    private void refreshCatalogBlocking(NativeSession session) {
        try {
            String catalog = (String) new AccountApiContinuation(client, session.token, null, 1).r(k8.l_2.a);
            List packs = LexiconPackManager.saveCatalog(catalog);
            if (!packs.isEmpty() && session.token.equals(tokenOrNull())) {
                update(s -> AccountState.copy(s, null, null, null, null, null, null, null, null, null, null, false,
                        null, null, false, 0L, 0L, false, packs, null, 0, 0xDFFFF));
            }
        } catch (Throwable e) {
            Log.w(TAG, "catalog refresh failed", e);
        }
    }

    /**
     * Lexicon sync (GET /v1/lexicon/sync): the packs this device holds, and every pack the account
     * bought elsewhere, in the server's current version replace the stored packs; best effort.
     */
    private void syncLexiconBlocking(NativeSession session) {
        try {
            LexiconPackManager manager = LexiconPackManager.INSTANCE;
            List asked = manager.getPacks();
            String packs = (String) new AccountApiContinuation(client, session.token, null, 2).r(k8.l_2.a);
            // An answer for packs that changed meanwhile (one was installed) would undo that change.
            synchronized (manager) {
                if (session.token.equals(tokenOrNull()) && manager.getPacks() == asked) {
                    manager.savePacks(packs);
                }
            }
        } catch (Throwable e) {
            Log.w(TAG, "lexicon sync failed", e);
        }
    }

    private DeviceCodeGrant requestDeviceCodeBlocking() {
        update(s -> copyMessage(copyOperation(s, SignInState.REQUESTING_CODE, true), null, false));
        try {
            return (DeviceCodeGrant) new RemoteConfigLoader(client, null, 1).r(k8.l_2.a);
        } catch (Throwable e) {
            Log.w(TAG, "device code request failed", e);
            update(s -> copyMessage(s, errorText(e), true));
            return null;
        } finally {
            update(s -> copyOperation(s, null, false));
        }
    }

    /**
     * Polls the token endpoint every interval seconds until the user approves (the session is
     * stored), denies, or the code expires; slow_down adds five seconds to the interval. Stops
     * when the calling job is cancelled.
     */
    private NativeSession pollBlocking(DeviceCodeGrant grant, CoroutineContext jobContext) {
        if (grant == null) {
            return null;
        }
        long intervalMs = Math.max(1, grant.intervalSeconds) * 1000L;
        long deadline = System.currentTimeMillis() + Math.max(1, grant.expiresInSeconds) * 1000L;
        update(s -> copyOperation(s, SignInState.SIGNING_IN, s.busy));
        try {
            while (System.currentTimeMillis() < deadline && kotlinx.coroutines.JobKt.isActive(jobContext)) {
                try {
                    Thread.sleep(intervalMs);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return null;
                }
                if (!kotlinx.coroutines.JobKt.isActive(jobContext)) {
                    return null;
                }
                NativeSession approved;
                try {
                    approved = (NativeSession) new DeviceAuthContinuation(client, grant.deviceCode, null, 0)
                            .invokeSuspend(k8.l_2.a);
                } catch (Throwable e) {
                    if (e instanceof ApiException && "slow_down".equals(((ApiException) e).detail)) {
                        intervalMs += 5000L;
                        continue;
                    }
                    Log.w(TAG, "device sign-in failed", e);
                    update(s -> copyMessage(s, errorText(e), true));
                    return null;
                }
                if (approved == null) {
                    continue;
                }
                // The token answer may carry only the token; the session call fills in the user.
                NativeSession session = approved;
                if (approved.userId == null || approved.email == null || approved.email.isEmpty()) {
                    try {
                        session = (NativeSession) new DeviceAuthContinuation(client, approved.token, null, 1)
                                .invokeSuspend(k8.l_2.a);
                    } catch (Throwable e) {
                        Log.w(TAG, "session after device sign-in failed", e);
                        update(s -> copyMessage(s, errorText(e), true));
                        return null;
                    }
                }
                signedIn(session);
                return session;
            }
            update(s -> copyMessage(s, "The sign-in code expired. Try again.", true));
            return null;
        } finally {
            update(s -> s.operation == SignInState.SIGNING_IN ? copyOperation(s, null, s.busy) : s);
        }
    }

    private boolean sendCodeBlocking(String email) {
        AccountState before = current();
        long now = System.currentTimeMillis();
        if (email == null || email.isEmpty() || before.otpRateLimitedUntilMillis > now) {
            return false;
        }
        update(s -> copyMessage(copyOperation(s, SignInState.REQUESTING_CODE, true), null, false));
        try {
            new AccountApiContinuation(client, email, null, 3).r(k8.l_2.a);
            long sentAt = System.currentTimeMillis();
            update(s -> AccountState.copy(s, null, null, null, null, null, null, null, null, null, null, false,
                    null, null, false, 0L, sentAt + OTP_RESEND_COOLDOWN_MS, false, null, null, 0, 0xF7FFF));
            return true;
        } catch (Throwable e) {
            Log.w(TAG, "sign-in code request failed", e);
            if (e instanceof ApiException && ((ApiException) e).code == 429) {
                long until = System.currentTimeMillis() + OTP_RATE_LIMIT_MS;
                update(s -> AccountState.copy(s, null, null, null, null, null, null, null, null, null, null, false,
                        null, null, false, until, 0L, false, null, null, 0, 0xFBFFF));
            }
            update(s -> copyMessage(s, errorText(e), true));
            return false;
        } finally {
            update(s -> copyOperation(s, null, false));
        }
    }

    private NativeSession verifyCodeBlocking(String email, String code) {
        update(s -> copyMessage(copyOperation(s, SignInState.SIGNING_IN, true), null, false));
        try {
            JSONObject body = new JSONObject().put("email", email).put("otp", code);
            NativeSession session = postForSession("/api/auth/sign-in/email-otp", body, email);
            signedIn(session);
            return session;
        } catch (Throwable e) {
            Log.w(TAG, "e-mail sign-in failed", e);
            update(s -> copyMessage(s, errorText(e), true));
            return null;
        } finally {
            update(s -> copyOperation(s, null, false));
        }
    }

    private NativeSession idTokenSignInBlocking(String idToken) {
        update(s -> copyMessage(copyOperation(s, SignInState.SIGNING_IN, true), null, false));
        try {
            JSONObject body = new JSONObject().put("provider", "google")
                    .put("idToken", new JSONObject().put("token", idToken));
            NativeSession session = postForSession("/api/auth/sign-in/social", body, null);
            signedIn(session);
            return session;
        } catch (Throwable e) {
            Log.w(TAG, "Google sign-in failed", e);
            update(s -> copyMessage(s, errorText(e), true));
            return null;
        } finally {
            update(s -> copyOperation(s, null, false));
        }
    }

    /**
     * Posts a sign-in body and reads the session the way the device-code answer is read: the
     * set-auth-token header wins over the body's token; the user's e-mail falls back to the one
     * the user typed, and a session without a user is completed with the session call.
     */
    private NativeSession postForSession(String path, JSONObject body, String fallbackEmail) throws Exception {
        ApiResponse response = ApiClient.sendRequest(client, path, "POST", null, body, null, null, 0x34);
        ApiClient.throwJsonError(client, response);
        JSONObject json = new JSONObject(response.body);
        String token = response.authToken;
        if (token == null) {
            token = blankToNull(json.optString("token"));
        }
        if (token == null) {
            throw new ApiException("no_session", response.status, "Account response did not include a session");
        }
        JSONObject user = json.optJSONObject("user");
        String email = user != null ? blankToNull(user.optString("email")) : null;
        if (email == null || user.optString("id").trim().isEmpty()) {
            return (NativeSession) new DeviceAuthContinuation(client, token, null, 1).invokeSuspend(k8.l_2.a);
        }
        return new NativeSession(token, email != null ? email : fallbackEmail, blankToNull(user.optString("id")),
                blankToNull(user.optString("name")), blankToNull(user.optString("image")));
    }

    // ---------------------------------------------------------------------------------------
    // State helpers.

    private void signedIn(NativeSession session) {
        if (session == null) {
            return;
        }
        sessionStore.save(session);
        if (session.userId != null) {
            String distinctId = "account_" + session.userId;
            ProductAnalytics.accountDistinctId = distinctId;
            context.getSharedPreferences("analytics_consent_receipt", 0).edit()
                    .putString("account_distinct_id", distinctId).apply();
        }
        // Signed in: the operation is over, so busy ends with the same update that brings the email.
        WalletSummary cached = walletStore.load(session.email);
        update(s -> AccountState.copy(s, null, session.email, session.name, session.imageUrl, null, null, null,
                null, null, null, false, null, null, false, 0L, 0L, false, null, null, 0, 0xFFBF1));
        if (cached != null) {
            publishWallet(session, cached);
        }
        refreshEntitlementBlocking(session);
        refreshCatalogBlocking(session);
    }

    private void publishWallet(NativeSession session, WalletSummary wallet) {
        boolean required = balanceRequired(session, wallet);
        update(s -> AccountState.copy(s, null, null, null, null, Long.valueOf(wallet.balanceCredits),
                Boolean.valueOf(wallet.creditsAvailable), wallet.activeSubscriptionProvider,
                wallet.activeSubscriptionInterval, wallet.activeSubscriptionExpiresAt,
                wallet.activeSubscriptionAutoRenews, false, null, null, false, 0L, 0L, required, null, null, 0,
                0xEFC0F));
    }

    private void publishSignedOut(String message, boolean isError) {
        update(s -> new AccountState(s.policy, null, null, null, null, null, null, null, null, null, false, null,
                message, isError, s.otpRateLimitedUntilMillis, 0L, false, catalogSnapshot(), Collections.emptySet(),
                s.languagePackInstalledRevision));
    }

    /** A top-up is needed when a signed-in account has no credits left and no subscription. */
    private static boolean balanceRequired(NativeSession session, WalletSummary wallet) {
        return session != null && wallet != null && !wallet.creditsAvailable
                && wallet.activeSubscriptionProvider == null;
    }

    private static AccountState copyOperation(AccountState s, SignInState operation, boolean busy) {
        return AccountState.copy(s, null, null, null, null, null, null, null, null, null, null, busy, operation,
                null, false, 0L, 0L, false, null, null, 0, 0xFF3FF);
    }

    private static AccountState copyMessage(AccountState s, String message, boolean isError) {
        return AccountState.copy(s, null, null, null, null, null, null, null, null, null, null, false, null,
                message, isError, 0L, 0L, false, null, null, 0, 0xFCFFF);
    }

    private static List catalogSnapshot() {
        try {
            List packs = LexiconPackManager.catalog();
            return packs != null ? packs : Collections.emptyList();
        } catch (RuntimeException e) {
            return Collections.emptyList();
        }
    }

    private interface Update {
        AccountState apply(AccountState state);
    }

    /** Applies the change atomically (compare-and-set loop), so concurrent jobs never lose one. */
    private void update(Update change) {
        while (true) {
            AccountState before = (AccountState) state.getValue();
            AccountState after = change.apply(before);
            if (after == before || state.compareAndSet(before, after)) {
                return;
            }
        }
    }

    private String tokenOrNull() {
        NativeSession session = sessionStore.current();
        return session != null ? session.token : null;
    }

    private String errorText(Throwable e) {
        String message = e.getMessage();
        return message != null && !message.trim().isEmpty() ? message : getString(R.string.cp_unavailable);
    }

    private static String blankToNull(String value) {
        return value == null || value.trim().isEmpty() ? null : value;
    }

    private void finish(x8.a_2 onDone, x8.a_2 onSignedIn) {
        onMain(() -> {
            onDone.a();
            if (current().email != null) {
                onSignedIn.a();
            }
        });
    }

    private interface Body {
        Object run() throws Exception;
    }

    /** withContext(IO) over a blocking body; the result or COROUTINE_SUSPENDED. */
    private static Object onIo(Body body, Continuation completion) {
        return i9.a0_2.A(p9.d_2.i, (Function2) (s, c) -> {
            try {
                return body.run();
            } catch (Exception e) {
                throw CreditsState.<RuntimeException>sneaky(e);
            }
        }, completion);
    }

    private void launchIo(Function2 body) {
        i9.a0_2.t(scope, p9.d_2.i, body, 0);
    }

    private void onMain(Runnable action) {
        i9.a0_2.t(scope, null, (Function2) (s, c) -> {
            action.run();
            return k8.l_2.a;
        }, 1);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }

    // ---------------------------------------------------------------------------------------

    /** The AccountState flow and the account the session store holds. */
    public static final class AccountStore {
        public final l9.c0_2 state;
        /** Read-only view of state. */
        public final l9.o g;
        private final SessionStore sessions;

        AccountStore(AccountState initial, SessionStore sessions) {
            this.state = l9.s_2.b(initial);
            this.g = new l9.o(state);
            this.sessions = sessions;
        }

        /** The signed-in session, or null. */
        public final NativeSession currentAccount() {
            return sessions.current();
        }
    }

    /**
     * The signed-in session, encrypted at rest (prefs unimetype_product_session) and cached in
     * memory once read.
     */
    public static final class SessionStore {
        private final AppComponents store;
        private NativeSession cached;
        private boolean loaded;

        SessionStore(AppComponents store) {
            this.store = store;
        }

        public final synchronized NativeSession current() {
            if (!loaded) {
                cached = store.parseStoredProfile();
                loaded = true;
            }
            return cached;
        }

        public final synchronized void save(NativeSession session) {
            try {
                store.saveUserProfile(session);
            } catch (Exception e) {
                Log.w(TAG, "session could not be stored", e);
            }
            cached = session;
            loaded = true;
        }

        public final synchronized void clear() {
            ((SecureStore) store.primary).clear2();
            cached = null;
            loaded = true;
        }
    }

    /** The wallet snapshot of the last account (prefs unimetype_wallet_snapshot). */
    public static final class WalletStore {
        private final PrefsStore prefs;

        WalletStore(PrefsStore prefs) {
            this.prefs = prefs;
        }

        public final WalletSummary load(String email) {
            return email != null ? prefs.loadWalletSnapshot(email) : null;
        }

        public final void save(String email, WalletSummary wallet) {
            prefs.saveWalletSnapshot(email, wallet);
        }

        /** Forgets the snapshot when it belongs to this e-mail. */
        public final void forget(String email) {
            SharedPreferences p = prefs.prefs;
            if (email != null && email.equals(p.getString("email", null))) {
                p.edit().clear().apply();
            }
        }

        /** Drops the cached snapshot, so the next read comes from the server. */
        public final void invalidate() {
            prefs.prefs.edit().clear().apply();
        }
    }

    /** Holds the listener told when credits were spent or bought. */
    public static final class CreditsCache {
        public volatile Object listener;
    }

    /** Spent or bought credits make the cached wallet stale. */
    private static final class WalletInvalidation implements CreditsRefreshListener {
        private final WalletStore wallet;

        WalletInvalidation(WalletStore wallet) {
            this.wallet = wallet;
        }

        @Override
        public void onCreditsChanged() {
            wallet.invalidate();
        }
    }
}
