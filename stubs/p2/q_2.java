// Stand-in for okhttp3.Request.Builder under its shrunk name (it sits in p2 after R8 class naming); builds k.b_2.
package p2;

import java.util.ArrayList;
import java.util.Locale;

public final class q_2 {
    private String url;
    private String method = "GET";
    private r9.x_2 body;
    private final ArrayList<String> namesAndValues = new ArrayList<>();

    /** url(String): ws/wss schemes map to http/https like OkHttp does. */
    public final q_2 o(String url) {
        String u = url;
        // Stores the string unparsed; OkHttp parses it as an HttpUrl and throws
        // IllegalArgumentException for an invalid URL.
        if (u.regionMatches(true, 0, "ws:", 0, 3)) u = "http:" + u.substring(3);
        else if (u.regionMatches(true, 0, "wss:", 0, 4)) u = "https:" + u.substring(4);
        this.url = u;
        return this;
    }

    /** method(method, body). */
    public final q_2 m(String method, r9.x_2 body) {
        if (method.length() == 0) throw new IllegalArgumentException("method.isEmpty() == true");
        // The body checks are case-insensitive here, while OkHttp matches method names exactly, so
        // it accepts "post" without a body.
        String m = method.toUpperCase(Locale.ROOT);
        boolean needsBody = m.equals("POST") || m.equals("PUT") || m.equals("PATCH") || m.equals("PROPPATCH") || m.equals("REPORT");
        if (body == null && needsBody) throw new IllegalArgumentException("method " + method + " must have a request body.");
        if (body != null && (m.equals("GET") || m.equals("HEAD"))) throw new IllegalArgumentException("method " + method + " must not have a request body.");
        this.method = method;
        this.body = body;
        return this;
    }

    /** header(name, value): replaces any value with the same name. */
    public final q_2 k(String name, String value) {
        for (int i = 0; i + 1 < namesAndValues.size(); i += 2) {
            if (namesAndValues.get(i).equalsIgnoreCase(name)) {
                namesAndValues.remove(i);
                namesAndValues.remove(i);
                i -= 2;
            }
        }
        return a(name, value);
    }

    /** addHeader(name, value). */
    public final q_2 a(String name, String value) {
        okhttp3.Headers.Companion.of(name, value);
        namesAndValues.add(name);
        namesAndValues.add(value.trim());
        return this;
    }

    /** build(). */
    public final k.b_2 e() {
        if (url == null) throw new IllegalStateException("url == null");
        return new k.b_2(url, method, namesAndValues, body);
    }
}
