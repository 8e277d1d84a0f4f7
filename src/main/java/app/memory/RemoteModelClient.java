/*
 * Sends JSON completion requests to a remote model endpoint and turns each reply into a
 * ReflectionHttpOutcome. The reply text comes from either a chat-style choices array or a
 * responses-style output array. requestCompletion serializes the payload through
 * PreconnectManager, runs the call on batchClient, and passes the parsed body to
 * extractChatContent or extractResponsesText depending on useResponses. stripThinkBlocks removes
 * leading think sections from reply text, and shouldUseShortProtocol reads AppSettings to decide
 * whether the short protocol applies. The static initializer builds the six shared clients and the
 * prefix list once for all callers.
 */
package app.memory;

import app.util.ClipKind;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class RemoteModelClient {
    public static final r9.v_2 baseClient;
    public static final r9.v_2 longClient;
    public static final r9.v_2 mediumClient;
    /**
     * Model-name prefixes, all written in lowercase, tested against the lowercased model in
     * shouldUseShortProtocol.
     */
    public static final List supportedModelPrefixes;
    public static final r9.v_2 quickClient;
    public static final r9.v_2 fastClient;
    public static final r9.v_2 batchClient;

    /**
     * Builds and runs one POST and maps the result to an outcome. A 2xx reply gives code 12 with
     * the extracted text, or null text if the body does not parse to an object. Any other status
     * gives code 2 with an error message and param. Any Exception other than
     * CancellationException, including a parse failure on a 2xx body, gives status 0 with code 14.
     */
    public static final ReflectionHttpOutcome requestCompletion(final String url, final String apiKey, final LinkedHashMap payload, final boolean useResponses) {
        final StringBuilder sb = new StringBuilder();
        PreconnectManager.appendJsonValue(payload, sb);
        final String json = sb.toString();
        final p2.q_2 requestBuilder = new p2.q_2();
        requestBuilder.o(url);
        requestBuilder.m("POST", r9.c_2.e(json, r9.c_2.i("application/json; charset=utf-8")));
        requestBuilder.k("Authorization", "Bearer " + apiKey);
        requestBuilder.k("Accept", "application/json");
        // A fresh random UUID goes into the request ID header on each call, so repeated calls with
        // the same payload carry different IDs.
        final String requestId = UUID.randomUUID().toString();
        requestBuilder.k("X-UnimeType-Request-ID", requestId);
        final k.b_2 request = requestBuilder.e();
        try {
            // Every completion goes through batchClient, which the static block builds with the
            // dispatcher that holds the single-thread executor.
            final r9.z_2 response = new v9.i_2(batchClient, request).f();
            final ReflectionHttpOutcome outcome;
            // Closes the response on every exit, like Kotlin's `use {}`.
            try {
                final r9.b0_2 responseBody = response.m;
                String body = responseBody != null ? responseBody.h() : null;
                // A missing body or null text becomes an empty string, so the parsing and message
                // code below never sees null.
                if (body == null) {
                    body = "";
                }
                if (200 <= response.j && response.j < 300) {
                    final Map it = PreconnectManager.parseJsonObject(body);
                    if (it == null) {
                        outcome = new ReflectionHttpOutcome(response.j, 12, null, null, null);
                    } else {
                        outcome = new ReflectionHttpOutcome(response.j, 12, useResponses ? extractResponsesText(it) : extractChatContent(it), null, null);
                    }
                } else {
                    Map root;
                    try {
                        // Error bodies may not be JSON. A parse failure here is swallowed, so a
                        // non-JSON body still yields an outcome and its message falls back to the
                        // raw body.
                        root = PreconnectManager.parseJsonObject(body);
                    } catch (final Throwable ignored) {
                        root = null;
                    }
                    final Map error = root != null ? PreconnectManager.getMap("error", root) : null;
                    final String message;
                    if (error != null) {
                        // Collects the error object's message, code and type, keeps those that G0
                        // does not flag, and joins them in that order with single spaces.
                        final ArrayList list = l8.k_2.p0(new String[]{PreconnectManager.getString("message", error), PreconnectManager.getString("code", error), PreconnectManager.getString("type", error)});
                        final List destination = new ArrayList<>();
                        for (final Object element : list) {
                            if (!g9.l_2.G0((String) element)) {
                                destination.add(element);
                            }
                        }
                        message = l8.l_2.O0(destination, " ", null, null, null, 62);
                    } else {
                        // Without an error object, the message comes from the raw body through Y0
                        // with the argument 200.
                        message = g9.l_2.Y0(body, 200);
                    }
                    String param = null;
                    if (error != null) {
                        // A non-string param, such as a number or a nested object, is kept in its
                        // toString form instead of being dropped.
                        final Object paramValue = error.get("param");
                        if (paramValue instanceof String) {
                            param = (String) paramValue;
                        } else if (paramValue != null) {
                            param = paramValue.toString();
                        }
                    }
                    outcome = new ReflectionHttpOutcome(response.j, 2, null, message, param);
                }
            } catch (final Throwable t) {
                u2.b_2.c(response, t);
                throw t;
            }
            response.close();
            return outcome;
        } catch (final CancellationException e) {
            throw e;
        } catch (final Exception e) {
            return new ReflectionHttpOutcome(0, 14, null, null, null);
        }
    }

    /**
     * Walks choices, then the element that K0 returns from it, then message.content. String
     * content is returned as is. List content is concatenated from its string items and the text
     * fields of its map items, e.g. ["a", {"text":"b"}, {"type":"image"}] gives "ab". Any missing
     * or mistyped level yields an empty string, never null.
     */
    public static final String extractChatContent(final Map root) {
        final Object choicesValue = root.get("choices");
        final List choices = choicesValue instanceof List ? (List) choicesValue : null;
        if (choices != null) {
            final Object firstChoice = l8.l_2.K0(choices);
            final Map choice = firstChoice instanceof Map ? (Map) firstChoice : null;
            if (choice != null) {
                final Object messageValue = choice.get("message");
                final Map message = messageValue instanceof Map ? (Map) messageValue : null;
                if (message != null) {
                    final Object contentValue = message.get("content");
                    if (contentValue instanceof String) {
                        return (String) contentValue;
                    }

                    if (contentValue instanceof List) {
                        final StringBuilder sb = new StringBuilder();
                        for (final Object element : (List) contentValue) {
                            if (element instanceof String) {
                                sb.append((String) element);
                            } else if (element instanceof Map) {
                                final Object textValue = ((Map) element).get("text");
                                final String text = textValue instanceof String ? (String) textValue : null;
                                if (text != null) {
                                    sb.append(text);
                                }
                            }
                        }
                        return sb.toString();
                    }
                }
            }
        }

        return "";
    }

    /**
     * Prefers a top-level output_text that is non-null and not flagged by G0. Otherwise it
     * concatenates, across every output item, the text of each content entry whose type is
     * output_text, so two entries with "Hel" and "lo" give "Hello". With no output list the result
     * is an empty string.
     */
    public static final String extractResponsesText(final Map root) {
        final String outputText = PreconnectManager.getString("output_text", root);
        if (outputText != null && !g9.l_2.G0(outputText)) {
            return outputText;
        } else {
            final List output = PreconnectManager.getList("output", root);
            if (output == null) {
                return "";
            } else {
                final StringBuilder sb = new StringBuilder();

                for (final Object element : output) {
                    final Map item = element instanceof Map ? (Map) element : null;
                    if (item != null) {
                        final List content = PreconnectManager.getList("content", item);
                        if (content != null) {
                            for (final Object contentElement : content) {
                                final Map contentItem = contentElement instanceof Map ? (Map) contentElement : null;
                                if (contentItem != null) {
                                    final String type = PreconnectManager.getString("type", contentItem);
                                    if (y8.j.a(type, "output_text")) {
                                        final String text = PreconnectManager.getString("text", contentItem);
                                        if (text != null) {
                                            sb.append(text);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                return sb.toString();
            }
        }
    }

    /** Removes leading think blocks from a model reply. */
    public static final String stripThinkBlocks(final String raw) {
        String current = g9.l_2.a1(raw).toString();
        // The pattern is case-insensitive and dot-all, so a block such as <THINK reason="x">
        // spanning several lines still matches. The lazy .*? stops at the first closing tag, and
        // the trailing \s* removes whitespace after it.
        final Pattern leadingBlockPattern = Pattern.compile("(?is)^\\s*<think\\b[^>]*>.*?</think>\\s*");

        // Strips one leading block per pass until a pass changes nothing. For example,
        // "<think>a</think> <think>b</think>{}" loses one block on each of the first two passes,
        // and the third pass finds nothing left to remove.
        while (true) {
            final String previous = current;
            current = leadingBlockPattern.matcher(current).replaceFirst("");
            if (current.equals(previous)) {
                // When no complete block remains but the text passes the q0 test for "<think", the
                // text is cut to start at the position D0 reports for '{'. This happens only if
                // that position is above 0.
                if (g9.s_2.q0(current, "<think", true) && g9.l_2.D0(current, '{', 0, 6) > 0) {
                    current = g9.l_2.a1(current.substring(g9.l_2.D0(current, '{', 0, 6))).toString();
                }

                return current;
            }

            current = g9.l_2.a1(current).toString();
        }
    }

    /**
     * Only CUSTOM_KEY mode can use the short protocol. Outside the environment override, the
     * normalized model must be non-empty and match one of supportedModelPrefixes through v0.
     */
    public static final boolean shouldUseShortProtocol(final AppSettings settings) {
        if (settings.serviceMode == ApiKeyMode.CUSTOM_KEY) {
            // The environment variable forces the short protocol on.
            if (!y8.j.a(System.getenv("UNIMETYPE_SHORT_PROTOCOL"), "1")) {
                final String model = g9.l_2.a1(settings.model).toString();
                final Locale locale = Locale.ROOT;
                // Locale.ROOT keeps lowercasing independent of the device language, so prefix
                // matching gives the same answer on every device.
                final String lowerModel = model.toLowerCase(locale);
                if (lowerModel.length() == 0) {
                    return false;
                }
                final List prefixes = supportedModelPrefixes;
                if (prefixes != null && prefixes.isEmpty()) {
                    return false;
                }
                for (final Object prefix : prefixes) {
                    if (g9.l_2.v0(lowerModel, (String) prefix, false)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
        return false;
    }

    static {
        final r9.u_2 baseBuilder = new r9.u_2();
        final TimeUnit seconds = TimeUnit.SECONDS;
        baseBuilder.w = s9.b_2.b("timeout", 10L);
        baseBuilder.a(45L);
        baseBuilder.z = s9.b_2.b("interval", 30L);
        final TimeUnit minutes = TimeUnit.MINUTES;
        baseBuilder.b = new ClipKind(5, 5L, minutes);
        baseBuilder.f = true;
        baseBuilder.e = LatencyTracker.FACTORY;
        baseClient = new r9.v_2(baseBuilder);
        // Each derived builder starts from baseClient.a() and overrides only some values; medium,
        // for example, passes 15 to a() and sets v to the "timeout" value 18.
        final r9.u_2 mediumBuilder = baseClient.a();
        mediumBuilder.a(15L);
        mediumBuilder.v = s9.b_2.b("timeout", 18L);
        mediumClient = new r9.v_2(mediumBuilder);
        final r9.u_2 longBuilder = baseClient.a();
        longBuilder.a(35L);
        longBuilder.v = s9.b_2.b("timeout", 38L);
        longClient = new r9.v_2(longBuilder);
        final r9.u_2 quickBuilder = baseClient.a();
        quickBuilder.w = s9.b_2.b("timeout", 10L);
        quickBuilder.a(20L);
        quickClient = new r9.v_2(quickBuilder);
        final r9.u_2 fastBuilder = baseClient.a();
        fastBuilder.w = s9.b_2.b("timeout", 5L);
        fastBuilder.a(5L);
        fastBuilder.v = s9.b_2.b("timeout", 5L);
        // fastClient is the only client built here with h set to false.
        fastBuilder.h = false;
        fastClient = new r9.v_2(fastBuilder);
        // The batch dispatcher gets its own single-thread executor from
        // MemoryReflectionThreadFactory. Its a and b fields are each set to 1 under the
        // dispatcher's own lock, and c() is called after each change.
        final ExecutorService executorService = Executors.newSingleThreadExecutor(new MemoryReflectionThreadFactory());

        final r9.k_2 dispatcher = new r9.k_2();
        dispatcher.c = executorService;

        synchronized (dispatcher) {
            dispatcher.a = 1;
        }

        dispatcher.c();
        synchronized (dispatcher) {
            dispatcher.b = 1;
        }

        dispatcher.c();
        // batchBuilder starts from a new builder rather than baseClient.a(), so it takes only the
        // values set below, including the dispatcher above and ClipKind(1, 30, seconds) in b.
        final r9.u_2 batchBuilder = new r9.u_2();
        batchBuilder.w = s9.b_2.b("timeout", 10L);
        batchBuilder.a(60L);
        batchBuilder.v = s9.b_2.b("timeout", 65L);
        batchBuilder.f = true;
        batchBuilder.b = new ClipKind(1, 30L, seconds);
        batchBuilder.a = dispatcher;
        batchClient = new r9.v_2(batchBuilder);
        supportedModelPrefixes = z9.l_2.V(new String[]{"transliteration-2.", "transliteration-2-", "transliteration-v2", "transliteration-0.8b", "transliteration-4b", "transliteration-9b", "transliteration-27b", "unimetype/transliteration-", "unimetype-convert", "qwen3.5-4b-convert", "qwen35-4b-convert", "qwen3.5-0.8b-convert", "qwen35-0.8b-convert", "qwen3.5-9b", "qwen35-9b", "qwen3.8-27b-convert", "qwen38-27b-convert"});
    }
}
