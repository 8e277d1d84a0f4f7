/*
 * Gathers static helpers: a throttled warm-up request to the configured endpoint, a JSON writer
 * plus typed readers for Map-based JSON, text cleanup and grapheme splitting, provider and
 * language lookups, and the choice of which editor text to act on. maybePreconnect turns
 * AppSettings.baseUrl into one probe request, then checks and sets the static origin and time
 * fields under lock, so only one probe is pending at a time and repeats are spaced out.
 * chooseCompletionTarget builds candidate spans with trimmedSpan, isOverlapSuffix and
 * isInvisibleChar and returns the first one by priority. computeTextDiff relies on splitGraphemes
 * to find a shared prefix. The instance methods b, c and d handle a v9.i_2 call's failure, its
 * response and its timing listener.
 */
package app.memory;

import android.os.SystemClock;
import android.util.Log;

import app.json.JsonReader;
import app.util.SkipReason;

import java.io.IOException;
import java.io.Serializable;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Has no instance fields and keeps all throttling state static, so every instance, INSTANCE
 * included, shares the same preconnect bookkeeping.
 */
public final class PreconnectManager implements r9.m_2, r9.e_2 {
    /**
     * maybePreconnect compares this with each new origin string; when they are equal, a cooldown
     * measured from lastOriginTime applies.
     */
    public static String lastOrigin = null;
    /**
     * Starts at -30000 so that at elapsedRealtime 0 the difference is 0 - (-30000) = 30000, which
     * is not below even the longer 30000 ms cooldown and so never blocks.
     */
    public static long lastOriginTime = -30000L;
    /**
     * Starts at -10000 so the 10-second spacing check passes right after boot: 0 - (-10000) =
     * 10000, which is not less than 10000.
     */
    public static long lastAttemptTime = -10000L;
    /**
     * While this is non-null, every call to maybePreconnect returns early. It is set inside lock
     * just before the call on fastClient is started.
     */
    public static String pendingOrigin = null;
    /**
     * Guards the check-then-set of the static throttle fields, so two threads cannot both pass the
     * gates and start probes.
     */
    public static final Object lock = new Object();
    /**
     * Shared instance that carries the b, c and d overrides of r9.m_2 and r9.e_2.
     */
    public static final PreconnectManager INSTANCE = new PreconnectManager();

    /**
     * A non-String value is converted with toString, so a stored 42 comes back as "42". A missing
     * key or a null value gives null.
     */
    public static String getString(String key, Map map) {
        Object value = map.get(key);
        if (value instanceof String) {
            return (String) value;
        }
        if (value == null) {
            return null;
        }
        return value.toString();
    }

    /**
     * Only a List value counts (see getList). Null elements are skipped and the rest are
     * stringified, so [1, null, "a"] yields ["1", "a"]. A missing or non-List value returns the
     * shared l8.s_2.g constant instead of a new ArrayList.
     */
    public static List getStringList(String key, Map map) {
        Iterable list = getList(key, map);
        if (list != null) {
            ArrayList strings = new ArrayList<>();
            for (Object item : list) {
                String text = null;
                String asString;
                if (item instanceof String) {
                    asString = (String) item;
                } else {
                    asString = null;
                }
                if (asString == null) {
                    if (item != null) {
                        text = item.toString();
                    }
                } else {
                    text = asString;
                }
                if (text != null) {
                    strings.add(text);
                }
            }
            return strings;
        }
        return l8.s_2.g;
    }

    // Sends a lightweight request that warms up the connection to the configured endpoint.
    public static void maybePreconnect(AppSettings appSettings, boolean enabled) {
        try {
            // Read once up front, so every throttle comparison inside the lock uses the same
            // timestamp.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // Nothing is sent unless the caller's flag, the stored consent and a configured
            // endpoint all hold.
            if (enabled && appSettings.consentGranted && appSettings.isConfigured()) {
                boolean isUnimeCard = appSettings.serviceMode == CardKind.UNIME_CARD;
                // Stays GET except on the plain endpoint path below, which switches it to OPTIONS.
                String method = "GET";
                String baseUrl = appSettings.baseUrl;
                String normalizedUrl = g9.l_2.d1(g9.l_2.a1(baseUrl).toString(), '/');
                k.b_2 request;
                // Each of these leaves request null and ends the method without a network call: an
                // empty normalized URL, a URI parse failure, a non-https scheme, user info in the
                // URL, or a missing host.
                if (normalizedUrl.length() != 0) {
                    Object parsed;
                    // A parse error is caught and stored in a k8.f_2 wrapper, and the next
                    // instanceof check maps that case to null. The same try, wrap and null pattern
                    // recurs below.
                    try {
                        parsed = new URI(normalizedUrl);
                    } catch (Throwable th) {
                        parsed = new k8.f_2(th);
                    }
                    URI uri = (URI) (parsed instanceof k8.f_2 ? null : parsed);
                    if (uri != null) {
                        String scheme = uri.getScheme();
                        String lowerScheme;
                        if (scheme != null) {
                            // The scheme is lowercased with Locale.ROOT before the check, so an
                            // upper-case HTTPS also passes.
                            lowerScheme = scheme.toLowerCase(Locale.ROOT);
                        } else {
                            lowerScheme = null;
                        }
                        if (y8.j.a(lowerScheme, "https") && uri.getUserInfo() == null) {
                            String host = uri.getHost();
                            if (host != null) {
                                if (g9.l_2.G0(host)) {
                                    host = null;
                                }
                                if (host != null) {
                                    Locale locale = Locale.ROOT;
                                    String lowerHost = host.toLowerCase(locale);
                                    String hostKey = lowerHost.toLowerCase(locale);
                                    // The listed loopback spellings produce no request. The switch
                                    // is on the lowercased host.
                                    switch (hostKey) {
                                        case "localhost":
                                            request = null;
                                            break;
                                        case "::1":
                                            request = null;
                                            break;
                                        case "[::1]":
                                            request = null;
                                            break;
                                        case "127.0.0.1":
                                            request = null;
                                            break;
                                        default: {
                                            String targetUrl;
                                            // Outside UNIME_CARD mode the API path itself is
                                            // probed. UNIME_CARD mode asks
                                            // TextConverter.buildHealthUrl for the target instead
                                            // and keeps GET.
                                            if (!isUnimeCard) {
                                                String path = uri.getPath();
                                                String trimmedPath = g9.l_2.d1(path == null ? "" : path, '/');
                                                // The suffix test runs on a lowercased copy, so it
                                                // ignores case, and the loop stops at the first
                                                // suffix that matches.
                                                for (String suffix : (List<String>) z9.l_2.V(new String[]{"/chat/completions",
                                                        "/responses"})) {
                                                    String lowerPath = trimmedPath.toLowerCase(Locale.ROOT);
                                                    if (lowerPath.endsWith(suffix)) {
                                                        trimmedPath = g9.l_2.y0(trimmedPath, suffix.length());
                                                        break;
                                                    }
                                                }
                                                // openrouter.ai with an empty path or exactly
                                                // /api/v1 (in any case) gets a GET to
                                                // /api/v1/models/count on the same port. Every other
                                                // host gets OPTIONS on trimmedPath plus
                                                // /chat/completions. A port of -1 from getPort
                                                // leaves the port out of the rebuilt URI.
                                                if (lowerHost.equals("openrouter.ai")
                                                        && (trimmedPath.length() == 0 || trimmedPath.equalsIgnoreCase("/api/v1"))) {
                                                    // This URI constructor can throw URISyntaxException.
                                                    // It is not caught here, so it reaches the outer
                                                    // catch, which rethrows it.
                                                    targetUrl = new URI("https", null, host, uri.getPort(),
                                                            "/api/v1/models/count", null, null).toString();
                                                } else {
                                                    targetUrl = new URI("https", null, host, uri.getPort(),
                                                            trimmedPath + "/chat/completions", null, null).toString();
                                                    method = "OPTIONS";
                                                }
                                            } else {
                                                Object healthUrl;
                                                try {
                                                    healthUrl = TextConverter.buildHealthUrl(normalizedUrl);
                                                } catch (Throwable th) {
                                                    healthUrl = new k8.f_2(th);
                                                }
                                                targetUrl = (String) (healthUrl instanceof k8.f_2 ? null : healthUrl);
                                                // A failed or null health URL skips the probe, and
                                                // break leaves the switch with request still null.
                                                if (targetUrl == null) {
                                                    request = null;
                                                    break;
                                                }
                                            }
                                            // Each probe carries the preconnect marker header and
                                            // a fresh lowercase random UUID as its request ID.
                                            p2.q_2 builder = new p2.q_2();
                                            builder.o(targetUrl);
                                            builder.m(method, null);
                                            builder.k("X-UnimeType-Preconnect", "1");
                                            String requestId = UUID.randomUUID().toString().toLowerCase(Locale.ROOT);
                                            builder.k("X-UnimeType-Request-ID", requestId);
                                            request = builder.e();
                                            break;
                                        }
                                    }
                                } else {
                                    request = null;
                                }
                            } else {
                                request = null;
                            }
                        } else {
                            request = null;
                        }
                    } else {
                        request = null;
                    }
                } else {
                    request = null;
                }
                if (request != null) {
                    Object parsedUrl;
                    try {
                        // The origin key is read back from the built request rather than from
                        // baseUrl, so throttling follows the URL the probe is sent to. A failure
                        // here drops the attempt quietly.
                        parsedUrl = ((r9.r_2) request.b).g();
                    } catch (Throwable th) {
                        parsedUrl = new k8.f_2(th);
                    }
                    URI requestUri = (URI) (parsedUrl instanceof k8.f_2 ? null : parsedUrl);
                    if (requestUri != null) {
                        String scheme = requestUri.getScheme();
                        String lowerScheme;
                        if (scheme != null) {
                            lowerScheme = scheme.toLowerCase(Locale.ROOT);
                        } else {
                            // A URL with no scheme is keyed as https.
                            lowerScheme = "https";
                        }
                        String host = requestUri.getHost();
                        String lowerHost = null;
                        if (host != null) {
                            lowerHost = host.toLowerCase(Locale.ROOT);
                        }
                        // Built from the scheme, "://", the lowercased host, and ":port" only when
                        // getPort() is positive. An implicit default port (-1) is therefore
                        // omitted from the key.
                        String origin = lowerScheme + "://" + (lowerHost == null ? "" : lowerHost)
                                + (requestUri.getPort() > 0 ? a0.b_2.m(":", requestUri.getPort()) : "");
                        // Read before the lock is taken; its only effect is to choose the length
                        // of the same-origin cooldown.
                        boolean hasIdleConnections =
                                ((ConcurrentLinkedQueue) ((s1.a_2) RemoteModelClient.baseClient.h.h).e).size() > 0;
                        synchronized (lock) {
                            // The gates run in order: any probe still pending, then a global 10 s
                            // spacing since lastAttemptTime, then a per-origin cooldown since
                            // lastOriginTime.
                            if (pendingOrigin != null) {
                                return;
                            }
                            if (elapsedRealtime - lastAttemptTime < 10000L) {
                                return;
                            }
                            if (y8.j.a(lastOrigin, origin)) {
                                // The same origin must wait 30000 ms when hasIdleConnections is
                                // true, otherwise 5000 ms. Example: with both stored times 12000
                                // ms back and idle connections present, the 10 s gate passes but
                                // this one still blocks.
                                long cooldown = hasIdleConnections ? 30000L : 5000L;
                                if (elapsedRealtime - lastOriginTime < cooldown) {
                                    return;
                                }
                            }
                            // Claimed before the lock is released, so a concurrent caller sees the
                            // pending probe and returns. The call below then runs outside the
                            // lock.
                            pendingOrigin = origin;
                        }
                        r9.v_2 fastClient = RemoteModelClient.fastClient;
                        // The probe runs on RemoteModelClient.fastClient, with a callback object
                        // built from the origin string.
                        new v9.i_2(fastClient, request).e(new com.google.gson.internal.e_2(origin, 3));
                    }
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves the method unchanged through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    public static void appendJsonString(StringBuilder sb, String str) {
        sb.append('\"');
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (charAt != '\f') {
                if (charAt != '\r') {
                    if (charAt != '\"') {
                        if (charAt != '\\') {
                            switch (charAt) {
                                case '\b':
                                    sb.append("\\b");
                                    continue;
                                case '\t':
                                    sb.append("\\t");
                                    continue;
                                case '\n':
                                    sb.append("\\n");
                                    continue;
                                default:
                                    if (charAt < ' ') {
                                        sb.append(String.format(Locale.ROOT, "\\u%04x",
                                                Arrays.copyOf(new Object[]{Integer.valueOf(charAt)}, 1)));
                                        break;
                                    }
                                    sb.append(charAt);
                                    break;
                            }
                        } else {
                            sb.append("\\\\");
                        }
                    } else {
                        sb.append("\\\"");
                    }
                } else {
                    sb.append("\\r");
                }
            } else {
                sb.append("\\f");
            }
        }
        sb.append('\"');
    }

    /**
     * Serializes by type, checked in this order: null, Boolean, integral boxes, Float and Double,
     * other Number, CharSequence, Map, Iterable, Object[], int[], and finally toString written as
     * a JSON string.
     */
    public static void appendJsonValue(Object obj, StringBuilder sb) {
        if (obj == null) {
            sb.append("null");
            return;
        }
        if (obj instanceof Boolean) {
            sb.append(((Boolean) obj).booleanValue() ? "true" : "false");
        } else if ((obj instanceof Integer) || (obj instanceof Long) || (obj instanceof Short) || (obj instanceof Byte)) {
            sb.append(obj.toString());
        } else if (obj instanceof Float) {
            // Float is widened to double first, so 0.1f is written as 0.10000000149011612.
            appendJsonValue(Double.valueOf(((Number) obj).doubleValue()), sb);
        } else if (obj instanceof Double) {
            // NaN and both infinities fail this test, because Math.abs(NaN) <= MAX_VALUE is false.
            // They are written as 0, since JSON has no literal for them.
            if (Math.abs(((Number) obj).doubleValue()) <= Double.MAX_VALUE) {
                // Whole values print without a fraction, so 3.0 becomes 3. Values beyond the long
                // range saturate on the cast, compare unequal and keep the double form, so 1e20
                // prints as 1.0E20.
                if (((Double) obj).doubleValue() == ((long) ((Number) obj).doubleValue())) {
                    sb.append((long) ((Number) obj).doubleValue());
                } else {
                    sb.append(((Number) obj).doubleValue());
                }
            } else {
                sb.append("0");
            }
        } else if (obj instanceof Number) {
            sb.append(((Number) obj).toString());
        } else if (obj instanceof CharSequence) {
            appendJsonString(sb, obj.toString());
        } else {
            boolean first = true;
            if (obj instanceof Map) {
                sb.append('{');
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    // Entries with a null key are dropped entirely. Other keys are stringified, so
                    // an Integer key 1 becomes "1". first only flips after an entry is written,
                    // which keeps the commas right around skipped entries.
                    if (key != null) {
                        if (!first) {
                            sb.append(',');
                        }
                        appendJsonString(sb, key.toString());
                        sb.append(':');
                        appendJsonValue(value, sb);
                        first = false;
                    }
                }
                sb.append('}');
            } else if (obj instanceof Iterable) {
                sb.append('[');
                for (Object item : (Iterable) obj) {
                    if (!first) {
                        sb.append(',');
                    }
                    appendJsonValue(item, sb);
                    first = false;
                }
                sb.append(']');
            } else if (obj instanceof Object[]) {
                // An Object array is wrapped as a List and reuses the Iterable branch. Among
                // primitive arrays only int[] gets this treatment; the others reach the toString
                // case.
                List asList = Arrays.asList((Object[]) obj);
                appendJsonValue(asList, sb);
            } else if (obj instanceof int[]) {
                int[] values = (int[]) obj;
                List list;
                // An empty array uses the shared l8.s_2.g list and a single-element array uses
                // z9.l_2.U. All three paths then serialize through the Iterable branch.
                if (values.length != 0) {
                    if (values.length != 1) {
                        ArrayList arrayList = new ArrayList<>(values.length);
                        list = arrayList;
                        for (int i = 0; i < values.length; i++) {
                            arrayList.add(Integer.valueOf(values[i]));
                        }
                    } else {
                        list = z9.l_2.U(values[0]);
                    }
                } else {
                    list = l8.s_2.g;
                }
                appendJsonValue(list, sb);
            } else {
                appendJsonString(sb, obj.toString());
            }
        }
    }

    /**
     * Preference key for the stored cipher text: the prefix plus the lowercased enum name, so
     * OPEN_ROUTER gives api_key_cipher_text_open_router. Locale.ROOT keeps the key identical
     * whatever the device locale is.
     */
    public static final String cipherTextPrefKey(ProviderType providerType) {
        k8.i_2 keyStore = CredentialStore.keyStore;
        String lowerCase = providerType.name().toLowerCase(Locale.ROOT);
        return "api_key_cipher_text_" + lowerCase + "";
    }

    /**
     * Built the same way with the api_key_iv_ prefix, so DEEPSEEK gives api_key_iv_deepseek. The
     * distinct prefixes keep the IV and cipher-text entries apart.
     */
    public static final String ivPrefKey(ProviderType providerType) {
        k8.i_2 keyStore = CredentialStore.keyStore;
        String lowerCase = providerType.name().toLowerCase(Locale.ROOT);
        return "api_key_iv_" + lowerCase + "";
    }

    /**
     * Built the same way with its own prefix, so ARK gives unimetype_android_api_key_ark.
     */
    public static final String apiKeyPrefName(ProviderType providerType) {
        k8.i_2 keyStore = CredentialStore.keyStore;
        String lowerCase = providerType.name().toLowerCase(Locale.ROOT);
        return "unimetype_android_api_key_" + lowerCase + "";
    }

    /**
     * Returns the value only when it is a List; a missing key or any other type gives null.
     */
    public static List getList(String key, Map map) {
        Object value = map.get(key);
        if (value instanceof List) {
            return (List) value;
        }
        return null;
    }

    /**
     * A Boolean is returned as is. A String is true only for "true" in any case, so "yes" or "1"
     * give false rather than defaultValue. Any other type, or a missing key, gives defaultValue.
     */
    public static boolean getBoolean(Map map, String key, boolean defaultValue) {
        Object value = map.get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String) {
            return ((String) value).equalsIgnoreCase("true");
        }
        return defaultValue;
    }

    /**
     * Empty input gives null. After the replace call no \r remains, so only \n separates the lines
     * that are split next.
     */
    public static String sanitizeShortText(String str) {
        if (str.length() == 0) {
            return null;
        }
        String normalized = g9.s_2.o0(str, "\r\n", "\n").replace('\r', '\n');
        Iterable lines = g9.l_2.Q0(normalized, new char[]{'\n'}, 6);
        ArrayList visibleLines = new ArrayList<>();
        // A line is kept when it has at least one character that r6.a_2.z does not match and that
        // isInvisibleChar rejects. Lines made only of such characters drop out before the join.
        for (Object line : lines) {
            String text = (String) line;
            for (int i = 0; i < text.length(); i++) {
                char charAt = text.charAt(i);
                if (!r6.a_2.z(charAt) && !isInvisibleChar(charAt)) {
                    visibleLines.add(line);
                    break;
                }
            }
        }
        // The kept lines pass through W0 with 2, then go to O0 with "\n" as the separator.
        String join = l8.l_2.O0(l8.l_2.W0(visibleLines, 2), "\n", null, null, null, 62);
        // Trim whitespace and invisible characters from both ends.
        int length = join.length() - 1;
        // start moves right until it finds a character to keep; after that, length (the last
        // index) moves left. If every character is skippable, start passes length and the
        // substring is empty. Example: "  ab  ", with spaces skippable, ends at start 2 and length
        // 3, giving "ab".
        int start = 0;
        boolean startFound = false;
        while (start <= length) {
            char charAt = join.charAt(!startFound ? start : length);
            boolean skip = r6.a_2.z(charAt) || isInvisibleChar(charAt);
            if (!startFound) {
                if (!skip) {
                    startFound = true;
                } else {
                    start++;
                }
            } else if (!skip) {
                break;
            } else {
                length--;
            }
        }
        // Y0 is applied with 80 after the trim. An empty outcome becomes null, so callers never
        // receive a blank string.
        String result = g9.l_2.Y0(join.subSequence(start, length + 1).toString(), 80);
        if (result.length() > 0) {
            return result;
        }
        return null;
    }

    public static String sanitizeLastLine(String str) {
        if (str.length() == 0) {
            return null;
        }
        String normalized = g9.s_2.o0(str, "\r\n", "\n").replace('\r', '\n');
        List lines = g9.l_2.Q0(normalized, new char[]{'\n'}, 6);
        // result starts from Q0 of the split lines, with null treated as empty. candidates comes
        // from H0 of the same lines.
        String result = (String) l8.l_2.Q0(lines);
        if (result == null) {
            result = "";
        }
        List candidates = l8.l_2.H0(lines);
        ListIterator iterator = candidates.listIterator(candidates.size());
        Object found;
        // Walk backwards to the nearest line that has a visible character.
        search:
        while (true) {
            // Each candidate is scanned for a character that r6.a_2.z does not match and that is
            // not invisible. continue search moves to the previous line when none is found, and
            // running out of lines leaves found null.
            if (!iterator.hasPrevious()) {
                found = null;
                break;
            }
            found = iterator.previous();
            String line = (String) found;
            int i = 0;
            while (true) {
                if (i >= line.length()) {
                    continue search;
                }
                char charAt = line.charAt(i);
                if (!r6.a_2.z(charAt) && !isInvisibleChar(charAt)) {
                    break;
                }
                i++;
            }
            break;
        }
        String previous = (String) found;
        // When a visible candidate exists, result becomes that line, a newline, then the earlier
        // result. Otherwise result stands alone.
        if (previous != null) {
            result = a0.b_2.o(previous, "\n", result);
        }
        // Trim whitespace and invisible characters from both ends.
        int length = result.length() - 1;
        int start = 0;
        boolean startFound = false;
        while (start <= length) {
            char charAt = result.charAt(!startFound ? start : length);
            boolean skip = r6.a_2.z(charAt) || isInvisibleChar(charAt);
            if (!startFound) {
                if (!skip) {
                    startFound = true;
                } else {
                    start++;
                }
            } else if (!skip) {
                break;
            } else {
                length--;
            }
        }
        // Z0 is applied with 100 after the trim, and an empty outcome returns null.
        String trimmed = g9.l_2.Z0(result.subSequence(start, length + 1).toString(), 100);
        if (trimmed.length() > 0) {
            return trimmed;
        }
        return null;
    }

    /**
     * Trims invisible characters from the end, and from the start when trimLeading is set. Returns null when
     * nothing visible is left; the envelope keeps the original text and the trimmed-off parts.
     */
    public static FormattingEnvelope trimmedSpan(String str, boolean trimLeading) {
        // Example: "ab\f" with trimLeading false keeps start at 0 and stops length at 2, so the
        // envelope holds str, "ab", an empty prefix and "\f".
        if (str.length() != 0) {
            int start;
            if (trimLeading) {
                start = 0;
                while (start < str.length() && isInvisibleChar(str.charAt(start))) {
                    start++;
                }
            } else {
                start = 0;
            }
            int length = str.length();
            while (length > start && isInvisibleChar(str.charAt(length - 1))) {
                length--;
            }
            String substring = str.substring(start, length);
            // Only invisible characters are trimmed, yet the span must also contain a character
            // that r6.a_2.z does not match. A span made only of such characters returns null.
            for (int i = 0; i < substring.length(); i++) {
                char charAt = substring.charAt(i);
                if (!r6.a_2.z(charAt) && !isInvisibleChar(charAt)) {
                    return new FormattingEnvelope(str, substring, str.substring(0, start), str.substring(length));
                }
            }
        }
        return null;
    }

    /**
     * A Number is converted with doubleValue. A String goes through g9.r_2.i0, and a null result
     * from it falls back to defaultValue.
     */
    public static double getDouble(Map map, String key, double defaultValue) {
        Object value = map.get(key);
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof String) {
            Double doubleOrNull = g9.r_2.i0((String) value);
            if (doubleOrNull != null) {
                return doubleOrNull;
            }
        }
        return defaultValue;
    }

    /**
     * Lines are built in a fixed order: an optional target_scope line, then context_before, then
     * context_after. A null before or after value, or one that is empty after a1, is left out.
     */
    public static String buildContextPrompt(String before, String after, String scope) {
        String trimmedBefore;
        if (before == null || (trimmedBefore = g9.l_2.a1(before).toString()) == null || trimmedBefore.length() <= 0) {
            trimmedBefore = null;
        }
        String trimmedAfter;
        if (after == null || (trimmedAfter = g9.l_2.a1(after).toString()) == null || trimmedAfter.length() <= 0) {
            trimmedAfter = null;
        }
        boolean isSelection = y8.j.a(scope, "selection");
        boolean isParagraph = y8.j.a(scope, "paragraph");
        ArrayList parts = new ArrayList<>(3);
        // scope "selection" always gets the selection label. Otherwise the inline_span label
        // appears only when there is after-text and scope is not "paragraph". Example: scope
        // paragraph, before "Hello" and no after yields only the context_before line.
        if (isSelection) {
            parts.add("target_scope: selection (explicitly selected span inside existing text; fit grammar, word choice, casing, and punctuation seamlessly into surrounding text)");
        } else if (trimmedAfter != null && !isParagraph) {
            parts.add("target_scope: inline_span (interior span with text following the cursor; fit seamlessly into both sides)");
        }
        if (trimmedBefore != null) {
            parts.add("context_before (read-only text immediately before target): ".concat(trimmedBefore));
        }
        if (trimmedAfter != null) {
            parts.add("context_after (read-only text immediately after target): ".concat(trimmedAfter));
        }
        // With no parts at all the method returns null, not an empty string.
        if (parts.isEmpty()) {
            parts = null;
        }
        if (parts != null) {
            return l8.l_2.O0(parts, "\n", null, null, null, 62);
        }
        return null;
    }

    /**
     * Linear scan over Language2.keyMap. The first entry whose code() equals code exactly, case
     * included, wins; no match returns null.
     */
    public static Language2 findLanguageByCode(String code) {
        r8.b_2 entries = Language2.keyMap;
        l8.b_2 it = new l8.b_2(entries);
        while (it.hasNext()) {
            Object obj = it.next();
            if (((Language2) obj).code().equals(code)) {
                return (Language2) obj;
            }
        }
        return null;
    }

    /**
     * Returns the first MemoryKind whose label matches name, ignoring case, after a1 is applied to
     * name. A null name leaves trimmed null, equalsIgnoreCase(null) is false, and the result is
     * null.
     */
    public static MemoryKind findLanguageByName(String name) {
        r8.b_2 values = MemoryKind.entries;
        l8.b_2 it = new l8.b_2(values);
        while (it.hasNext()) {
            Object obj = it.next();
            String trimmed = null;
            if (name != null) {
                trimmed = g9.l_2.a1(name).toString();
            }
            if (((MemoryKind) obj).label.equalsIgnoreCase(trimmed)) {
                return (MemoryKind) obj;
            }
        }
        return null;
    }

    /**
     * Host matching runs ARK, then OPEN_ROUTER, then DEEPSEEK. Anything else is OPENAI_COMPATIBLE,
     * including a bad URL or one without a host, since both give an empty host. The subdomain
     * tests need the leading dot, so a bare volces.com or deepseek.com is not matched by them.
     */
    public static ProviderType detectProvider(String baseUrl) {
        Object hostResult;
        try {
            String rawHost = new URI(g9.l_2.a1(baseUrl).toString()).getHost();
            hostResult = (rawHost == null ? "" : rawHost).toLowerCase(Locale.ROOT);
        } catch (Throwable th) {
            hostResult = new k8.f_2(th);
        }
        String host = (String) (!(hostResult instanceof k8.f_2) ? hostResult : "");
        if (!host.equals("ark.cn-beijing.volces.com") && !host.endsWith(".volces.com")) {
            if (!host.equals("openrouter.ai") && !host.endsWith(".openrouter.ai")) {
                if (host.equals("api.deepseek.com") || host.endsWith(".deepseek.com")) {
                    return ProviderType.DEEPSEEK;
                }
                return ProviderType.OPENAI_COMPATIBLE;
            }
            return ProviderType.OPEN_ROUTER;
        }
        return ProviderType.ARK;
    }

    /**
     * A Number is converted with intValue, so 3.9 gives 3 and a Long beyond int range wraps
     * around. A String goes through g9.s_2.r0, and a null result falls back to defaultValue.
     */
    public static int getInt(Map map, String key, int defaultValue) {
        Object value = map.get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            Integer intOrNull = g9.s_2.r0((String) value);
            if (intOrNull != null) {
                return intOrNull;
            }
        }
        return defaultValue;
    }

    /**
     * True for exactly four characters, one of them form feed. The trimming, sanitizing and
     * capture code use it to treat those characters as skippable.
     */
    public static boolean isInvisibleChar(char c) {
        if (c != 8203 && c != 65279 && c != 11 && c != '\f') {
            return false;
        }
        return true;
    }

    /**
     * Same rules as getInt but uses longValue and g9.s_2.s0. Here key comes before map, unlike
     * getInt and getDouble.
     */
    public static long getLong(String key, Map map, long defaultValue) {
        Object value = map.get(key);
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value instanceof String) {
            Long longOrNull = g9.s_2.s0((String) value);
            if (longOrNull != null) {
                return longOrNull;
            }
        }
        return defaultValue;
    }

    /**
     * True when text ends with suffix. Otherwise a text of at least 16 characters that is shorter
     * than suffix and has no \n or \r counts when suffix ends with it. Example: a 20-character
     * single line equal to the last 20 characters of a 30-character suffix. An empty suffix, or a
     * null or empty text, gives false.
     */
    public static boolean isOverlapSuffix(PreconnectManager manager, String text, String suffix) {
        if (suffix.length() != 0 && text != null && text.length() != 0) {
            if (text.endsWith(suffix)) {
                return true;
            }
            if (text.length() >= 16 && text.length() < suffix.length()) {
                for (int i = 0; i < text.length(); i++) {
                    char charAt = text.charAt(i);
                    if (charAt == '\n' || charAt == '\r') {
                        return false;
                    }
                }
                return suffix.endsWith(text);
            }
        }
        return false;
    }

    public static NarrowedBeforeCaretWrite computeTextDiff(String oldText, String newText, String tail) {
        // Fallback: the whole of newText replaces oldText plus tail, starting at offset 0.
        NarrowedBeforeCaretWrite narrowedBeforeCaretWrite =
                new NarrowedBeforeCaretWrite(newText, tail.length() + oldText.length(), 0);
        if (oldText.length() != 0 && newText.length() != 0) {
            List oldGraphemes = splitGraphemes(oldText);
            List newGraphemes = splitGraphemes(newText);
            int common = 0;
            while (common < oldGraphemes.size() && common < newGraphemes.size()
                    && y8.j.a(oldGraphemes.get(common), newGraphemes.get(common))) {
                common++;
            }
            // When one text is a prefix of the other, one grapheme is given back so both
            // remainders stay non-empty. Example: old "ab" and new "abc" reach common 2, which
            // drops to 1. That gives rests "b" and "bc", offset 1 and length 1 + tail.length().
            if ((common == oldGraphemes.size() || common == newGraphemes.size()) && common > 0) {
                common--;
            }
            if (common > 0) {
                // offset counts the chars of the shared graphemes in oldText. Since those
                // graphemes are equal, it is the same char offset in newText. Example: "hello" and
                // "help" share "hel", so offset is 3, the rests are "lo" and "p", and the result
                // is ("p", 2 + tail.length(), 3).
                int offset = 0;
                for (int i = 0; i < common; i++) {
                    offset += ((String) oldGraphemes.get(i)).length();
                }
                String oldRest = oldText.substring(offset);
                String newRest = newText.substring(offset);
                if (oldRest.length() != 0 && newRest.length() != 0) {
                    return new NarrowedBeforeCaretWrite(newRest, oldRest.length() + tail.length(), offset);
                }
            }
        }
        return narrowedBeforeCaretWrite;
    }

    /**
     * Returns the value only when it is a Map; otherwise null.
     */
    public static Map getMap(String key, Map map) {
        Object value = map.get(key);
        if (value instanceof Map) {
            return (Map) value;
        }
        return null;
    }

    /**
     * Returns the top-level value only when it is a Map. Input with nothing left after
     * skipWhitespace, or any other top-level type, gives null.
     */
    public static Map parseJsonObject(String str) {
        JsonReader jsonReader = new JsonReader(str);
        jsonReader.skipWhitespace();
        Serializable readValue;
        if (jsonReader.pos >= str.length()) {
            readValue = null;
        } else {
            readValue = jsonReader.readValue();
            jsonReader.skipWhitespace();
        }
        if (readValue instanceof Map) {
            return (Map) readValue;
        }
        return null;
    }

    public static List getPreferredLanguages() {
        Object result;
        try {
            // Keeps primary-tier entries other than english, in config order, and maps each id
            // through findLanguageByCode, dropping ids with no match. Any throwable while loading
            // or mapping falls back to an empty list.
            Iterable entries = ConvertConfigStore.loadConfigWithCache().languages;
            ArrayList primary = new ArrayList<>();
            for (Object entry : entries) {
                Language language = (Language) entry;
                if (language.tier.equals("primary") && !language.id.equals("english")) {
                    primary.add(entry);
                }
            }
            ArrayList languages = new ArrayList<>();
            result = languages;
            for (Language language : (ArrayList<Language>) primary) {
                Language2 match = findLanguageByCode(language.id);
                if (match != null) {
                    languages.add(match);
                }
            }
        } catch (Throwable th) {
            result = new k8.f_2(th);
        }
        List list = (List) (result instanceof k8.f_2 ? l8.s_2.g : result);
        if (!list.isEmpty()) {
            return list;
        }
        // Returned whenever the config yields no usable language, so this fixed ten-entry order is
        // what callers see in that case.
        Language2[] defaults = new Language2[10];
        defaults[0] = Language2.CHINESE;
        defaults[1] = Language2.JAPANESE;
        defaults[2] = Language2.HINDI;
        defaults[3] = Language2.ARABIC;
        defaults[4] = Language2.RUSSIAN;
        defaults[5] = Language2.VIETNAMESE;
        defaults[6] = Language2.SPANISH;
        defaults[7] = Language2.FRENCH;
        defaults[8] = Language2.PORTUGUESE;
        defaults[9] = Language2.GERMAN;
        return z9.l_2.V(defaults);
    }

    public static List splitGraphemes(String str) {
        // Empty input returns the shared l8.s_2.g list. Each element is a substring, so diffs
        // built on it never cut inside a cluster; "e" followed by U+0301 stays one element.
        if (str.length() == 0) {
            return l8.s_2.g;
        }
        ArrayList arrayList = new ArrayList<>();
        int i = 0;
        while (i < str.length()) {
            int codePointAt = Character.codePointAt(str, i);
            int charCount = Character.charCount(codePointAt) + i;
            // A pair of regional indicators forms one flag.
            if (127462 <= codePointAt && codePointAt < 127488 && charCount < str.length()) {
                int codePointAt2 = Character.codePointAt(str, charCount);
                if (127462 <= codePointAt2 && codePointAt2 < 127488) {
                    charCount += Character.charCount(codePointAt2);
                }
            }
            // Absorb joiners, variation selectors, skin tone modifiers and combining marks.
            while (charCount < str.length()) {
                int codePointAt3 = Character.codePointAt(str, charCount);
                // 8205 also pulls in the code point right after it, keeping the linked sequence
                // together. At the end of the string only 8205 itself is taken.
                if (codePointAt3 != 8205) {
                    if (codePointAt3 != 8204 && codePointAt3 != 8205 && ((65024 > codePointAt3 || codePointAt3 >= 65040) && ((917760 > codePointAt3 || codePointAt3 >= 918000) && (127995 > codePointAt3 || codePointAt3 >= 128000)))) {
                        // Character.getType values 6, 7 and 8 are NON_SPACING_MARK, ENCLOSING_MARK
                        // and COMBINING_SPACING_MARK. Any other type ends the current element.
                        int type = Character.getType(codePointAt3);
                        if (type != 6) {
                            if (type != 8) {
                                if (type != 7) {
                                    break;
                                }
                            }
                        }
                    }
                    charCount = Character.charCount(codePointAt3) + charCount;
                } else {
                    int charCount2 = Character.charCount(codePointAt3) + charCount;
                    if (charCount2 < str.length()) {
                        charCount = Character.charCount(Character.codePointAt(str, charCount2)) + charCount2;
                    } else {
                        charCount = charCount2;
                    }
                }
            }
            String substring = str.substring(i, charCount);
            arrayList.add(substring);
            i = charCount;
        }
        return arrayList;
    }

    /**
     * Failure callback: it only logs the exception's simple class name at debug level and does
     * nothing else.
     */
    @Override
    public void b(v9.i_2 call, IOException iOException) {
        Log.d("UnimeTypeNetwork", "telemetry upload dropped: ".concat(iOException.getClass().getSimpleName()));
    }

    /**
     * Response callback: it only closes the response, and the body is never read.
     */
    @Override
    public void c(v9.i_2 call, r9.z_2 response) {
        response.close();
    }

    /**
     * Looks up a LatencyTracker stored in call.h.f under its class key. When one is present, a new
     * TimingEventListener gets it; otherwise r9.n_2.a is returned. A value of another type under
     * that key would make cast throw ClassCastException.
     */
    @Override
    public r9.n_2 d(v9.i_2 call) {
        LatencyTracker latencyTracker = LatencyTracker.class.cast(((Map) call.h.f).get(LatencyTracker.class));
        if (latencyTracker != null) {
            return new TimingEventListener(latencyTracker);
        }
        return r9.n_2.a;
    }

    /**
     * Prefers the selection, then the typed buffer, then the text before the cursor. A secure
     * field, or no usable text, returns null.
     */
    public CapturedCandidate chooseCompletionTarget(String selection, String typedText, String beforeCursor,
            boolean secureField, int maxChars) {
        FormattingEnvelope formattingEnvelope;
        if (selection != null) {
            formattingEnvelope = trimmedSpan(selection, true);
        } else {
            formattingEnvelope = null;
        }
        // Trailing invisible characters of beforeCursor are split off into trailing, so typed text
        // can still be matched when such characters follow it.
        int length = beforeCursor.length();
        while (length > 0 && isInvisibleChar(beforeCursor.charAt(length - 1))) {
            length--;
        }
        String trailing;
        if (length == beforeCursor.length()) {
            trailing = "";
        } else {
            trailing = beforeCursor.substring(length);
        }
        String withoutTrailing = trailing.length() == 0 ? beforeCursor : g9.l_2.y0(beforeCursor, trailing.length());
        FormattingEnvelope typedEnvelope;
        // typedText counts when isOverlapSuffix accepts it against beforeCursor, or against
        // withoutTrailing. In the second case trailing is appended, so trimmedSpan moves it into
        // the envelope's suffix part.
        if (typedText.length() != 0) {
            if (isOverlapSuffix(this, beforeCursor, typedText)) {
                typedEnvelope = trimmedSpan(typedText, false);
            } else if (trailing.length() > 0 && isOverlapSuffix(this, withoutTrailing, typedText)) {
                typedEnvelope = trimmedSpan(typedText.concat(trailing), false);
            } else {
                typedEnvelope = null;
            }
        } else {
            typedEnvelope = null;
        }
        String lastLine = g9.l_2.V0(beforeCursor, '\n');
        String lineText = "";
        // lineText drops the leading invisible characters of lastLine; a line made only of
        // invisible characters leaves it empty.
        for (int i = 0; i < lastLine.length(); i++) {
            if (!isInvisibleChar(lastLine.charAt(i))) {
                lineText = lastLine.substring(i);
                break;
            }
        }
        String tail = g9.l_2.Z0(lineText, maxChars);
        if (tail.length() >= maxChars) {
            // A full-length tail is cut after its first separator character.
            int separator = -1;
            for (int i = 0; i < tail.length(); i++) {
                char charAt = tail.charAt(i);
                if (r6.a_2.z(charAt) || g9.l_2.w0("", charAt)) {
                    separator = i;
                    break;
                }
            }
            // If the first separator is the last character, or there is no separator, tail stays
            // as it is.
            if (separator >= 0 && separator + 1 < tail.length()) {
                tail = tail.substring(separator + 1);
            }
        }
        FormattingEnvelope paragraphEnvelope = trimmedSpan(tail, false);
        boolean hasParagraph;
        // Without a paragraph envelope, hasParagraph is still true when beforeCursor has any
        // visible character. That adds a PARAGRAPH attempt, which the loop below passes over
        // because the envelope is null.
        if (paragraphEnvelope == null) {
            hasParagraph = false;
            for (int i = 0; i < beforeCursor.length(); i++) {
                char charAt = beforeCursor.charAt(i);
                if (!r6.a_2.z(charAt) && !isInvisibleChar(charAt)) {
                    hasParagraph = true;
                    break;
                }
            }
        } else {
            hasParagraph = true;
        }
        boolean hasSelection = formattingEnvelope != null;
        boolean selectionReadable = formattingEnvelope != null;
        boolean hasTyped = typedEnvelope != null;
        CaptureMode paragraph = CaptureMode.PARAGRAPH;
        CaptureMode typedBufferMode = CaptureMode.TYPED_BUFFER;
        CaptureMode selectionMode = CaptureMode.SELECTION;
        Object attempts;
        // A secure field never yields a candidate. The skip reason goes into a wrapper, which
        // makes attemptList null.
        if (secureField) {
            SkipReason skipReason = new SkipReason("secure_field", 0);
            attempts = new k8.f_2(skipReason);
        } else {
            ArrayList list = new ArrayList<>();
            attempts = list;
            if (hasSelection && selectionReadable) {
                list.add(new CaptureAttempt(selectionMode, InsertionMode.EXPLICIT_SELECTION));
            }
            if (hasTyped) {
                list.add(new CaptureAttempt(typedBufferMode, InsertionMode.TYPED_BUFFER_FALLBACK));
            }
            if (hasParagraph) {
                list.add(new CaptureAttempt(paragraph, InsertionMode.SURROUNDING_BEFORE_CURSOR));
            }
            if (list.isEmpty()) {
                SkipReason skipReason = new SkipReason("no_readable_target", 0);
                attempts = new k8.f_2(skipReason);
            }
        }
        List attemptList = (List) (attempts instanceof k8.f_2 ? null : attempts);
        if (attemptList != null) {
            for (CaptureAttempt captureAttempt : (List<CaptureAttempt>) attemptList) {
                // Dispatch is by mode ordinal: 0 returns the selection envelope, 1 the typed one
                // and 2 the paragraph one, while 3 is skipped. Any other ordinal calls a5.a_2.v()
                // and returns null. Reordering the CaptureMode constants changes this mapping.
                int ordinal = captureAttempt.mode.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal == 3) {
                                continue;
                            }
                            a5.a_2.v();
                            return null;
                        }
                        if (paragraphEnvelope != null) {
                            return new CapturedCandidate(paragraphEnvelope, paragraph);
                        }
                        continue;
                    }
                    if (typedEnvelope != null) {
                        return new CapturedCandidate(typedEnvelope, typedBufferMode);
                    }
                    continue;
                }
                if (formattingEnvelope != null) {
                    return new CapturedCandidate(formattingEnvelope, selectionMode);
                }
            }
        }
        return null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
