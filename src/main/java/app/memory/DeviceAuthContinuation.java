/*
 * Runs one of two authentication requests through an ApiClient and turns the JSON reply into a
 * NativeSession. create makes a fresh instance with the same client, token and variant and stores
 * its first argument in L$0. invoke calls create and then invokeSuspend with Unit, so each
 * invocation runs on its own copy. The body has no suspension point: it sends the request, checks
 * the status or error fields, and then returns a session, returns null, or throws. Any throwable
 * escaping the body is rethrown unchanged through rethrow.
 */
package app.memory;

import app.core.ThrowHelpers;
import app.lambdas.ComposerHelpers;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import org.json.JSONObject;

// Variant 0 polls the device-code token endpoint; any other variant loads the current session.
public final class DeviceAuthContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final ApiClient $this;
    /**
     * In variant 0 this is sent as the device_code form value; otherwise it is the bearer token
     * and is also stored in the returned session.
     */
    public final String $token;
    public Object L$0;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Both cases differ only in the variant passed on, so a copy of a variant-0 lambda stays
        // variant 0 and any other value becomes 1.
        switch (this.variant) {
            case 0: {
                String str = this.$token;
                DeviceAuthContinuation deviceAuthContinuation = new DeviceAuthContinuation(this.$this, str, continuation, 0);
                deviceAuthContinuation.L$0 = obj;
                return deviceAuthContinuation;
            }
            default: {
                String str = this.$token;
                DeviceAuthContinuation deviceAuthContinuation = new DeviceAuthContinuation(this.$this, str, continuation, 1);
                deviceAuthContinuation.L$0 = obj;
                return deviceAuthContinuation;
            }
        }
    }

    public DeviceAuthContinuation(ApiClient apiClient, String str, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.$this = apiClient;
        this.$token = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (variant) {
            case 0:
                return ((DeviceAuthContinuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((DeviceAuthContinuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.variant) {
                case 0: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
                    // Rethrows if the value resumed with is a failed Result, before any request is
                    // sent.
                    ResultKt.throwOnFailure(obj);
                    ApiResponse sendRequest$default = ApiClient.sendRequest(this.$this, "/api/auth/device/token", "POST", null, new JSONObject().put("grant_type", "urn:ietf:params:oauth:grant-type:device_code").put("device_code", this.$token).put("client_id", "YOUR_CLIENT_ID"), null, null, 52);
                    String str = sendRequest$default.body;
                    int i = sendRequest$default.status;
                    // Any 2xx status counts as approval; 200 through 299 pass and 300 does not.
                    if (200 <= i && i < 300) {
                        JSONObject jSONObject = new JSONObject(str);
                        // The response's authToken wins; only when it is null is the body's
                        // access_token used. A blank one counts as missing, which ends in
                        // throwIllegalStateMessage.
                        String a = sendRequest$default.authToken;
                        if (a == null) {
                            a = jSONObject.optString("access_token");
                            if (StringsKt.isBlank(a)) {
                                a = null;
                            }
                            if (a == null) {
                                ThrowHelpers.throwIllegalStateMessage("Device approval returned no session");
                                return null;
                            }
                        }
                        // Without a user object, email becomes "" and id, name and image become
                        // null. Example: user {"email":" ","id":"u1"} gives email "", id "u1", and
                        // name and image null.
                        JSONObject optJSONObject = jSONObject.optJSONObject("user");
                        String optString;
                        if (optJSONObject != null) {
                            optString = optJSONObject.optString("email");
                            if (optString != null) {
                                if (StringsKt.isBlank(optString)) {
                                    optString = null;
                                }
                                if (optString == null) {
                                    optString = "";
                                }
                            } else {
                                optString = "";
                            }
                        } else {
                            optString = "";
                        }
                        String optString2;
                        if (optJSONObject == null || (optString2 = optJSONObject.optString("id")) == null || StringsKt.isBlank(optString2)) {
                            optString2 = null;
                        }
                        String nullIfBlank;
                        if (optJSONObject == null || (nullIfBlank = optJSONObject.optString("name")) == null || StringsKt.isBlank(nullIfBlank)) {
                            nullIfBlank = null;
                        }
                        String nullIfBlank2;
                        if (optJSONObject == null || (nullIfBlank2 = optJSONObject.optString("image")) == null || StringsKt.isBlank(nullIfBlank2)) {
                            nullIfBlank2 = null;
                        }
                        return new NativeSession(a, optString, optString2, nullIfBlank, nullIfBlank2);
                    }
                    // On the failure path the error code is read from the body; a body that is not
                    // JSON yields a null code rather than an exception.
                    Object error;
                    try {
                        error = new JSONObject(str).optString("error");
                    } catch (Throwable th) {
                        error = new Result.Failure(th);
                    }
                    String str3 = (String) (error instanceof Result.Failure ? null : error);
                    // A pending approval returns null instead of throwing, so the caller sees
                    // neither a session nor an error.
                    if (Intrinsics.areEqual(str3, "authorization_pending")) {
                        return null;
                    }
                    // slow_down in the body or HTTP 429 both throw code slow_down. Other errors
                    // use the body's code, or one built from "http_" and the status when the code
                    // is blank. Only access_denied gets the denied message; every other code gets
                    // the expiry message. Example: status 400 with {"error":"expired_token"}
                    // throws code expired_token with the expiry text.
                    if (!Intrinsics.areEqual(str3, "slow_down") && i != 429) {
                        String str4 = "";
                        if (str3 != null) {
                            str4 = str3;
                        }
                        String code = StringsKt.isBlank(str4) ? ComposerHelpers.concatPrefix("http_", i) : str4;
                        throw new ApiException(code, i, Intrinsics.areEqual(str3, "access_denied") ? "The sign-in request was denied" : "The sign-in code expired. Try again.");
                    }
                    throw new ApiException("slow_down", i, "Slow down");
                }
                default: {
                    CoroutineScope coroutineScope2 = (CoroutineScope) this.L$0;
                    ResultKt.throwOnFailure(obj);
                    ApiClient apiClient = this.$this;
                    // This branch reuses the given token as the bearer. throwJsonError runs before
                    // the body is parsed.
                    ApiResponse sendRequest$default2 = ApiClient.sendRequest(apiClient, "/api/auth/get-session", "GET", this.$token, null, null, null, 56);
                    ApiClient.throwJsonError(apiClient, sendRequest$default2);
                    Object user;
                    // A non-JSON body or a missing user object becomes null here and then ends in
                    // the 401 below.
                    try {
                        user = new JSONObject(sendRequest$default2.body).getJSONObject("user");
                    } catch (Throwable th2) {
                        user = new Result.Failure(th2);
                    }
                    JSONObject jSONObject3 = (JSONObject) (user instanceof Result.Failure ? null : user);
                    String nullIfBlank5;
                    if (jSONObject3 == null || (nullIfBlank5 = jSONObject3.optString("email")) == null || StringsKt.isBlank(nullIfBlank5)) {
                        nullIfBlank5 = null;
                    }
                    String nullIfBlank6;
                    if (jSONObject3 == null || (nullIfBlank6 = jSONObject3.optString("id")) == null || StringsKt.isBlank(nullIfBlank6)) {
                        nullIfBlank6 = null;
                    }
                    // Unlike variant 0, this branch requires both a non-blank email and a
                    // non-blank id; otherwise it throws authentication_required with status 401.
                    if (nullIfBlank5 == null || nullIfBlank6 == null) {
                        throw new ApiException("authentication_required", 401, "Your session expired. Sign in again.");
                    }
                    // jSONObject3 cannot be null here because email was read from it; a blank name
                    // or image becomes null.
                    String optString4 = jSONObject3.optString("name");
                    String nullIfBlank7 = !StringsKt.isBlank(optString4) ? optString4 : null;
                    String optString5 = jSONObject3.optString("image");
                    String nullIfBlank8 = !StringsKt.isBlank(optString5) ? optString5 : null;
                    return new NativeSession(this.$token, nullIfBlank5, nullIfBlank6, nullIfBlank7, nullIfBlank8);
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns; the throw in front only lets the compiler see that this path
            // ends.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as is,
        // checked or not.
        throw (T) thrown;
    }
}
