package app.memory;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Headers every backend request carries besides the fixed client headers (the app's language goes
 * as Accept-Language among those): the user's analytics consent (ProductAnalytics.consentHeaders)
 * and the client version.
 */
public final class ClientHeaders {
    public static final ClientHeaders INSTANCE = new ClientHeaders();

    private ClientHeaders() {
    }

    public final Map extraHeaders() {
        LinkedHashMap<String, String> headers = new LinkedHashMap<>(ProductAnalytics.INSTANCE.consentHeaders());
        headers.put("X-Client-Version", "1.4.8");
        return headers;
    }
}
