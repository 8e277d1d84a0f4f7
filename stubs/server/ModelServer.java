// Stand-in for the AI model servers the app calls: an OpenAI-compatible provider (own key, "BYOK":
// POST /chat/completions and GET /models, also under /v1/...) and the managed inference gateway
// (POST /v1/responses, GET /health/liveliness), on 127.0.0.1 with the JDK's com.sun.net.httpserver.
//
// The reply rule (no model is run; every reply is computed from the request):
//   1. If the system prompt / instructions say "Return X only" (as the app's connection test does
//      with "Return OK only. Do not explain."), the reply is X.
//   2. Otherwise the source text is the last user message (chat) or the input (responses). When it
//      is a JSON object with a string "input" (the app's structured convert request), that string is
//      the source; when it holds <unimetype_target>...</unimetype_target>, the text between the tags
//      is the source; in an instructed rewrite ("Instruction: ...\n\nText:\n...") the text after
//      "Text:" is. The reply is the source upper-cased (Locale.ROOT), e.g. "ni hao" -> "NI HAO".
//   3. A reconversion lists the results the user rejected (REJECTED_CONVERSIONS_JSON: [...]); the
//      reply is the first of the source's forms that is not one of them: upper-cased, each word
//      capitalized, the first letter capitalized, lower-cased ("ni hao" -> "NI HAO", "Ni Hao", ...),
//      and not the source itself. When none is left, the reply is the word the system prompt says to
//      reply or output for that case ("If there is none, reply UNIMETYPE_NO_ALTERNATIVE").
//   4. A system prompt that asks for several answers one per line ("Give up to 3 other conversions
//      ..., one per line") gets that many of those forms (3 when it names no number), one per line.
//   5. Before 2 to 4: a system prompt that shows the JSON object to reply with
//      ({"voice":[...],"gentle_note":"..."}) gets an object with those keys: the first list holds the
//      items of the user text's "- " list (the whole text when it has none), at most 3, later lists
//      are empty, and each string is the first item.
//
// Reply shapes are the ones app.memory.RemoteModelClient reads: chat completions
// choices[0].message.content (or, with "stream": true, server-sent events of chat.completion.chunk
// with choices[0].delta.content and a final "data: [DONE]"); responses output_text and
// output[].content[type=output_text].text (with "stream": true, response.* events); GET /models
// data[]{id, supported_parameters}. Errors are {"error": {"message", "type", "code", "param"}}: 401
// for a missing or unknown bearer key, 400 for a malformed body, 402 with "budget" in the message
// when the managed account's credits ran out, 404 for an unknown path.
package server;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ModelServer extends StubHttpServer {
    /** The own key accepted when none is given to start(). */
    public static final String DEFAULT_API_KEY = "sk-standin-key";

    static final Pattern RETURN_ONLY = Pattern.compile("(?i)\\breturn\\s+[\"'`]?([^\\s\"'`.]+)[\"'`]?\\s+only\\b");
    static final Pattern TARGET = Pattern.compile("(?s)<unimetype_target>\\s*(.*?)\\s*</unimetype_target>");
    static final Pattern TEXT = Pattern.compile("(?s)(?:^|\\n)Text:\\s*(.*)");
    static final Pattern NONE_LEFT = Pattern.compile("\\b(?:reply|output)\\s+([A-Z][A-Z0-9]*_[A-Z0-9_]*[A-Z0-9])\\b");
    static final Pattern REJECTED = Pattern.compile("REJECTED_CONVERSIONS_JSON:\\s*(\\[.*?\\])");
    static final Pattern PER_LINE = Pattern.compile("(?i)\\bone per line\\b");
    static final Pattern COUNT = Pattern.compile("(?i)\\b(\\d+)\\s+(?:\\w+\\s+){0,2}(?:conversions|alternatives|candidates|options|variants)\\b");
    static final Pattern JSON_KEY = Pattern.compile("\"(\\w+)\"\\s*:\\s*([\\[\"])");

    /** Decides whether a managed key may get a reply; null allows it, a message refuses it. */
    public interface Meter {
        String charge(String apiKey, String model);
    }

    private static final class ManagedKey {
        final long expiresAtMs;
        final Meter meter;

        ManagedKey(long expiresAtMs, Meter meter) {
            this.expiresAtMs = expiresAtMs;
            this.meter = meter;
        }
    }

    private final Object lock = new Object();
    private final Set<String> apiKeys = new LinkedHashSet<>();
    private final Map<String, ManagedKey> managedKeys = new LinkedHashMap<>();
    private final List<String> models = new ArrayList<>();
    private String lastRequestBody;
    private String lastRequestPath;
    private int requestCount;

    private ModelServer(String apiKey) {
        if (apiKey != null) {
            apiKeys.add(apiKey);
        }
        models.add("standin-upper");
        models.add("unimetype-convert-asia-deepseek");
    }

    /** Starts on 127.0.0.1:port (0 picks a free port), accepting DEFAULT_API_KEY. */
    public static ModelServer start(int port) throws IOException {
        return start(port, DEFAULT_API_KEY);
    }

    /** Starts on 127.0.0.1:port (0 picks a free port), accepting the given own key. */
    public static ModelServer start(int port, String apiKey) throws IOException {
        ModelServer server = new ModelServer(apiKey);
        server.bind(port);
        return server;
    }

    /** Runs until killed. Arguments: [port] [apiKey]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        String key = args.length > 1 ? args[1] : DEFAULT_API_KEY;
        ModelServer server = start(port, key);
        System.out.println("ModelServer listening on " + server.baseUrl() + "  (OpenAI-compatible base URL "
                + server.baseUrl() + "/v1, key " + key + ")");
        System.out.flush();
    }

    /** Accepts another own key. */
    public void addApiKey(String key) {
        synchronized (lock) {
            apiKeys.add(key);
        }
    }

    /** Accepts a managed key until expiresAtMs; the meter is asked before every reply. */
    public void addManagedKey(String key, long expiresAtMs, Meter meter) {
        synchronized (lock) {
            managedKeys.put(key, new ManagedKey(expiresAtMs, meter));
        }
    }

    /** Stops accepting a key (own or managed). */
    public void revokeKey(String key) {
        synchronized (lock) {
            apiKeys.remove(key);
            managedKeys.remove(key);
        }
    }

    /** Adds a model id to GET /models. Requests may name any model. */
    public void addModel(String id) {
        synchronized (lock) {
            if (!models.contains(id)) {
                models.add(id);
            }
        }
    }

    /** Body of the last completion request (chat or responses), or null. */
    public String lastRequestBody() {
        synchronized (lock) {
            return lastRequestBody;
        }
    }

    /** Path of the last completion request, or null. */
    public String lastRequestPath() {
        synchronized (lock) {
            return lastRequestPath;
        }
    }

    /** Completion requests answered with a reply so far. */
    public int requestCount() {
        synchronized (lock) {
            return requestCount;
        }
    }

    // ------------------------------------------------------------------ routing

    @Override
    protected Object errorBody(HttpError error) {
        String type;
        switch (error.status) {
            case 401: type = "authentication_error"; break;
            case 402: type = "insufficient_quota"; break;
            case 404: type = "not_found_error"; break;
            case 405: type = "invalid_request_error"; break;
            default: type = error.status >= 500 ? "server_error" : "invalid_request_error";
        }
        return Json.obj("error", Json.obj("message", error.getMessage(), "type", type, "code", error.code, "param", error.param));
    }

    @Override
    protected Response handle(Request request) throws HttpError {
        String path = request.path;
        if (path.length() > 1 && path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        switch (path) {
            case "/chat/completions":
            case "/v1/chat/completions":
            case "/api/v1/chat/completions":
                allow(request, "POST");
                return chatCompletions(request);
            case "/responses":
            case "/v1/responses":
                allow(request, "POST");
                return responses(request);
            case "/models":
            case "/v1/models":
            case "/api/v1/models":
                allow(request, "GET");
                return listModels(request);
            case "/health/liveliness":
            case "/health/liveness":
                allow(request, "GET");
                return Response.json(200, "I'm alive!");
            default:
                throw new HttpError(404, "not_found", "Unknown path " + request.method + " " + request.path);
        }
    }

    private static void allow(Request request, String method) throws HttpError {
        if (!request.method.equals(method) && !(method.equals("GET") && request.method.equals("HEAD"))) {
            throw new HttpError(405, "method_not_allowed", request.method + " is not allowed on " + request.path)
                    .header("Allow", method);
        }
    }

    /** Checks the bearer key before the body is read; returns the managed key entry, or null for an own key. */
    private ManagedKey checkKey(Request request) throws HttpError {
        String key = request.bearer();
        if (key == null) {
            throw new HttpError(401, "invalid_api_key", "Missing bearer API key");
        }
        ManagedKey managed;
        synchronized (lock) {
            if (apiKeys.contains(key)) {
                return null;
            }
            managed = managedKeys.get(key);
        }
        if (managed == null) {
            throw new HttpError(401, "invalid_api_key", "Incorrect API key provided");
        }
        if (managed.expiresAtMs < System.currentTimeMillis()) {
            throw new HttpError(401, "expired_api_key", "The managed credential expired");
        }
        return managed;
    }

    /** Asks a managed key's meter (outside this server's lock) before a reply is given. */
    private static void meter(Request request, ManagedKey managed, String model) throws HttpError {
        if (managed == null || managed.meter == null) {
            return;
        }
        String refusal = managed.meter.charge(request.bearer(), model);
        if (refusal != null) {
            if (refusal.toLowerCase(Locale.ROOT).contains("budget")) {
                throw new HttpError(402, "budget_exceeded", refusal);
            }
            throw new HttpError(401, "invalid_api_key", refusal);
        }
    }

    private static Map<String, Object> parseBody(Request request) throws HttpError {
        try {
            return Json.parseObject(request.body);
        } catch (Json.ParseException e) {
            throw new HttpError(400, "invalid_json", "We could not parse the JSON body of your request: " + e.getMessage());
        }
    }

    private static HttpError badParam(String param, String code, String message) {
        return new HttpError(400, code, message).param(param);
    }

    private void record(Request request) {
        synchronized (lock) {
            lastRequestBody = request.body;
            lastRequestPath = request.path;
            requestCount++;
        }
    }

    // ------------------------------------------------------------------ chat completions

    private Response chatCompletions(Request request) throws HttpError {
        ManagedKey managed = checkKey(request);
        Map<String, Object> body = parseBody(request);
        String model = Json.nonBlank(body, "model");
        if (model == null) {
            throw badParam("model", "missing_required_parameter", "you must provide a model parameter");
        }
        List<Object> messages = Json.list(body.get("messages"));
        if (messages == null || messages.isEmpty()) {
            throw badParam("messages", "missing_required_parameter", "messages must be a non-empty array");
        }
        StringBuilder system = new StringBuilder();
        String user = null;
        for (int i = 0; i < messages.size(); i++) {
            Map<String, Object> message = Json.map(messages.get(i));
            String role = Json.str(message, "role");
            if (message == null || role == null || !message.containsKey("content")) {
                throw badParam("messages[" + i + "]", "invalid_value", "each message needs a role and content");
            }
            String content = contentText(message.get("content"));
            if (content == null) {
                throw badParam("messages[" + i + "].content", "invalid_type", "content must be a string or an array of parts");
            }
            if (role.equals("system") || role.equals("developer")) {
                system.append(content).append('\n');
            } else if (role.equals("user")) {
                user = content;
            }
        }
        if (user == null) {
            throw badParam("messages", "invalid_value", "messages need at least one user message");
        }
        for (String field : new String[]{"max_tokens", "max_completion_tokens"}) {
            Object value = body.get(field);
            if (value != null && (!(value instanceof Long) || (Long) value < 1)) {
                throw badParam(field, "invalid_value", field + " must be a positive integer");
            }
        }
        meter(request, managed, model);
        record(request);
        String reply = reply(system.toString(), user);
        long created = System.currentTimeMillis() / 1000;
        String id = "chatcmpl-" + UUID.randomUUID().toString().replace("-", "");
        long promptTokens = tokens(system.toString()) + tokens(user);
        long completionTokens = tokens(reply);
        if (Boolean.TRUE.equals(body.get("stream"))) {
            Map<String, Object> options = Json.map(body.get("stream_options"));
            boolean usage = options != null && Boolean.TRUE.equals(options.get("include_usage"));
            return sse(out -> {
                event(out, chunk(id, created, model, Json.obj("role", "assistant", "content", ""), null));
                for (String piece : pieces(reply)) {
                    event(out, chunk(id, created, model, Json.obj("content", piece), null));
                }
                event(out, chunk(id, created, model, Json.obj(), "stop"));
                if (usage) {
                    Map<String, Object> last = Json.obj("id", id, "object", "chat.completion.chunk", "created", created,
                            "model", model, "choices", List.of(), "usage", usage(promptTokens, completionTokens, false));
                    event(out, Json.write(last));
                }
                event(out, "[DONE]");
            });
        }
        Map<String, Object> choice = Json.obj(
                "index", 0,
                "message", Json.obj("role", "assistant", "content", reply),
                "finish_reason", "stop");
        return Response.json(200, Json.obj(
                "id", id,
                "object", "chat.completion",
                "created", created,
                "model", model,
                "choices", List.of(choice),
                "usage", usage(promptTokens, completionTokens, false)));
    }

    private static String chunk(String id, long created, String model, Map<String, Object> delta, String finish) {
        Map<String, Object> choice = Json.obj("index", 0, "delta", delta, "finish_reason", finish);
        return Json.write(Json.obj("id", id, "object", "chat.completion.chunk", "created", created, "model", model,
                "choices", List.of(choice)));
    }

    /** Text of a message content: a string, or the joined text of string and {"text"} parts. */
    private static String contentText(Object content) {
        if (content instanceof String) {
            return (String) content;
        }
        List<Object> parts = Json.list(content);
        if (parts == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            if (part instanceof String) {
                sb.append((String) part);
            } else {
                String text = Json.str(Json.map(part), "text");
                if (text != null) {
                    sb.append(text);
                }
            }
        }
        return sb.toString();
    }

    // ------------------------------------------------------------------ responses (managed gateway)

    private Response responses(Request request) throws HttpError {
        ManagedKey managed = checkKey(request);
        Map<String, Object> body = parseBody(request);
        String model = Json.nonBlank(body, "model");
        if (model == null) {
            throw badParam("model", "missing_required_parameter", "you must provide a model parameter");
        }
        Object input = body.get("input");
        String user;
        StringBuilder system = new StringBuilder();
        if (input instanceof String) {
            user = (String) input;
        } else if (input instanceof List) {
            user = null;
            for (Object value : Json.list(input)) {
                Map<String, Object> item = Json.map(value);
                String role = Json.str(item, "role");
                String text = item == null ? null : contentText(item.get("content"));
                if (text == null) {
                    continue;
                }
                if ("system".equals(role) || "developer".equals(role)) {
                    system.append(text).append('\n');
                } else if (role == null || "user".equals(role)) {
                    user = text;
                }
            }
            if (user == null) {
                throw badParam("input", "invalid_value", "input needs a user message");
            }
        } else {
            throw badParam("input", "missing_required_parameter", "input must be a string or an array of messages");
        }
        Object instructions = body.get("instructions");
        if (instructions != null && !(instructions instanceof String)) {
            throw badParam("instructions", "invalid_type", "instructions must be a string");
        }
        if (instructions != null) {
            system.insert(0, (String) instructions + "\n");
        }
        Object maxOutput = body.get("max_output_tokens");
        if (maxOutput != null && (!(maxOutput instanceof Long) || (Long) maxOutput < 1)) {
            throw badParam("max_output_tokens", "invalid_value", "max_output_tokens must be a positive integer");
        }
        long started = System.nanoTime();
        meter(request, managed, model);
        record(request);
        String reply = reply(system.toString(), user);
        String id = "resp_" + UUID.randomUUID().toString().replace("-", "");
        String messageId = "msg_" + UUID.randomUUID().toString().replace("-", "");
        long created = System.currentTimeMillis() / 1000;
        Map<String, Object> message = Json.obj(
                "type", "message",
                "id", messageId,
                "status", "completed",
                "role", "assistant",
                "content", List.of(Json.obj("type", "output_text", "text", reply, "annotations", List.of())));
        Map<String, Object> response = Json.obj(
                "id", id,
                "object", "response",
                "created_at", created,
                "status", "completed",
                "model", model,
                "output", List.of(message),
                "output_text", reply,
                "usage", usage(tokens(system.toString()) + tokens(user), tokens(reply), true));
        String timing = String.format(Locale.ROOT, "gateway;dur=%.1f", (System.nanoTime() - started) / 1e6);
        if (Boolean.TRUE.equals(body.get("stream"))) {
            Response sse = sse(out -> {
                Map<String, Object> inProgress = new LinkedHashMap<>(response);
                inProgress.put("status", "in_progress");
                inProgress.put("output", List.of());
                inProgress.remove("output_text");
                namedEvent(out, "response.created", Json.obj("type", "response.created", "response", inProgress));
                for (String piece : pieces(reply)) {
                    namedEvent(out, "response.output_text.delta", Json.obj("type", "response.output_text.delta",
                            "item_id", messageId, "output_index", 0, "content_index", 0, "delta", piece));
                }
                namedEvent(out, "response.output_text.done", Json.obj("type", "response.output_text.done",
                        "item_id", messageId, "output_index", 0, "content_index", 0, "text", reply));
                namedEvent(out, "response.completed", Json.obj("type", "response.completed", "response", response));
            });
            return sse.header("Server-Timing", timing);
        }
        return Response.json(200, response).header("Server-Timing", timing);
    }

    // ------------------------------------------------------------------ models

    private Response listModels(Request request) throws HttpError {
        String key = request.bearer();
        boolean known;
        synchronized (lock) {
            known = key != null && (apiKeys.contains(key) || managedKeys.containsKey(key));
        }
        if (!known) {
            throw new HttpError(401, "invalid_api_key", key == null ? "Missing bearer API key" : "Incorrect API key provided");
        }
        List<Object> data = new ArrayList<>();
        synchronized (lock) {
            for (String id : models) {
                data.add(Json.obj(
                        "id", id,
                        "object", "model",
                        "created", 0,
                        "owned_by", "standin",
                        "supported_parameters", List.of("max_tokens", "max_completion_tokens", "temperature", "stream")));
            }
        }
        return Response.json(200, Json.obj("object", "list", "data", data));
    }

    // ------------------------------------------------------------------ the reply rule

    /** The reply for a request with this system text and user text (see the rule at the top). */
    public static String reply(String system, String user) {
        String asked = system == null ? "" : system;
        Matcher only = RETURN_ONLY.matcher(asked);
        if (only.find()) {
            return only.group(1);
        }
        int open = asked.indexOf("{\"");
        int close = open < 0 ? -1 : asked.indexOf('}', open);
        Matcher key = JSON_KEY.matcher(close < 0 ? "" : asked.substring(open, close));
        if (key.find()) {
            return jsonReply(key, user == null ? "" : user);
        }
        String source = source(user);
        List<String> forms = forms(source);
        Matcher rejected = REJECTED.matcher(user == null ? "" : user);
        if (rejected.find()) {
            forms.removeAll(rejectedList(rejected.group(1)));
            forms.remove(source);
            Matcher none = NONE_LEFT.matcher(asked);
            if (forms.isEmpty() && none.find()) {
                return none.group(1);
            }
        }
        if (forms.isEmpty()) {
            return source.toUpperCase(Locale.ROOT);
        }
        if (!PER_LINE.matcher(asked).find()) {
            return forms.get(0);
        }
        Matcher count = COUNT.matcher(asked);
        int n = count.find() ? Integer.parseInt(count.group(1)) : 3;
        return String.join("\n", forms.subList(0, Math.max(1, Math.min(n, forms.size()))));
    }

    /** The source upper-cased, each word capitalized, its first letter capitalized, lower-cased; each form once. */
    private static List<String> forms(String source) {
        String lower = source.toLowerCase(Locale.ROOT);
        StringBuilder words = new StringBuilder(lower);
        for (int i = 0; i < words.length(); i++) {
            if (i == 0 || words.charAt(i - 1) == ' ') words.setCharAt(i, Character.toUpperCase(words.charAt(i)));
        }
        String first = lower.isEmpty() ? lower : Character.toUpperCase(lower.charAt(0)) + lower.substring(1);
        return new ArrayList<>(new LinkedHashSet<>(List.of(source.toUpperCase(Locale.ROOT), words.toString(), first, lower)));
    }

    /** The JSON object with the keys that key finds: the first list holds the user text's items, later ones none, each string its first item. */
    private static String jsonReply(Matcher key, String user) {
        List<String> items = new ArrayList<>();
        String[] parts = user.split("- ");
        for (int i = parts.length > 1 ? 1 : 0; i < parts.length && items.size() < 3; i++) {
            if (!parts[i].isBlank()) items.add(parts[i].trim());
        }
        Map<String, Object> object = new LinkedHashMap<>();
        boolean listed = false;
        do {
            boolean list = key.group(2).equals("[");
            object.put(key.group(1), list ? (listed ? List.of() : items) : items.isEmpty() ? "" : items.get(0));
            listed |= list;
        } while (key.find());
        return Json.write(object);
    }

    private static List<Object> rejectedList(String json) {
        try {
            List<Object> list = Json.list(Json.parse(json));
            return list == null ? List.of() : list;
        } catch (Json.ParseException e) {
            return List.of();
        }
    }

    static String source(String user) {
        String text = user == null ? "" : user.trim();
        if (text.startsWith("{")) {
            try {
                String input = Json.str(Json.parseObject(text), "input");
                if (input != null) {
                    return input;
                }
            } catch (Json.ParseException ignored) {
                // not the structured request; fall through
            }
        }
        Matcher target = TARGET.matcher(text);
        if (target.find()) {
            return target.group(1);
        }
        Matcher instructed = TEXT.matcher(text);
        if (instructed.find()) {
            return instructed.group(1);
        }
        return text;
    }

    private static long tokens(String text) {
        return text == null || text.isEmpty() ? 0 : (text.length() + 3) / 4;
    }

    private static Map<String, Object> usage(long prompt, long completion, boolean responsesNames) {
        if (responsesNames) {
            return Json.obj("input_tokens", prompt, "output_tokens", completion, "total_tokens", prompt + completion);
        }
        return Json.obj("prompt_tokens", prompt, "completion_tokens", completion, "total_tokens", prompt + completion);
    }

    /** Splits a reply into pieces of at most 8 code points for streaming. */
    private static List<String> pieces(String text) {
        List<String> out = new ArrayList<>();
        int[] points = text.codePoints().toArray();
        for (int i = 0; i < points.length; i += 8) {
            out.add(new String(points, i, Math.min(8, points.length - i)));
        }
        return out;
    }

    private static Response sse(StreamWriter writer) {
        Response response = new Response(200, writer);
        response.headers.put("Content-Type", "text/event-stream; charset=utf-8");
        response.headers.put("Cache-Control", "no-cache");
        return response;
    }

    private static void event(OutputStream out, String data) throws IOException {
        out.write(("data: " + data + "\n\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    private static void namedEvent(OutputStream out, String name, Map<String, Object> data) throws IOException {
        out.write(("event: " + name + "\ndata: " + Json.write(data) + "\n\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
    }
}
