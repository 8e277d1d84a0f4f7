// Stand-in helper for the outside servers: the shared HTTP plumbing of BackendServer and
// ModelServer on the JDK's com.sun.net.httpserver, bound to 127.0.0.1 only. It parses each
// request (method, path, query, headers, body), hands it to the server's handle(), and writes the
// reply; a handler signals a failure by throwing HttpError, which the server turns into its own
// error shape.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public abstract class StubHttpServer {
    private HttpServer http;
    private ExecutorService executor;

    /** One parsed request. Header names are lower-cased; query values are decoded. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, List<String>> query;
        public final Map<String, String> headers;
        public final String body;

        Request(String method, String path, Map<String, List<String>> query, Map<String, String> headers, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        public String header(String name) {
            return headers.get(name.toLowerCase(Locale.ROOT));
        }

        public String queryParam(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        public List<String> queryParams(String name) {
            List<String> values = query.get(name);
            return values == null ? new ArrayList<>() : values;
        }

        /** The token after "Bearer " in the Authorization header, or null. */
        public String bearer() {
            String auth = header("Authorization");
            if (auth == null || !auth.regionMatches(true, 0, "Bearer ", 0, 7)) {
                return null;
            }
            String token = auth.substring(7).trim();
            return token.isEmpty() ? null : token;
        }
    }

    /** A reply. A non-null stream writes the body itself (server-sent events). */
    public static final class Response {
        public final int status;
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final String body;
        public final StreamWriter stream;

        public Response(int status, String body) {
            this.status = status;
            this.body = body;
            this.stream = null;
        }

        public Response(int status, StreamWriter stream) {
            this.status = status;
            this.body = null;
            this.stream = stream;
        }

        public static Response json(int status, Object value) {
            Response response = new Response(status, Json.write(value));
            response.headers.put("Content-Type", "application/json; charset=utf-8");
            return response;
        }

        public Response header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    public interface StreamWriter {
        void write(OutputStream out) throws IOException;
    }

    /** A failure reply: HTTP status, machine code and readable message. */
    public static final class HttpError extends Exception {
        public final int status;
        public final String code;
        public final Map<String, String> headers = new LinkedHashMap<>();
        /** The request field at fault, for servers whose error shape names it. */
        public String param;
        /** Further members of the error body (e.g. OAuth's "error" and "error_description"). */
        public final Map<String, Object> extra = new LinkedHashMap<>();

        public HttpError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }

        public HttpError header(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public HttpError extra(String name, Object value) {
            extra.put(name, value);
            return this;
        }

        public HttpError param(String param) {
            this.param = param;
            return this;
        }
    }

    protected abstract Response handle(Request request) throws HttpError;

    /** The body of an error reply in this server's shape. */
    protected abstract Object errorBody(HttpError error);

    /** Binds 127.0.0.1:port (0 picks a free port) and starts serving. */
    protected final void bind(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(8, runnable -> {
            Thread thread = new Thread(runnable, getClass().getSimpleName() + "-worker");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        http.start();
    }

    /** Stops serving and frees the port. */
    public void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
        if (executor != null) {
            executor.shutdownNow();
            try {
                executor.awaitTermination(2, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            executor = null;
        }
    }

    /** The bound port. */
    public int port() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:port, without a trailing slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            Request request = read(exchange);
            Response response;
            try {
                response = handle(request);
            } catch (HttpError error) {
                response = Response.json(error.status, errorBody(error));
                response.headers.putAll(error.headers);
            } catch (RuntimeException e) {
                HttpError error = new HttpError(500, "internal_error", String.valueOf(e));
                response = Response.json(500, errorBody(error));
            }
            send(exchange, request.method, response);
        } finally {
            exchange.close();
        }
    }

    private static Request read(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
        String path = exchange.getRequestURI().getRawPath();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        LinkedHashMap<String, List<String>> query = new LinkedHashMap<>();
        if (rawQuery != null && !rawQuery.isEmpty()) {
            for (String part : rawQuery.split("&")) {
                if (part.isEmpty()) {
                    continue;
                }
                int eq = part.indexOf('=');
                String key = decode(eq < 0 ? part : part.substring(0, eq));
                String value = eq < 0 ? "" : decode(part.substring(eq + 1));
                query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
            }
        }
        LinkedHashMap<String, String> headers = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> entry : exchange.getRequestHeaders().entrySet()) {
            if (entry.getKey() != null && !entry.getValue().isEmpty()) {
                headers.put(entry.getKey().toLowerCase(Locale.ROOT), entry.getValue().get(0));
            }
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            in.transferTo(buffer);
        }
        return new Request(method, path, query, headers, buffer.toString(StandardCharsets.UTF_8));
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** Decodes one percent-encoded path segment ("en%2Fus" gives "en/us"); '+' stays '+'. */
    public static String decodeSegment(String segment) {
        return URLDecoder.decode(segment.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, String method, Response response) throws IOException {
        for (Map.Entry<String, String> header : response.headers.entrySet()) {
            exchange.getResponseHeaders().set(header.getKey(), header.getValue());
        }
        if (response.stream != null) {
            exchange.sendResponseHeaders(response.status, 0);
            try (OutputStream out = exchange.getResponseBody()) {
                response.stream.write(out);
            }
            return;
        }
        byte[] bytes = response.body == null ? new byte[0] : response.body.getBytes(StandardCharsets.UTF_8);
        boolean noBody = response.status == 304 || response.status == 204 || method.equals("HEAD");
        if (bytes.length == 0) {
            noBody = true;
        }
        exchange.sendResponseHeaders(response.status, noBody ? -1 : bytes.length);
        if (!noBody) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
