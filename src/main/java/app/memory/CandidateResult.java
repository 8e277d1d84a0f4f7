package app.memory;

import java.net.URI;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * What an OpenAI-compatible endpoint accepts, judged from its address and model, and how to read
 * its errors: which token-limit field to send, whether it takes a thinking switch, which latency
 * preference OpenRouter gets, and whether an error means the credential is bad.
 */
public final class CandidateResult {
    private static final List<String> COMPLETION_TOKEN_MODELS = Arrays.asList("gpt-5", "gpt-6", "o1", "o3", "o4", "gpt-4.1", "gpt-4o");

    private CandidateResult() {
    }

    static String hostOf(String baseUrl) {
        try {
            String host = new URI(baseUrl == null ? "" : baseUrl.trim()).getHost();
            return host == null ? "" : host.toLowerCase(Locale.ROOT);
        } catch (Exception e) {
            return "";
        }
    }

    static int portOf(String baseUrl) {
        try {
            return new URI(baseUrl == null ? "" : baseUrl.trim()).getPort();
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * The field a request starts with: OpenAI itself and OpenAI's reasoning models on compatible
     * servers take max_completion_tokens, everything else max_tokens.
     */
    public static TokenLimitParam defaultTokenParam(String baseUrl, String model, ProviderType type) {
        String host = hostOf(baseUrl);
        if (host.equals("api.openai.com")) {
            return TokenLimitParam.MAX_COMPLETION_TOKENS;
        }
        if (type == ProviderType.OPENAI_COMPATIBLE && !isLmStudio(baseUrl)) {
            String lower = model == null ? "" : model.trim().toLowerCase(Locale.ROOT);
            int slash = lower.lastIndexOf('/');
            String bare = slash >= 0 ? lower.substring(slash + 1) : lower;
            for (String prefix : COMPLETION_TOKEN_MODELS) {
                if (bare.startsWith(prefix)) {
                    return TokenLimitParam.MAX_COMPLETION_TOKENS;
                }
            }
        }
        return TokenLimitParam.MAX_TOKENS;
    }

    /** LM Studio's local server: localhost or a LAN address on its default port 1234. */
    public static boolean isLmStudio(String baseUrl) {
        String host = hostOf(baseUrl);
        if (host.contains("lmstudio")) {
            return true;
        }
        boolean local = host.equals("localhost") || host.equals("127.0.0.1") || host.equals("10.0.2.2")
                || host.startsWith("192.168.") || host.startsWith("10.");
        return local && portOf(baseUrl) == 1234;
    }

    /**
     * Endpoints that take {"thinking": {"type": "disabled"}} to switch reasoning off: Volcano Ark,
     * BytePlus and Zhipu (DeepSeek is handled on its own).
     */
    public static boolean acceptsThinkingFlag(String baseUrl, ProviderType type) {
        if (type == ProviderType.ARK) {
            return true;
        }
        String host = hostOf(baseUrl);
        return host.endsWith("volces.com") || host.endsWith("bytepluses.com") || host.endsWith("bigmodel.cn");
    }

    /**
     * OpenRouter's preferred_max_latency (seconds at the 50th, 75th and 90th percentile), looser
     * when the model may think. Models pinned to the cheapest provider (":floor") get none.
     */
    public static Map<String, Double> preferredMaxLatency(String model, boolean thinking) {
        String lower = model == null ? "" : model.trim().toLowerCase(Locale.ROOT);
        if (lower.endsWith(":floor")) {
            return null;
        }
        LinkedHashMap<String, Double> latency = new LinkedHashMap<>();
        latency.put("p50", thinking ? 1.5 : 0.8);
        latency.put("p75", thinking ? 3.5 : 1.6);
        latency.put("p90", thinking ? 15.0 : 6.0);
        return latency;
    }

    /**
     * The other token field when a 400 or 422 error says the one sent is not supported, else
     * null. headers may carry the rejected parameter name ("param").
     */
    public static TokenLimitParam nextTokenParam(int status, String errorBody, TokenLimitParam current, Map headers) {
        if (status != 400 && status != 422) {
            return null;
        }
        String message = errorBody == null ? "" : errorBody.toLowerCase(Locale.ROOT);
        Object param = headers == null ? null : headers.get("param");
        boolean named = param != null && current.key.equalsIgnoreCase(String.valueOf(param).trim());
        if (!named) {
            if (!message.contains(current.key)) {
                return null;
            }
            boolean rejected = false;
            for (String hint : new String[]{"unsupported", "unknown", "unrecognized", "not permitted", "not allowed", "extra field", "extra inputs", "unexpected", "not supported", "use '"}) {
                if (message.contains(hint)) {
                    rejected = true;
                    break;
                }
            }
            if (!rejected) {
                return null;
            }
        }
        return current == TokenLimitParam.MAX_TOKENS ? TokenLimitParam.MAX_COMPLETION_TOKENS : TokenLimitParam.MAX_TOKENS;
    }

    /** An expired, revoked or unknown credential: 401, or 403 whose message names the key. */
    public static boolean isCredentialError(String errorSignal, int status) {
        if (status == 401) {
            return true;
        }
        String lower = errorSignal == null ? "" : errorSignal.toLowerCase(Locale.ROOT);
        return status == 403 && (lower.contains("key") || lower.contains("token") || lower.contains("credential") || lower.contains("expired"));
    }
}
