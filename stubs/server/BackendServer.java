// Stand-in for the app's backend (https://service.example): accounts and sign-in (better-auth style
// e-mail code and device code under /api/auth/...), sessions, wallet and subscription state,
// language-pack catalog, purchase and download, lexicon sync, managed inference credentials and
// refresh tokens, memory sync, cloud clipboard, client policy and the convert config with ETag.
//
// A small working replacement on 127.0.0.1 (JDK com.sun.net.httpserver, no other library). It keeps
// all state in memory and computes every reply from the requests it got. Errors use the shape
// app.memory.ApiClient.throwJsonError reads, {"code", "message"}, with real HTTP statuses: 400 for a
// malformed body, 401 without a valid bearer token, 402 when credits do not suffice, 403 when the
// account lacks an entitlement, 404 for an unknown path or item, 405 for a wrong method.
//
// The app reaches it through the Java system property "unimetype.backend" (read by ApiClient), e.g.
//   BackendServer backend = BackendServer.start(0);
//   System.setProperty(BackendServer.PROPERTY, backend.baseUrl());
// What a person or a test does outside the app (reading the e-mail, approving a device code on the
// web, a store reporting a subscription) is done through the public methods below.
package server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Pattern;

public final class BackendServer extends StubHttpServer {
    /** The system property ApiClient reads for its base URL. */
    public static final String PROPERTY = "unimetype.backend";

    static final long OTP_TTL_MS = 5 * 60_000L;
    static final int OTP_MAX_ATTEMPTS = 3;
    static final int OTP_SENDS_PER_MINUTE = 3;
    static final long DEVICE_CODE_TTL_S = 600;
    static final long SESSION_TTL_MS = 7L * 24 * 3600_000L;
    static final long REFRESH_TOKEN_TTL_MS = 30L * 24 * 3600_000L;
    static final long CLIP_TTL_MS = 24L * 3600_000L;
    static final int CLIP_HISTORY = 20;
    static final int MAX_TEXT_BYTES = 1 << 20;
    static final int MAX_IMAGE_BYTES = 10 << 20;
    static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");

    private final Object lock = new Object();
    private final SecureRandom random = new SecureRandom();

    private final Map<String, User> usersByEmail = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Otp> otps = new HashMap<>();
    private final Map<String, Deque<Long>> otpSends = new HashMap<>();
    private final Map<String, DeviceGrant> grantsByDeviceCode = new HashMap<>();
    private final Map<String, DeviceGrant> grantsByUserCode = new LinkedHashMap<>();
    private final Map<String, RefreshToken> refreshTokens = new HashMap<>();
    private final Map<String, Credential> credentials = new HashMap<>();
    private final Map<String, Pack> packs = new LinkedHashMap<>();

    private long initialCredits = 300;
    private int deviceCodeInterval = 5;
    private long credentialTtlSeconds = 3600;
    private String inferenceBaseUrl;
    private ModelServer modelServer;
    private int minimumBuild = 1;
    private int latestBuild = 42;
    private int minimumApiVersion = 1;
    private String updateUrl;
    private String convertConfig = defaultConvertConfig();
    private String lastUserCode;

    static final class User {
        final String id;
        final String email;
        String name;
        String image;
        final long createdAt;
        long balance;
        Subscription subscription;
        String analyticsConsent;
        long analyticsConsentAt;
        final Set<String> unlockedPacks = new LinkedHashSet<>();
        final MemoryStore memory = new MemoryStore();
        final List<Map<String, Object>> clips = new ArrayList<>();
        long clipRevision;
        boolean deleted;

        User(String id, String email, long createdAt, long balance) {
            this.id = id;
            this.email = email;
            this.createdAt = createdAt;
            this.balance = balance;
        }
    }

    static final class Subscription {
        String provider;
        String interval;
        String productId;
        Instant expiresAt;
        Boolean autoRenews;
    }

    static final class Session {
        final String token;
        final User user;
        final long expiresAt;

        Session(String token, User user, long expiresAt) {
            this.token = token;
            this.user = user;
            this.expiresAt = expiresAt;
        }
    }

    static final class Otp {
        final String code;
        final String type;
        final long expiresAt;
        int failedAttempts;

        Otp(String code, String type, long expiresAt) {
            this.code = code;
            this.type = type;
            this.expiresAt = expiresAt;
        }
    }

    static final class DeviceGrant {
        final String deviceCode;
        final String userCode;
        final String clientId;
        final long expiresAt;
        int interval;
        long lastPollAt;
        String approvedEmail;
        boolean denied;
        boolean consumed;

        DeviceGrant(String deviceCode, String userCode, String clientId, long expiresAt, int interval) {
            this.deviceCode = deviceCode;
            this.userCode = userCode;
            this.clientId = clientId;
            this.expiresAt = expiresAt;
            this.interval = interval;
        }
    }

    static final class RefreshToken {
        final String token;
        final User user;
        final String deviceId;
        final long expiresAt;

        RefreshToken(String token, User user, String deviceId, long expiresAt) {
            this.token = token;
            this.user = user;
            this.deviceId = deviceId;
            this.expiresAt = expiresAt;
        }
    }

    static final class Credential {
        final String id;
        final String apiKey;
        final User user;
        final String deviceId;
        final long expiresAt;

        Credential(String id, String apiKey, User user, String deviceId, long expiresAt) {
            this.id = id;
            this.apiKey = apiKey;
            this.user = user;
            this.deviceId = deviceId;
            this.expiresAt = expiresAt;
        }
    }

    static final class Pack {
        final String id;
        final String slug;
        final int priceCredits;
        final Map<String, Object> title;
        final Map<String, Object> description;
        final Map<String, Object> full;

        Pack(String id, String slug, int priceCredits, Map<String, Object> title, Map<String, Object> description,
                Map<String, Object> full) {
            this.id = id;
            this.slug = slug;
            this.priceCredits = priceCredits;
            this.title = title;
            this.description = description;
            this.full = full;
        }
    }

    /** One account's synced memory: items and wellbeing days, each stamped with a revision. */
    static final class MemoryStore {
        long revision;
        long resetRevision;
        final Map<String, Map<String, Object>> items = new LinkedHashMap<>();
        final Map<String, long[]> tombstones = new LinkedHashMap<>();
        final Map<String, Day> days = new LinkedHashMap<>();
    }

    static final class Day {
        final String key;
        final Map<String, Map<String, Object>> metricsByDevice = new LinkedHashMap<>();
        Object summary;
        long summaryUpdatedAt = Long.MIN_VALUE;
        long updatedAt;
        long revision;

        Day(String key) {
            this.key = key;
        }
    }

    private BackendServer() {
        addDefaultPacks();
    }

    /** Starts a backend on 127.0.0.1:port (0 picks a free port) and returns it running. */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer();
        server.bind(port);
        server.updateUrl = server.baseUrl() + "/download";
        return server;
    }

    /**
     * Runs a backend until stopped. Arguments: [port] [--model-port N]; port 0 or none picks a free
     * one. With --model-port a ModelServer is started as well and managed credentials point at it.
     * Commands on standard input: "code EMAIL" prints the last e-mail code, "approve USER_CODE
     * EMAIL" approves a device code, "deny USER_CODE", "credits EMAIL N", "quit".
     */
    public static void main(String[] args) throws IOException {
        int port = 0;
        Integer modelPort = null;
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--model-port") && i + 1 < args.length) {
                modelPort = Integer.parseInt(args[++i]);
            } else {
                port = Integer.parseInt(args[i]);
            }
        }
        BackendServer backend = start(port);
        backend.log = true;
        System.out.println("BackendServer listening on " + backend.baseUrl()
                + "  (-D" + PROPERTY + "=" + backend.baseUrl() + ")");
        if (modelPort != null) {
            ModelServer model = ModelServer.start(modelPort);
            backend.attachModelServer(model);
            System.out.println("ModelServer listening on " + model.baseUrl() + "  (own key: "
                    + ModelServer.DEFAULT_API_KEY + ", OpenAI-compatible base URL " + model.baseUrl() + "/v1)");
        }
        System.out.flush();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            String[] words = line.trim().split("\\s+");
            try {
                switch (words[0]) {
                    case "code":
                        System.out.println("code for " + words[1] + ": " + backend.lastEmailCode(words[1]));
                        break;
                    case "approve":
                        System.out.println(backend.approveDeviceCode(words[1], words[2]) ? "approved" : "no pending code " + words[1]);
                        break;
                    case "deny":
                        System.out.println(backend.denyDeviceCode(words[1]) ? "denied" : "no pending code " + words[1]);
                        break;
                    case "credits":
                        backend.setCredits(words[1], Long.parseLong(words[2]));
                        System.out.println("credits of " + words[1] + ": " + backend.credits(words[1]));
                        break;
                    case "quit":
                        backend.stop();
                        System.exit(0);
                        break;
                    case "":
                        break;
                    default:
                        System.out.println("commands: code EMAIL | approve USER_CODE EMAIL | deny USER_CODE | credits EMAIL N | quit");
                }
            } catch (RuntimeException e) {
                System.out.println("bad command: " + e);
            }
            System.out.flush();
        }
    }

    private volatile boolean log;

    private void note(String message) {
        if (log) {
            System.out.println("[backend] " + message);
            System.out.flush();
        }
    }

    // ------------------------------------------------------------------ methods for tests and tries

    /** The code last sent to this address by /api/auth/email-otp/send-verification-otp, or null. */
    public String lastEmailCode(String email) {
        synchronized (lock) {
            Otp otp = otps.get(normalizeEmail(email));
            return otp == null ? null : otp.code;
        }
    }

    /** The user code of the latest device-code request, or null. */
    public String lastUserCode() {
        synchronized (lock) {
            return lastUserCode;
        }
    }

    /**
     * Approves a pending device code as the given account (created when new), as a person would on
     * the verification page. False when the code is unknown, expired or already decided.
     */
    public boolean approveDeviceCode(String userCode, String email) {
        synchronized (lock) {
            DeviceGrant grant = grantsByUserCode.get(normalizeUserCode(userCode));
            if (grant == null || grant.consumed || grant.denied || grant.approvedEmail != null
                    || grant.expiresAt < System.currentTimeMillis()) {
                return false;
            }
            grant.approvedEmail = userFor(normalizeEmail(email)).email;
            note("device code " + grant.userCode + " approved for " + grant.approvedEmail);
            return true;
        }
    }

    /** Denies a pending device code. False when the code is unknown or already decided. */
    public boolean denyDeviceCode(String userCode) {
        synchronized (lock) {
            DeviceGrant grant = grantsByUserCode.get(normalizeUserCode(userCode));
            if (grant == null || grant.consumed || grant.denied || grant.approvedEmail != null) {
                return false;
            }
            grant.denied = true;
            return true;
        }
    }

    /** Signs the account in (created when new) and returns a fresh session token. */
    public String issueSession(String email) {
        synchronized (lock) {
            return newSession(userFor(normalizeEmail(email))).token;
        }
    }

    /** The account's credit balance, or -1 for an unknown account. */
    public long credits(String email) {
        synchronized (lock) {
            User user = usersByEmail.get(normalizeEmail(email));
            return user == null ? -1 : user.balance;
        }
    }

    /** Sets the account's credit balance (the account is created when new). */
    public void setCredits(String email, long credits) {
        synchronized (lock) {
            userFor(normalizeEmail(email)).balance = credits;
        }
    }

    /** Credits a new account starts with (default 300). */
    public void setInitialCredits(long credits) {
        synchronized (lock) {
            initialCredits = credits;
        }
    }

    /**
     * Records a subscription for the account, as the store's (Stripe, Google Play, App Store)
     * notification to the backend would: provider "stripe"/"google_play"/"apple_app_store",
     * interval "month"/"year", expiry instant, auto-renew flag (null for unknown).
     */
    public void recordSubscription(String email, String provider, String interval, String productId,
            Instant expiresAt, Boolean autoRenews) {
        synchronized (lock) {
            Subscription subscription = new Subscription();
            subscription.provider = provider;
            subscription.interval = interval;
            subscription.productId = productId;
            subscription.expiresAt = expiresAt;
            subscription.autoRenews = autoRenews;
            userFor(normalizeEmail(email)).subscription = subscription;
        }
    }

    /** Ends the account's subscription, as the store's cancellation notice would. */
    public void endSubscription(String email) {
        synchronized (lock) {
            User user = usersByEmail.get(normalizeEmail(email));
            if (user != null) {
                user.subscription = null;
            }
        }
    }

    /** The last state recorded by /v1/analytics/consent ("granted"/"denied"), or null. */
    public String analyticsConsent(String email) {
        synchronized (lock) {
            User user = usersByEmail.get(normalizeEmail(email));
            return user == null ? null : user.analyticsConsent;
        }
    }

    /** Whether the account exists (it goes away through /api/auth/delete-user). */
    public boolean hasAccount(String email) {
        synchronized (lock) {
            return usersByEmail.containsKey(normalizeEmail(email));
        }
    }

    /** Number of memory items the account has in the cloud. */
    public int memoryItemCount(String email) {
        synchronized (lock) {
            User user = usersByEmail.get(normalizeEmail(email));
            return user == null ? 0 : user.memory.items.size();
        }
    }

    /** Text of the account's latest cloud clipboard item, or null. */
    public String latestClipText(String email) {
        synchronized (lock) {
            User user = usersByEmail.get(normalizeEmail(email));
            if (user == null || user.clips.isEmpty()) {
                return null;
            }
            return Json.str(user.clips.get(user.clips.size() - 1), "text");
        }
    }

    /** Seconds a device must wait between token polls (default 5). */
    public void setDeviceCodeInterval(int seconds) {
        synchronized (lock) {
            deviceCodeInterval = Math.max(1, seconds);
        }
    }

    /** Lifetime of managed inference credentials in seconds (default 3600). */
    public void setCredentialTtlSeconds(long seconds) {
        synchronized (lock) {
            credentialTtlSeconds = Math.max(1, seconds);
        }
    }

    /** Managed credentials carry this base_url; keys are then not registered with any ModelServer. */
    public void setInferenceBaseUrl(String baseUrl) {
        synchronized (lock) {
            inferenceBaseUrl = baseUrl;
            modelServer = null;
        }
    }

    /**
     * Managed credentials point at this model server, which accepts the keys issued here and
     * charges one credit per reply to the account unless it has a subscription.
     */
    public void attachModelServer(ModelServer server) {
        synchronized (lock) {
            modelServer = server;
            inferenceBaseUrl = server.baseUrl();
        }
    }

    /** The builds and API version the client policy reports; the status follows from each request. */
    public void setClientPolicy(int minimumBuild, int latestBuild, int minimumApiVersion, String updateUrl) {
        synchronized (lock) {
            this.minimumBuild = minimumBuild;
            this.latestBuild = latestBuild;
            this.minimumApiVersion = minimumApiVersion;
            if (updateUrl != null) {
                this.updateUrl = updateUrl;
            }
        }
    }

    /** Replaces the convert config document (must be a JSON object); its ETag follows its content. */
    public void setConvertConfig(String json) {
        try {
            Json.parseObject(json);
        } catch (Json.ParseException e) {
            throw new IllegalArgumentException("convert config is not a JSON object: " + e.getMessage());
        }
        synchronized (lock) {
            convertConfig = json;
        }
    }

    /** The current convert config document. */
    public String convertConfig() {
        synchronized (lock) {
            return convertConfig;
        }
    }

    /** The ETag the convert config is served with. */
    public String convertConfigEtag() {
        synchronized (lock) {
            return "\"" + sha256Hex(convertConfig.getBytes(StandardCharsets.UTF_8)).substring(0, 24) + "\"";
        }
    }

    // ------------------------------------------------------------------ routing

    @Override
    protected Object errorBody(HttpError error) {
        Map<String, Object> body = Json.obj("code", error.code, "message", error.getMessage());
        body.putAll(error.extra);
        return body;
    }

    @Override
    protected Response handle(Request request) throws HttpError {
        String path = request.path;
        if (path.length() > 1 && path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        synchronized (lock) {
            switch (path) {
                case "/api/auth/email-otp/send-verification-otp":
                    allow(request, "POST");
                    return sendEmailCode(request);
                case "/api/auth/sign-in/email-otp":
                    allow(request, "POST");
                    return signInWithEmailCode(request);
                case "/api/auth/device/code":
                    allow(request, "POST");
                    return deviceCode(request);
                case "/api/auth/device/token":
                    allow(request, "POST");
                    return deviceToken(request);
                case "/api/auth/device/approve":
                    allow(request, "POST");
                    return deviceDecision(request, true);
                case "/api/auth/device/deny":
                    allow(request, "POST");
                    return deviceDecision(request, false);
                case "/api/auth/device":
                case "/device":
                    allow(request, "GET");
                    return devicePage(request);
                case "/api/auth/get-session":
                    allow(request, "GET");
                    return getSession(request);
                case "/api/auth/sign-out":
                case "/v1/session/revoke":
                    allow(request, "POST");
                    return revokeSession(request);
                case "/api/auth/delete-user":
                    allow(request, "POST");
                    return deleteUser(request);
                case "/v1/analytics/consent":
                    allow(request, "POST");
                    return analyticsConsent(request);
                case "/report":
                    allow(request, "POST");
                    return report(request);
                case "/v1/wallet":
                    allow(request, "GET");
                    return wallet(request);
                case "/v1/language-packs/catalog":
                    allow(request, "GET");
                    return catalog(request);
                case "/v1/lexicon/sync":
                    allow(request, "GET");
                    return lexiconSync(request);
                case "/v1/inference-credentials":
                    allow(request, "POST");
                    return inferenceCredentials(request);
                case "/v1/credential-refresh-token":
                    allow(request, "POST");
                    return credentialRefreshToken(request);
                case "/v1/memory/sync":
                    allow(request, "POST");
                    return memorySync(request);
                case "/v1/memory":
                    allow(request, "DELETE");
                    return deleteMemory(request);
                case "/v1/clipboard":
                    if (request.method.equals("PUT")) {
                        return putClip(request);
                    }
                    allow(request, "GET", "PUT");
                    return getClip(request);
                case "/v1/client-policy":
                    allow(request, "GET");
                    return clientPolicy(request);
                case "/v1/convert-config":
                    allow(request, "GET");
                    return convertConfig(request);
                default:
                    break;
            }
            if (path.startsWith("/v1/language-packs/")) {
                String[] parts = path.substring("/v1/language-packs/".length()).split("/");
                if (parts.length == 2 && parts[1].equals("purchase")) {
                    allow(request, "POST");
                    return purchasePack(request, decodeSegment(parts[0]));
                }
                if (parts.length == 2 && parts[1].equals("download")) {
                    allow(request, "GET");
                    return downloadPack(request, decodeSegment(parts[0]));
                }
            }
        }
        throw new HttpError(404, "not_found", "No route for " + request.method + " " + request.path);
    }

    private static void allow(Request request, String... methods) throws HttpError {
        for (String method : methods) {
            if (method.equals(request.method) || (method.equals("GET") && request.method.equals("HEAD"))) {
                return;
            }
        }
        throw new HttpError(405, "method_not_allowed", request.method + " is not allowed on " + request.path)
                .header("Allow", String.join(", ", methods));
    }

    private static Map<String, Object> body(Request request) throws HttpError {
        if (request.body.trim().isEmpty()) {
            return new LinkedHashMap<>();
        }
        try {
            return Json.parseObject(request.body);
        } catch (Json.ParseException e) {
            throw new HttpError(400, "invalid_json", "Request body is not valid JSON: " + e.getMessage());
        }
    }

    // ------------------------------------------------------------------ accounts and sign-in

    private Response sendEmailCode(Request request) throws HttpError {
        Map<String, Object> body = body(request);
        String email = normalizeEmail(Json.str(body, "email"));
        if (email == null || !EMAIL.matcher(email).matches()) {
            throw new HttpError(400, "INVALID_EMAIL", "Invalid email");
        }
        String type = Json.nonBlank(body, "type");
        if (type == null) {
            throw new HttpError(400, "VALIDATION_ERROR", "type is required");
        }
        if (!type.equals("sign-in") && !type.equals("email-verification") && !type.equals("forget-password")) {
            throw new HttpError(400, "VALIDATION_ERROR", "Unknown type " + type);
        }
        long now = System.currentTimeMillis();
        Deque<Long> sends = otpSends.computeIfAbsent(email, k -> new ArrayDeque<>());
        while (!sends.isEmpty() && sends.peekFirst() < now - 60_000L) {
            sends.removeFirst();
        }
        if (sends.size() >= OTP_SENDS_PER_MINUTE) {
            long retryAfter = Math.max(1, (sends.peekFirst() + 60_000L - now + 999) / 1000);
            throw new HttpError(429, "TOO_MANY_REQUESTS", "Too many requests. Try again in " + retryAfter + " seconds.")
                    .header("Retry-After", Long.toString(retryAfter))
                    .header("X-Retry-After", Long.toString(retryAfter));
        }
        sends.addLast(now);
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        otps.put(email, new Otp(code, type, now + OTP_TTL_MS));
        // No e-mail is sent here. The code is only kept in otps and printed when logging is on,
        // and lastEmailCode reads it back; the real sign-in flow mails it to the address.
        note("e-mail code for " + email + ": " + code);
        return Response.json(200, Json.obj("success", true));
    }

    private Response signInWithEmailCode(Request request) throws HttpError {
        Map<String, Object> body = body(request);
        String email = normalizeEmail(Json.str(body, "email"));
        String code = Json.str(body, "otp");
        if (code == null) {
            code = Json.str(body, "code");
        }
        if (email == null || !EMAIL.matcher(email).matches()) {
            throw new HttpError(400, "INVALID_EMAIL", "Invalid email");
        }
        if (code == null || code.trim().isEmpty()) {
            throw new HttpError(400, "VALIDATION_ERROR", "otp is required");
        }
        Otp otp = otps.get(email);
        if (otp == null) {
            throw new HttpError(400, "INVALID_OTP", "Invalid OTP");
        }
        if (otp.expiresAt < System.currentTimeMillis()) {
            otps.remove(email);
            throw new HttpError(400, "OTP_EXPIRED", "OTP expired");
        }
        if (!otp.code.equals(code.trim())) {
            otp.failedAttempts++;
            if (otp.failedAttempts >= OTP_MAX_ATTEMPTS) {
                otps.remove(email);
                throw new HttpError(403, "TOO_MANY_ATTEMPTS", "Too many attempts");
            }
            throw new HttpError(400, "INVALID_OTP", "Invalid OTP");
        }
        otps.remove(email);
        User user = userFor(email);
        Session session = newSession(user);
        note("signed in " + email + " by e-mail code");
        return Response.json(200, Json.obj("token", session.token, "user", userJson(user)))
                .header("set-auth-token", session.token)
                .header("Access-Control-Expose-Headers", "set-auth-token");
    }

    private Response deviceCode(Request request) throws HttpError {
        Map<String, Object> body = body(request);
        String clientId = Json.nonBlank(body, "client_id");
        if (clientId == null) {
            throw new HttpError(400, "invalid_request", "client_id is required");
        }
        String deviceCode = randomToken(32);
        String userCode;
        do {
            userCode = randomUserCode();
        } while (grantsByUserCode.containsKey(normalizeUserCode(userCode)));
        long now = System.currentTimeMillis();
        DeviceGrant grant = new DeviceGrant(deviceCode, userCode, clientId, now + DEVICE_CODE_TTL_S * 1000, deviceCodeInterval);
        grantsByDeviceCode.put(deviceCode, grant);
        grantsByUserCode.put(normalizeUserCode(userCode), grant);
        lastUserCode = userCode;
        String verificationUri = baseUrl() + "/device";
        note("device code requested, user code " + userCode);
        return Response.json(200, Json.obj(
                "device_code", deviceCode,
                "user_code", userCode,
                "verification_uri", verificationUri,
                "verification_uri_complete", verificationUri + "?user_code=" + userCode,
                "expires_in", DEVICE_CODE_TTL_S,
                "interval", grant.interval));
    }

    private Response deviceToken(Request request) throws HttpError {
        Map<String, Object> body = body(request);
        String grantType = Json.str(body, "grant_type");
        if (!"urn:ietf:params:oauth:grant-type:device_code".equals(grantType)) {
            throw oauthError(400, "unsupported_grant_type", "grant_type must be the device_code grant");
        }
        String deviceCode = Json.nonBlank(body, "device_code");
        DeviceGrant grant = deviceCode == null ? null : grantsByDeviceCode.get(deviceCode);
        if (grant == null || grant.consumed) {
            throw oauthError(400, "invalid_grant", "Unknown or used device code");
        }
        if (!grant.clientId.equals(Json.str(body, "client_id"))) {
            throw oauthError(400, "invalid_client", "client_id does not match the device code");
        }
        long now = System.currentTimeMillis();
        if (grant.expiresAt < now) {
            throw oauthError(400, "expired_token", "The device code expired");
        }
        if (grant.denied) {
            grant.consumed = true;
            throw oauthError(400, "access_denied", "The request was denied");
        }
        if (grant.approvedEmail == null) {
            // Polling faster than the interval (with a second of slack) asks the device to slow down.
            if (grant.lastPollAt != 0 && now - grant.lastPollAt < grant.interval * 1000L - 1000L) {
                grant.lastPollAt = now;
                grant.interval += 5;
                throw oauthError(400, "slow_down", "Polling too fast; wait " + grant.interval + " seconds");
            }
            grant.lastPollAt = now;
            throw oauthError(400, "authorization_pending", "The user has not approved the request yet");
        }
        grant.consumed = true;
        User user = usersByEmail.get(grant.approvedEmail);
        if (user == null) {
            throw oauthError(400, "access_denied", "The approving account no longer exists");
        }
        Session session = newSession(user);
        note("signed in " + user.email + " by device code " + grant.userCode);
        return Response.json(200, Json.obj(
                "access_token", session.token,
                "token_type", "Bearer",
                "expires_in", (session.expiresAt - now) / 1000,
                "scope", "",
                "user", userJson(user)))
                .header("set-auth-token", session.token)
                .header("Access-Control-Expose-Headers", "set-auth-token");
    }

    /** An OAuth 2.0 device-flow error (RFC 8628): "error" and "error_description" beside code and message. */
    private static HttpError oauthError(int status, String error, String description) {
        return new HttpError(status, error, description).extra("error", error).extra("error_description", description);
    }

    private Response deviceDecision(Request request, boolean approve) throws HttpError {
        Session session = requireSession(request);
        Map<String, Object> body = body(request);
        String userCode = Json.nonBlank(body, "userCode");
        if (userCode == null) {
            userCode = Json.nonBlank(body, "user_code");
        }
        if (userCode == null) {
            throw new HttpError(400, "invalid_request", "userCode is required");
        }
        boolean done = approve ? approveDeviceCode(userCode, session.user.email) : denyDeviceCode(userCode);
        if (!done) {
            throw new HttpError(400, "invalid_request", "No pending device code " + userCode);
        }
        return Response.json(200, Json.obj("success", true));
    }

    private Response devicePage(Request request) {
        String userCode = request.queryParam("user_code");
        DeviceGrant grant = userCode == null ? null : grantsByUserCode.get(normalizeUserCode(userCode));
        String status;
        if (userCode == null) {
            status = "Enter the code shown on your device.";
        } else if (grant == null) {
            status = "Unknown code " + escapeHtml(userCode) + ".";
        } else if (grant.expiresAt < System.currentTimeMillis()) {
            status = "Code " + grant.userCode + " expired.";
        } else if (grant.denied) {
            status = "Code " + grant.userCode + " was denied.";
        } else if (grant.approvedEmail != null) {
            status = "Code " + grant.userCode + " approved for " + escapeHtml(grant.approvedEmail) + ".";
        } else {
            status = "Code " + grant.userCode + " is waiting for approval (POST /api/auth/device/approve while"
                    + " signed in, or BackendServer.approveDeviceCode).";
        }
        // This page only reports the code's state and offers no way to approve or deny. Approval
        // comes from the approve and deny routes or the public methods, where the real flow lets
        // the person decide on the web page.
        Response response = new Response(200, "<!doctype html><title>Device sign-in</title><p>" + status + "</p>");
        response.headers.put("Content-Type", "text/html; charset=utf-8");
        return response;
    }

    private Response getSession(Request request) throws HttpError {
        Session session = requireSession(request);
        return Response.json(200, Json.obj(
                "session", Json.obj(
                        "token", session.token,
                        "userId", session.user.id,
                        "expiresAt", Instant.ofEpochMilli(session.expiresAt).toString()),
                "user", userJson(session.user)));
    }

    private Response revokeSession(Request request) throws HttpError {
        Session session = requireSession(request);
        sessions.remove(session.token);
        refreshTokens.values().removeIf(token -> token.user == session.user && sessionsOf(session.user) == 0);
        return Response.json(200, Json.obj("success", true, "revoked", true));
    }

    private int sessionsOf(User user) {
        int count = 0;
        for (Session session : sessions.values()) {
            if (session.user == user) {
                count++;
            }
        }
        return count;
    }

    private Response deleteUser(Request request) throws HttpError {
        Session session = requireSession(request);
        User user = session.user;
        user.deleted = true;
        usersByEmail.remove(user.email);
        sessions.values().removeIf(s -> s.user == user);
        refreshTokens.values().removeIf(t -> t.user == user);
        for (Iterator<Credential> it = credentials.values().iterator(); it.hasNext(); ) {
            Credential credential = it.next();
            if (credential.user == user) {
                if (modelServer != null) {
                    modelServer.revokeKey(credential.apiKey);
                }
                it.remove();
            }
        }
        note("deleted account " + user.email);
        return Response.json(200, Json.obj("success", true, "message", "User deleted"));
    }

    private Response analyticsConsent(Request request) throws HttpError {
        Session session = requireSession(request);
        String state = request.header("X-Analytics-Consent");
        if (state == null || state.trim().isEmpty()) {
            state = "granted";
        }
        state = state.trim().toLowerCase(Locale.ROOT);
        if (!state.equals("granted") && !state.equals("denied")) {
            throw new HttpError(400, "invalid_consent", "X-Analytics-Consent must be granted or denied");
        }
        session.user.analyticsConsent = state;
        session.user.analyticsConsentAt = System.currentTimeMillis();
        return Response.json(200, Json.obj("consent", state, "recorded_at", session.user.analyticsConsentAt));
    }

    /** A problem report, the form post of the app's report screen (system property unimetype.report): printed. */
    private Response report(Request request) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String part : request.body.split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                form.put(part.substring(0, eq), java.net.URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        note("report [" + form.get("category") + "] " + form.get("details"));
        return Response.json(200, Json.obj("received", true));
    }

    // ------------------------------------------------------------------ wallet and language packs

    private Response wallet(Request request) throws HttpError {
        User user = requireSession(request).user;
        Map<String, Object> subscription = null;
        if (hasActiveSubscription(user)) {
            Subscription s = user.subscription;
            subscription = Json.obj(
                    "provider", s.provider,
                    "interval", s.interval,
                    "product_id", s.productId,
                    "expires_at", s.expiresAt == null ? null : s.expiresAt.toString(),
                    "auto_renews", s.autoRenews);
        }
        String status = subscription != null || user.balance > 0 ? "available" : "exhausted";
        return Response.json(200, Json.obj(
                "balance_credits", user.balance,
                "wallet_status", status,
                "active_subscription", subscription));
    }

    private static boolean hasActiveSubscription(User user) {
        Subscription s = user.subscription;
        return s != null && (s.expiresAt == null || s.expiresAt.isAfter(Instant.now()));
    }

    private boolean unlocked(User user, Pack pack) {
        return pack.priceCredits == 0 || user.unlockedPacks.contains(pack.id);
    }

    private Response catalog(Request request) throws HttpError {
        User user = requireSession(request).user;
        List<Object> list = new ArrayList<>();
        for (Pack pack : packs.values()) {
            list.add(Json.obj(
                    "pack_id", pack.id,
                    "slug", pack.slug,
                    "title", pack.title,
                    "description", pack.description,
                    "price_credits", pack.priceCredits,
                    "unlocked", unlocked(user, pack),
                    "capabilities", pack.full.get("capabilities"),
                    "locale_scope", pack.full.get("locale_scope"),
                    "version", pack.full.get("version")));
        }
        return Response.json(200, Json.obj("packs", list));
    }

    private Response purchasePack(Request request, String packId) throws HttpError {
        User user = requireSession(request).user;
        body(request);
        Pack pack = packs.get(packId);
        if (pack == null) {
            throw new HttpError(404, "pack_not_found", "No language pack " + packId);
        }
        long charged = 0;
        if (!unlocked(user, pack)) {
            if (user.balance < pack.priceCredits) {
                throw new HttpError(402, "insufficient_credits", "This pack costs " + pack.priceCredits
                        + " credits; the balance is " + user.balance);
            }
            user.balance -= pack.priceCredits;
            charged = pack.priceCredits;
            user.unlockedPacks.add(pack.id);
            note(user.email + " bought " + pack.id + " for " + charged + " credits");
        }
        return Response.json(200, Json.obj(
                "pack_id", pack.id,
                "unlocked", true,
                "charged_credits", charged,
                "balance_credits", user.balance));
    }

    private Response downloadPack(Request request, String packId) throws HttpError {
        User user = requireSession(request).user;
        Pack pack = packs.get(packId);
        if (pack == null) {
            throw new HttpError(404, "pack_not_found", "No language pack " + packId);
        }
        if (!unlocked(user, pack)) {
            throw new HttpError(403, "pack_locked", "Unlock " + packId + " before downloading it");
        }
        return Response.json(200, Json.obj("pack", pack.full));
    }

    private Response lexiconSync(Request request) throws HttpError {
        User user = requireSession(request).user;
        // The packs the device holds and may use, plus every pack the account bought.
        LinkedHashSet<String> ids = new LinkedHashSet<>(request.queryParams("pack_id"));
        ids.addAll(user.unlockedPacks);
        List<Object> list = new ArrayList<>();
        for (String id : ids) {
            Pack pack = packs.get(id);
            if (pack != null && unlocked(user, pack)) {
                list.add(pack.full);
            }
        }
        return Response.json(200, Json.obj("packs", list, "server_time", System.currentTimeMillis()));
    }

    // ------------------------------------------------------------------ managed inference

    private Response inferenceCredentials(Request request) throws HttpError {
        String bearer = request.bearer();
        Map<String, Object> body = body(request);
        String deviceId = Json.nonBlank(body, "device_id");
        long now = System.currentTimeMillis();
        User user;
        boolean bySession;
        RefreshToken byRefresh = bearer == null ? null : refreshTokens.get(bearer);
        if (byRefresh != null) {
            if (byRefresh.expiresAt < now || byRefresh.user.deleted) {
                refreshTokens.remove(bearer);
                throw new HttpError(401, "refresh_token_expired", "The refresh token expired. Sign in again.");
            }
            user = byRefresh.user;
            bySession = false;
        } else {
            user = requireSession(request).user;
            bySession = true;
        }
        if (deviceId == null) {
            throw new HttpError(400, "invalid_request", "device_id is required");
        }
        if (!bySession && !byRefresh.deviceId.equals(deviceId)) {
            throw new HttpError(403, "device_mismatch", "The refresh token belongs to another device");
        }
        if (!hasActiveSubscription(user) && user.balance <= 0) {
            throw new HttpError(402, "insufficient_credits", "No credits left. Subscribe or top up to keep converting.");
        }
        if (inferenceBaseUrl == null) {
            throw new HttpError(503, "inference_unavailable", "No inference gateway is configured");
        }
        long expiresAt = now + credentialTtlSeconds * 1000;
        long refreshAfter = now + credentialTtlSeconds * 750;
        Credential credential = new Credential("cred_" + UUID.randomUUID(), "sk-managed-" + randomToken(24), user,
                deviceId, expiresAt);
        credentials.put(credential.apiKey, credential);
        if (modelServer != null) {
            final User owner = user;
            modelServer.addManagedKey(credential.apiKey, expiresAt, (key, model) -> charge(owner, key));
        }
        Map<String, Object> reply = Json.obj(
                "credential_id", credential.id,
                "base_url", inferenceBaseUrl,
                "api_key", credential.apiKey,
                "model", managedModel(),
                "expires_at", Instant.ofEpochMilli(expiresAt).toString(),
                "refresh_after", Instant.ofEpochMilli(refreshAfter).toString());
        // A session gets a refresh token for this device with its first credential; a refresh token
        // close to its end is renewed.
        if (bySession || byRefresh.expiresAt - now < REFRESH_TOKEN_TTL_MS / 4) {
            RefreshToken token = newRefreshToken(user, deviceId);
            reply.put("refresh_token", token.token);
            reply.put("refresh_token_expires_at", Instant.ofEpochMilli(token.expiresAt).toString());
        }
        note("issued inference credential " + credential.id + " to " + user.email);
        return Response.json(200, reply);
    }

    /** Called by the attached ModelServer for each reply; null allows it, a message refuses it. */
    private String charge(User user, String apiKey) {
        synchronized (lock) {
            if (user.deleted || !credentials.containsKey(apiKey)) {
                return "Credential revoked";
            }
            if (hasActiveSubscription(user)) {
                return null;
            }
            if (user.balance <= 0) {
                return "Credit budget exhausted";
            }
            user.balance--;
            return null;
        }
    }

    /** The gateway alias of the default route in the current convert config. */
    private String managedModel() {
        String fallback = "unimetype-convert-asia-deepseek";
        try {
            Map<String, Object> managed = Json.map(Json.parseObject(convertConfig).get("managed_inference"));
            if (managed == null) {
                return fallback;
            }
            String node = Json.str(managed, "default_node_id");
            String model = Json.str(managed, "default_model_id");
            List<Object> routes = Json.list(managed.get("routes"));
            if (routes == null) {
                return fallback;
            }
            String first = null;
            for (Object item : routes) {
                Map<String, Object> route = Json.map(item);
                String alias = Json.nonBlank(route, "gateway_alias");
                if (alias == null) {
                    continue;
                }
                if (first == null) {
                    first = alias;
                }
                if (java.util.Objects.equals(node, Json.str(route, "node_id"))
                        && java.util.Objects.equals(model, Json.str(route, "model_id"))) {
                    return alias;
                }
            }
            return first != null ? first : fallback;
        } catch (Json.ParseException e) {
            return fallback;
        }
    }

    private Response credentialRefreshToken(Request request) throws HttpError {
        User user = requireSession(request).user;
        Map<String, Object> body = body(request);
        String deviceId = Json.nonBlank(body, "device_id");
        if (deviceId == null) {
            throw new HttpError(400, "invalid_request", "device_id is required");
        }
        RefreshToken token = newRefreshToken(user, deviceId);
        return Response.json(200, Json.obj(
                "refresh_token", token.token,
                "refresh_token_expires_at", Instant.ofEpochMilli(token.expiresAt).toString()));
    }

    private RefreshToken newRefreshToken(User user, String deviceId) {
        // One refresh token per account and device: a new one replaces the old.
        refreshTokens.values().removeIf(t -> t.user == user && t.deviceId.equals(deviceId));
        RefreshToken token = new RefreshToken("rt_" + randomToken(32), user, deviceId,
                System.currentTimeMillis() + REFRESH_TOKEN_TTL_MS);
        refreshTokens.put(token.token, token);
        return token;
    }

    // ------------------------------------------------------------------ memory sync

    private Response memorySync(Request request) throws HttpError {
        User user = requireSession(request).user;
        requireSubscription(user, "Memory sync");
        Map<String, Object> body = body(request);
        String deviceId = Json.nonBlank(body, "device_id");
        if (deviceId == null) {
            throw new HttpError(400, "invalid_request", "device_id is required");
        }
        Object sinceValue = body.get("since_revision");
        if (sinceValue != null && !(sinceValue instanceof Number)) {
            throw new HttpError(400, "invalid_request", "since_revision must be a number");
        }
        long since = sinceValue == null ? 0 : ((Number) sinceValue).longValue();
        List<Object> upserts = listField(body, "upserts");
        List<Object> deletes = listField(body, "deletes");
        List<Object> days = listField(body, "wellbeing_days");
        // Validate everything before changing anything.
        for (Object value : upserts) {
            Map<String, Object> item = Json.map(value);
            if (item == null || Json.nonBlank(item, "item_key") == null || Json.nonBlank(item, "kind") == null
                    || Json.str(item, "content") == null) {
                throw new HttpError(400, "invalid_item", "Each upsert needs item_key, kind and content");
            }
        }
        for (Object value : deletes) {
            Map<String, Object> item = Json.map(value);
            if (item == null || Json.nonBlank(item, "item_key") == null) {
                throw new HttpError(400, "invalid_item", "Each delete needs item_key");
            }
        }
        for (Object value : days) {
            Map<String, Object> day = Json.map(value);
            if (day == null || Json.nonBlank(day, "day_key") == null) {
                throw new HttpError(400, "invalid_item", "Each wellbeing day needs day_key");
            }
        }

        MemoryStore store = user.memory;
        boolean fullReset = since > store.revision || since < store.resetRevision;
        LinkedHashSet<String> forcedItems = new LinkedHashSet<>();
        LinkedHashSet<String> forcedDeletes = new LinkedHashSet<>();
        for (Object value : deletes) {
            Map<String, Object> delete = Json.map(value);
            String key = Json.nonBlank(delete, "item_key").trim();
            long deletedAt = Json.num(delete, "deleted_at", System.currentTimeMillis());
            Map<String, Object> existing = store.items.get(key);
            if (existing != null && Json.num(existing, "updated_at", 0) > deletedAt) {
                forcedItems.add(key);
                continue;
            }
            store.items.remove(key);
            long[] tomb = store.tombstones.get(key);
            if (tomb == null || existing != null) {
                store.tombstones.put(key, new long[]{++store.revision, deletedAt});
            }
        }
        for (Object value : upserts) {
            Map<String, Object> in = Json.map(value);
            String key = Json.nonBlank(in, "item_key").trim();
            long updatedAt = Json.num(in, "updated_at", System.currentTimeMillis());
            long[] tomb = store.tombstones.get(key);
            if (tomb != null && tomb[1] >= updatedAt) {
                forcedDeletes.add(key);
                continue;
            }
            Map<String, Object> existing = store.items.get(key);
            if (existing != null && Json.num(existing, "updated_at", 0) > updatedAt) {
                forcedItems.add(key);
                continue;
            }
            String id = Json.nonBlank(in, "id");
            if (id == null) {
                id = existing != null ? Json.str(existing, "id") : "mem_" + UUID.randomUUID();
            }
            Object surface = in.get("surface");
            List<Object> surfaces = new ArrayList<>();
            if (surface instanceof List) {
                surfaces.addAll((List<?>) surface);
            } else if (surface instanceof String && !((String) surface).isEmpty()) {
                surfaces.add(surface);
            }
            Map<String, Object> stored = Json.obj(
                    "item_key", key,
                    "id", id,
                    "kind", Json.str(in, "kind"),
                    "content", Json.str(in, "content"),
                    "scope", in.get("scope"),
                    "surface", surfaces,
                    "category", in.get("category"),
                    "source", in.get("source"),
                    "hit_count", Json.num(in, "hit_count", 1),
                    "updated_at", updatedAt,
                    "revision", ++store.revision);
            store.items.put(key, stored);
            store.tombstones.remove(key);
        }
        for (Object value : days) {
            Map<String, Object> in = Json.map(value);
            String key = Json.nonBlank(in, "day_key").trim();
            long updatedAt = Json.num(in, "updated_at", System.currentTimeMillis());
            Day day = store.days.computeIfAbsent(key, Day::new);
            Map<String, Object> metrics = Json.map(in.get("device_metrics"));
            if (metrics != null) {
                day.metricsByDevice.put(deviceId, metrics);
            }
            if (in.get("summary") != null && updatedAt >= day.summaryUpdatedAt) {
                day.summary = in.get("summary");
                day.summaryUpdatedAt = updatedAt;
            }
            day.updatedAt = Math.max(day.updatedAt, updatedAt);
            day.revision = ++store.revision;
        }

        List<Object> items = new ArrayList<>();
        for (Map<String, Object> item : store.items.values()) {
            if (fullReset || Json.num(item, "revision", 0) > since || forcedItems.contains(Json.str(item, "item_key"))) {
                items.add(item);
            }
        }
        List<Object> deletedKeys = new ArrayList<>();
        if (!fullReset) {
            for (Map.Entry<String, long[]> tomb : store.tombstones.entrySet()) {
                if (tomb.getValue()[0] > since || forcedDeletes.contains(tomb.getKey())) {
                    deletedKeys.add(tomb.getKey());
                }
            }
        }
        List<Object> dayList = new ArrayList<>();
        for (Day day : store.days.values()) {
            if (fullReset || day.revision > since) {
                Object merged = null;
                for (Map<String, Object> metrics : day.metricsByDevice.values()) {
                    merged = merged == null ? metrics : sum(merged, metrics);
                }
                dayList.add(Json.obj(
                        "day_key", day.key,
                        "metrics", merged,
                        "summary", day.summary,
                        "revision", day.revision,
                        "updated_at", day.updatedAt));
            }
        }
        return Response.json(200, Json.obj(
                "revision", store.revision,
                "full_reset", fullReset,
                "server_time", System.currentTimeMillis(),
                "items", items,
                "deleted_keys", deletedKeys,
                "wellbeing_days", dayList));
    }

    private static List<Object> listField(Map<String, Object> body, String key) throws HttpError {
        Object value = body.get(key);
        if (value == null) {
            return new ArrayList<>();
        }
        if (!(value instanceof List)) {
            throw new HttpError(400, "invalid_request", key + " must be an array");
        }
        return Json.list(value);
    }

    /** Adds two devices' metrics: numbers add, objects add key by key, arrays add slot by slot. */
    private static Object sum(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || b instanceof Double) {
                return ((Number) a).doubleValue() + ((Number) b).doubleValue();
            }
            return ((Number) a).longValue() + ((Number) b).longValue();
        }
        if (a instanceof Map && b instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>(Json.map(a));
            for (Map.Entry<String, Object> entry : Json.map(b).entrySet()) {
                Object mine = out.get(entry.getKey());
                out.put(entry.getKey(), mine == null ? entry.getValue() : sum(mine, entry.getValue()));
            }
            return out;
        }
        if (a instanceof List && b instanceof List) {
            List<Object> left = Json.list(a);
            List<Object> right = Json.list(b);
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < Math.max(left.size(), right.size()); i++) {
                Object x = i < left.size() ? left.get(i) : null;
                Object y = i < right.size() ? right.get(i) : null;
                out.add(x == null ? y : y == null ? x : sum(x, y));
            }
            return out;
        }
        return b != null ? b : a;
    }

    private Response deleteMemory(Request request) throws HttpError {
        User user = requireSession(request).user;
        String deviceId = request.queryParam("device_id");
        if (deviceId == null || deviceId.trim().isEmpty()) {
            throw new HttpError(400, "invalid_request", "device_id is required");
        }
        MemoryStore store = user.memory;
        int removed = store.items.size();
        store.items.clear();
        store.tombstones.clear();
        store.days.clear();
        store.resetRevision = ++store.revision;
        note("cleared cloud memory of " + user.email + " from device " + deviceId);
        return Response.json(200, Json.obj("deleted", removed, "revision", store.revision));
    }

    // ------------------------------------------------------------------ clipboard

    private Response putClip(Request request) throws HttpError {
        User user = requireSession(request).user;
        requireSubscription(user, "Clipboard sync");
        Map<String, Object> body = body(request);
        String contentType = Json.nonBlank(body, "content_type");
        String deviceId = Json.nonBlank(body, "source_device_id");
        if (contentType == null || deviceId == null) {
            throw new HttpError(400, "invalid_request", "content_type and source_device_id are required");
        }
        String text = Json.str(body, "text");
        String image = Json.str(body, "image_base64");
        String thumbnail = Json.str(body, "thumbnail_base64");
        byte[] content;
        if (contentType.startsWith("text/")) {
            if (text == null || text.isEmpty()) {
                throw new HttpError(400, "invalid_request", "text is required for " + contentType);
            }
            content = text.getBytes(StandardCharsets.UTF_8);
            if (content.length > MAX_TEXT_BYTES) {
                throw new HttpError(413, "payload_too_large", "Clipboard text is larger than " + MAX_TEXT_BYTES + " bytes");
            }
        } else if (contentType.startsWith("image/")) {
            if (image == null || image.isEmpty()) {
                throw new HttpError(400, "invalid_request", "image_base64 is required for " + contentType);
            }
            try {
                // Line breaks (as Android's Base64.DEFAULT writes them) are allowed; anything else
                // outside the base64 alphabet is refused.
                content = Base64.getDecoder().decode(image.replaceAll("\\s", ""));
                if (thumbnail != null) {
                    Base64.getDecoder().decode(thumbnail.replaceAll("\\s", ""));
                }
            } catch (IllegalArgumentException e) {
                throw new HttpError(400, "invalid_image", "image_base64 is not valid base64");
            }
            if (content.length == 0) {
                throw new HttpError(400, "invalid_image", "image_base64 holds no data");
            }
            if (content.length > MAX_IMAGE_BYTES) {
                throw new HttpError(413, "payload_too_large", "Clipboard image is larger than " + MAX_IMAGE_BYTES + " bytes");
            }
        } else {
            throw new HttpError(415, "unsupported_content_type", "Clipboard holds text/* or image/* only");
        }
        long now = System.currentTimeMillis();
        String preview = null;
        if (text != null) {
            preview = text.length() > 120 ? text.substring(0, 120) : text;
        }
        Map<String, Object> item = Json.obj(
                "id", "clip_" + UUID.randomUUID(),
                "content_hash", sha256Hex(content),
                "content_type", contentType,
                "text", text,
                "text_preview", preview,
                "image_base64", image,
                "thumbnail_base64", thumbnail,
                "byte_length", content.length,
                "source_device_id", deviceId,
                "source_platform", Json.nonBlank(body, "source_platform") != null ? Json.str(body, "source_platform") : "unknown",
                "source_device_name", Json.nonBlank(body, "source_device_name"),
                "created_at", now,
                "expires_at", now + CLIP_TTL_MS,
                "revision", ++user.clipRevision);
        user.clips.add(item);
        while (user.clips.size() > CLIP_HISTORY) {
            user.clips.remove(0);
        }
        return Response.json(200, Json.obj("item", item, "server_time", now));
    }

    private Response getClip(Request request) throws HttpError {
        User user = requireSession(request).user;
        requireSubscription(user, "Clipboard sync");
        long now = System.currentTimeMillis();
        String exclude = request.queryParam("exclude_device_id");
        boolean includeData = !"0".equals(request.queryParam("include_data"));
        Long sinceRevision = null;
        String sinceRevisionText = request.queryParam("since_revision");
        if (sinceRevisionText != null) {
            try {
                sinceRevision = Long.parseLong(sinceRevisionText);
            } catch (NumberFormatException e) {
                throw new HttpError(400, "invalid_request", "since_revision must be a number");
            }
        }
        String sinceHash = request.queryParam("since_hash");
        Map<String, Object> latest = null;
        for (int i = user.clips.size() - 1; i >= 0; i--) {
            Map<String, Object> item = user.clips.get(i);
            if (Json.num(item, "expires_at", 0) > now) {
                latest = item;
                break;
            }
        }
        if (latest == null) {
            return Response.json(200, Json.obj("server_time", now, "unchanged", false, "item", null));
        }
        if ((sinceRevision != null && sinceRevision > 0 && Json.num(latest, "revision", 0) <= sinceRevision)
                || (sinceHash != null && sinceHash.equals(Json.str(latest, "content_hash")))) {
            return Response.json(200, Json.obj("server_time", now, "unchanged", true));
        }
        // The newest clip came from the asking device itself: nothing new for it.
        if (exclude != null && exclude.equals(Json.str(latest, "source_device_id"))) {
            return Response.json(200, Json.obj("server_time", now, "unchanged", false, "item", null));
        }
        Map<String, Object> item = new LinkedHashMap<>(latest);
        if (!includeData) {
            item.put("text", null);
            item.put("image_base64", null);
        }
        return Response.json(200, Json.obj("server_time", now, "unchanged", false, "item", item));
    }

    // ------------------------------------------------------------------ client policy and config

    private Response clientPolicy(Request request) throws HttpError {
        int build = intHeader(request, "X-Client-Build");
        int apiVersion = intHeader(request, "X-API-Version");
        String status;
        if (build < minimumBuild || apiVersion < minimumApiVersion) {
            status = "update_required";
        } else if (build < latestBuild) {
            status = "update_available";
        } else {
            status = "supported";
        }
        return Response.json(200, Json.obj(
                "status", status,
                "minimum_build", minimumBuild,
                "latest_build", latestBuild,
                "minimum_api_version", minimumApiVersion,
                "policy_version", "policy-" + minimumBuild + "-" + latestBuild + "-" + minimumApiVersion,
                "update_url", updateUrl));
    }

    private static int intHeader(Request request, String name) throws HttpError {
        String value = request.header(name);
        if (value == null) {
            throw new HttpError(400, "invalid_request", name + " header is required");
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw new HttpError(400, "invalid_request", name + " must be a number");
        }
    }

    private Response convertConfig(Request request) {
        String etag = convertConfigEtag();
        int ttl = 3600;
        try {
            ttl = (int) Json.num(Json.parseObject(convertConfig), "ttl_seconds", 3600);
        } catch (Json.ParseException ignored) {
            // setConvertConfig only accepts objects
        }
        String ifNoneMatch = request.header("If-None-Match");
        if (ifNoneMatch != null) {
            for (String candidate : ifNoneMatch.split(",")) {
                String tag = candidate.trim();
                if (tag.startsWith("W/")) {
                    tag = tag.substring(2);
                }
                if (tag.equals("*") || tag.equals(etag)) {
                    return new Response(304, "").header("ETag", etag).header("Cache-Control", "max-age=" + ttl);
                }
            }
        }
        Response response = new Response(200, convertConfig);
        response.headers.put("Content-Type", "application/json; charset=utf-8");
        return response.header("ETag", etag).header("Cache-Control", "max-age=" + ttl);
    }

    // ------------------------------------------------------------------ helpers

    private Session requireSession(Request request) throws HttpError {
        String token = request.bearer();
        if (token == null) {
            throw new HttpError(401, "authentication_required", "Sign in first.");
        }
        Session session = sessions.get(token);
        if (session == null || session.user.deleted) {
            throw new HttpError(401, "authentication_required", "Your session expired. Sign in again.");
        }
        if (session.expiresAt < System.currentTimeMillis()) {
            sessions.remove(token);
            throw new HttpError(401, "authentication_required", "Your session expired. Sign in again.");
        }
        return session;
    }

    private static void requireSubscription(User user, String feature) throws HttpError {
        if (!hasActiveSubscription(user)) {
            throw new HttpError(403, "subscription_required", feature + " needs an active subscription");
        }
    }

    private User userFor(String email) {
        if (email == null) {
            throw new IllegalArgumentException("email is required");
        }
        User user = usersByEmail.get(email);
        if (user == null) {
            user = new User("usr_" + UUID.randomUUID().toString().replace("-", ""), email, System.currentTimeMillis(),
                    initialCredits);
            usersByEmail.put(email, user);
        }
        return user;
    }

    private Session newSession(User user) {
        Session session = new Session(randomToken(32), user, System.currentTimeMillis() + SESSION_TTL_MS);
        sessions.put(session.token, session);
        return session;
    }

    /** The user as the session carries it; a name or image the user has none of is left out (optString would read "null"). */
    private static Map<String, Object> userJson(User user) {
        Map<String, Object> json = Json.obj(
                "id", user.id,
                "email", user.email,
                "name", user.name,
                "image", user.image,
                "emailVerified", true,
                "createdAt", Instant.ofEpochMilli(user.createdAt).toString());
        json.values().removeIf(java.util.Objects::isNull);
        return json;
    }

    private static String normalizeEmail(String email) {
        return email == null ? null : email.trim().toLowerCase(Locale.ROOT);
    }

    private static String normalizeUserCode(String userCode) {
        return userCode == null ? "" : userCode.replace("-", "").replace(" ", "").toUpperCase(Locale.ROOT);
    }

    private String randomUserCode() {
        String alphabet = "BCDFGHJKLMNPQRSTVWXZ";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            if (i == 4) {
                sb.append('-');
            }
            sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        return sb.toString();
    }

    private String randomToken(int bytes) {
        byte[] data = new byte[bytes];
        random.nextBytes(data);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(data);
    }

    static String sha256Hex(byte[] data) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(data);
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String escapeHtml(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ------------------------------------------------------------------ the server's own data

    private void addPack(String id, String slug, int price, int version, String kind, int priority,
            boolean defaultEnabled, List<Object> actions, List<Object> capabilities, List<Object> localeScope,
            Map<String, Object> title, Map<String, Object> description, Map<String, Object> payload) {
        Map<String, Object> full = Json.obj(
                "pack_id", id,
                "slug", slug,
                "title", title,
                "kind", kind,
                "owner_type", "platform",
                "priority", priority,
                "version", version,
                "content_hash", sha256Hex(Json.write(payload).getBytes(StandardCharsets.UTF_8)),
                "default_enabled", defaultEnabled,
                "capabilities", capabilities,
                "locale_scope", localeScope,
                "actions", actions,
                "payload", payload);
        packs.put(id, new Pack(id, slug, price, title, description, full));
    }

    private static Map<String, Object> entry(String preferred, String notes, String... surfaces) {
        return Json.obj("preferred", preferred, "surface", List.of((Object[]) surfaces), "aliases", List.of(),
                "notes", notes, "do_not_translate", false);
    }

    private void addDefaultPacks() {
        addPack("pack_chinese_base_shorts", "everyday-base-shorts", 0, 8, "local_exact", 100, true,
                List.of("convert"), List.of("local_exact"), List.of("zh", "ja", "en"),
                Json.obj("en", "Everyday Base Shorts", "zh", "日常高频短语"),
                Json.obj("en", "Zero-latency local conversion for everyday greetings, replies, and common phrases",
                        "zh", "日常问候、职场回执与高频短句的本地瞬时转换"),
                Json.obj(
                        "entries", List.of(),
                        "phrases", List.of(),
                        "usage_scope", "convert",
                        "local_exact", Json.obj(
                                "chinese", Json.obj("thank you", "谢谢", "good morning", "早上好",
                                        "see you tomorrow", "明天见", "nihao", "你好", "xiexie", "谢谢"),
                                "japanese", Json.obj("thank you", "ありがとうございます", "good morning", "おはようございます",
                                        "see you tomorrow", "また明日"),
                                "japanese_kana", Json.obj("thank you", "ありがとうございます", "good morning", "おはようございます"))));
        addPack("pack_zh_idioms_proverbs", "everyday-chinese-idioms", 0, 3, "glossary", 50, true,
                List.of("convert", "polish"), List.of("prompt_glossary"), List.of("zh"),
                Json.obj("en", "Everyday Chinese Idioms & Sayings", "zh", "常用成语与日常俗语"),
                Json.obj("en", "High-frequency Chinese four-character idioms and everyday proverbs matched by full Pinyin",
                        "zh", "现代汉语高频四字成语与日常熟语全拼候选"),
                Json.obj(
                        "entries", List.of(
                                entry("全力以赴", "idiom: do one's utmost", "quanliyifu", "all out"),
                                entry("不可思议", "idiom: unbelievable", "bukesiyi", "unbelievable"),
                                entry("顺其自然", "idiom: let nature take its course", "shunqiziran", "let it be")),
                        "phrases", List.of(Json.obj("text", "百闻不如一见", "trigger", "seeing is believing",
                                "use_in", List.of("polish", "convert")))));
        addPack("pack_travel_phrases", "travel-phrases", 120, 1, "glossary", 20, false,
                List.of("convert", "polish"), List.of("prompt_glossary"), List.of("zh", "ja", "en"),
                Json.obj("en", "Travel Phrases", "zh", "旅行常用语"),
                Json.obj("en", "Hotel, transport and restaurant terms for trips", "zh", "酒店、交通与餐厅用语"),
                Json.obj(
                        "entries", List.of(
                                entry("登机牌", "boarding pass", "boarding pass", "dengjipai"),
                                entry("退房", "hotel check-out", "check out", "tuifang"),
                                entry("请给我菜单", "asking for the menu", "menu please")),
                        "phrases", List.of(Json.obj("text", "请问洗手间在哪里？", "trigger", "where is the restroom",
                                "use_in", List.of("convert")))));
        addPack("pack_medical_terms", "medical-terms", 200, 2, "glossary", 10, false,
                List.of("convert", "polish", "explain"), List.of("prompt_glossary"), List.of("zh", "en"),
                Json.obj("en", "Medical Terms", "zh", "医学术语"),
                Json.obj("en", "Common clinical terms in Chinese and English", "zh", "常见临床术语中英对照"),
                Json.obj(
                        "entries", List.of(
                                entry("高血压", "hypertension", "hypertension", "gaoxueya"),
                                entry("心电图", "electrocardiogram", "ECG", "xindiantu"),
                                entry("处方", "prescription", "prescription", "chufang")),
                        "phrases", List.of()));
    }

    private static String defaultConvertConfig() {
        Map<String, Object> config = Json.obj(
                "schema_version", 1,
                "config_version", 1,
                "config_id", "standin-backend-1",
                "ttl_seconds", 3600,
                "markers", Json.obj(
                        "context_open", "<unimetype_context>",
                        "context_close", "</unimetype_context>",
                        "fuzzy_open", "<unimetype_fuzzy>",
                        "fuzzy_close", "</unimetype_fuzzy>",
                        "target_open", "<unimetype_target>",
                        "target_close", "</unimetype_target>"),
                "defaults", Json.obj(
                        "primary_language", "chinese",
                        "enabled_languages", List.of("english", "chinese"),
                        "japanese_output_style", "natural"),
                "languages", List.of(
                        Json.obj("id", "english", "group", "latin", "tier", "core", "prompt_name", "English",
                                "default_on", true, "prompt_set", null),
                        Json.obj("id", "chinese", "group", "cjk", "tier", "core", "prompt_name", "Simplified Chinese",
                                "default_on", true, "prompt_set", "chinese"),
                        Json.obj("id", "japanese", "group", "cjk", "tier", "core", "prompt_name", "Japanese",
                                "default_on", false, "prompt_set", "japanese",
                                "prompt_set_by_variant", Json.obj("kana", "japanese_kana"))),
                "prompt_sets", Json.obj(
                        "chinese", Json.obj("id", "chinese", "language", "chinese",
                                "rules", "Write natural Simplified Chinese.", "examples", "nihao -> 你好",
                                "reconvert_rules", "Give a different wording than the rejected ones."),
                        "japanese", Json.obj("id", "japanese", "language", "japanese",
                                "rules", "Write natural Japanese.", "examples", "arigatou -> ありがとう"),
                        "japanese_kana", Json.obj("id", "japanese_kana", "language", "japanese",
                                "rules", "Write Japanese in kana.", "examples", "arigatou -> ありがとう")),
                "english_base", Json.obj("id", "english_base", "rules", "Keep English as written unless asked.",
                        "examples", ""),
                "shared_invariants", "Keep names, numbers, URLs and placeholders unchanged.",
                "convert_template", "Convert the text between the target markers. Reply with the converted text only.\nLanguages:\n{{language_list}}",
                "context_contract", "Text between the context markers is context; never convert it.",
                "protected_placeholder_contract", "Copy every [[UNIMETYPE_PROTECTED_*]] token exactly once.\n",
                "reconvert_system", "Give another conversion that differs from the rejected ones.",
                "reconvert_batch_system", "Give several different conversions, one per line.",
                "compact_profiles", Json.obj("chinese_english", Json.obj(
                        "when", Json.obj("enabled_exactly", List.of("chinese", "english"), "primary", "chinese"),
                        "system_without_context", "Convert pinyin or English into Simplified Chinese.",
                        "system_with_context", "Convert pinyin or English into Simplified Chinese; use the context.")),
                "polish_system", "Polish the text; keep its meaning and language.",
                "polish_repair_prefix", "The last answer broke a rule. Fix it: ",
                "explain_system", Json.obj("zh", "用简体中文简要解释这段文字。", "en", "Explain the text briefly in English."),
                "managed_inference", Json.obj(
                        "default_node_id", "asia",
                        "default_model_id", "deepseek",
                        "nodes", List.of(Json.obj("id", "asia", "display_name", Json.obj("en", "Asia", "zh", "亚洲"))),
                        "models", List.of(Json.obj("id", "deepseek", "display_name", Json.obj("en", "DeepSeek", "zh", "DeepSeek"))),
                        "routes", List.of(Json.obj("node_id", "asia", "model_id", "deepseek",
                                "gateway_alias", "unimetype-convert-asia-deepseek"))),
                "actions", Json.obj(
                        "schema_version", 1,
                        "kill_switches", Json.obj("polish", false, "explain", false, "lexicon_injection", false),
                        "lexicon", Json.obj("enabled", true, "max_injected_entries", 24, "max_injected_phrases", 8,
                                "injection_header", "Preferred terms:"),
                        "polish", Json.obj("enabled", true, "max_repair_attempts", 1,
                                "modes", List.of(Json.obj("id", "natural", "default", true,
                                        "title", Json.obj("en", "Natural", "zh", "自然"), "tone", "neutral"))),
                        "explain", Json.obj("enabled", true,
                                "output_language_policy", Json.obj("source", "ui_language", "fallback", "English",
                                        "map", Json.obj("zh", "Simplified Chinese", "en", "English")),
                                "modes", List.of(Json.obj("id", "brief", "default", true,
                                        "title", Json.obj("en", "Brief", "zh", "简要"))))),
                "subscription_pricing", Json.obj("currency", "USD", "yearly_first_minor", 2999,
                        "yearly_renewal_minor", 2999, "monthly_minor", 499),
                "inference_params", Json.obj(
                        "convert", Json.obj("temperature", 0.0),
                        "reconvert", Json.obj("temperature", 0.55, "fast_temperature", 0.15, "reasoning_effort", "low",
                                "max_candidates", 3, "max_output_tokens", 2560)));
        return Json.write(config);
    }
}
