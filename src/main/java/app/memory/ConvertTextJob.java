/*
 * Runs one text conversion request as a coroutine body and returns the service's response text.
 * invokeSuspend first rejects the call when the consent, update or configuration checks fail, then
 * takes one of two paths. The managed-credential path enforces a shared daily request cap, builds
 * a responses-style body and sends it once. The key path builds a chat-completions body tuned per
 * provider and sends it up to twice. The token limit field name is read from a shared per-model
 * store before sending and written back after a success, and every failure reaches the caller as
 * thrown.
 */
package app.memory;

import app.cache.CacheReader;
import app.core.AppComponents;
import app.lambdas.DispatchingLambda;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * Holds every request argument so create can copy them into a fresh instance bound to a new
 * continuation.
 */
public final class ConvertTextJob extends q8.SuspendLambda implements x8.Function2 {
   public final ReasoningLevel level;
   public final boolean usePrivacy;
   public final AppSettings config;
   public final ConversionSource client;
   public final String instructions;
   public final String input;
   public final int maxTokens;
   public final double temperature;
   public final ConversionAction mode;

   public ConvertTextJob(ReasoningLevel level, boolean usePrivacy, AppSettings config, ConversionSource client, String instructions, String input, int maxTokens, double temperature, ConversionAction mode, o8.Continuation completion) {
      super(2, completion);
      this.level = level;
      this.usePrivacy = usePrivacy;
      this.config = config;
      this.client = client;
      this.instructions = instructions;
      this.input = input;
      this.maxTokens = maxTokens;
      this.temperature = temperature;
      this.mode = mode;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Builds a new job for the given continuation and runs its body at once with Unit as the
      // resumed value.
      return ((ConvertTextJob) this.create((i9.CoroutineScope) scope, (o8.Continuation) completion)).invokeSuspend(k8.Unit.INSTANCE);
   }

   @Override
   public final o8.Continuation create(Object scope, o8.Continuation completion) {
      double temperature = this.temperature;
      ConversionAction mode = this.mode;
      return new ConvertTextJob(this.level, this.usePrivacy, this.config, this.client, this.instructions, this.input, this.maxTokens, temperature, mode, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         w1.c_2.N(result);
         boolean lowReasoning;
         // Low reasoning drives the fixed model choice, the reasoning effort and the thinking
         // flags further down; every other level takes the defaults.
         if (this.level == ReasoningLevel.LOW_REASONING) {
            lowReasoning = true;
         } else {
            lowReasoning = false;
         }

         // The checks run in this order, so missing consent is reported even when an update or
         // configuration is also pending; each throws an OutputException with its own category
         // string.
         if (this.usePrivacy && !this.config.consentGranted) {
            throw new OutputException(4, "Allow AI text processing in UnimeType", "privacy", false);
         }
         if (this.config.updateRequired) {
            throw new OutputException(4, "Open UnimeType and update the app", "client_update", false);
         }
         if (!this.config.isConfigured()) {
            throw new OutputException(4, "Configure the AI service in UnimeType", "configuration", false);
         }

         // Only managed-credential requests count toward the cap, and the lock guards the
         // timestamp buffer that all jobs share through TextConverter.
         if (this.config.managedCredential) {
            q9.g_2 limiter = TextConverter.limiter;
            long now = System.currentTimeMillis();
            synchronized (TextConverter.lock) {
               // Sliding 24-hour window of request timestamps
               long windowStart = now - 86400000L;
               l8.j timestamps;
               // Stale stamps are removed from the head until the head lies inside the window;
               // with now = 100,000,000 the window starts at 13,600,000, so a stamp at 10,000,000
               // is dropped and one at 20,000,000 ends the loop.
               while (true) {
                  timestamps = TextConverter.tokenBuffer;
                  if (timestamps.isEmpty() || ((Number) timestamps.first()).longValue() >= windowStart) {
                     break;
                  }
                  timestamps.removeFirst();
               }

               // The limit is checked before the new stamp is added, so a rejected call, which
               // fails with code 429, does not use up quota.
               if (timestamps.i >= 1500) {
                  throw new CodedException("Daily request limit (1,500 requests/day) exceeded. Try again later.", 429);
               }

               // The stamp is recorded before the request is sent, so a request that later fails
               // still counts toward the daily cap.
               timestamps.addLast(now);
            }
         }

         String baseUrl = this.config.baseUrl;
         String url;
         // The managed path targets a responses endpoint: a URL ending in /v1 gets /responses
         // appended, and one with no recognised ending gets /v1/responses.
         if (this.config.managedCredential) {
            url = g9.l_2.d1(g9.l_2.a1(baseUrl).toString(), '/');
            if (!g9.s_2.j0(url, "/responses")) {
               if (url.endsWith("/chat/completions")) {
                  url = g9.l_2.M0(url, "/chat/completions").concat("/responses");
               } else if (url.endsWith("/v1")) {
                  url = url.concat("/responses");
               } else {
                  url = url.concat("/v1/responses");
               }
            }
         } else {
            // The key path targets chat completions instead, with a /responses ending taking its
            // own branch.
            url = g9.l_2.d1(g9.l_2.a1(baseUrl).toString(), '/');
            if (!g9.s_2.j0(url, "/chat/completions")) {
               if (url.endsWith("/responses")) {
                  url = g9.l_2.M0(url, "/responses").concat("/chat/completions");
               } else {
                  url = url.concat("/chat/completions");
               }
            }
         }

         if (this.config.managedCredential) {
            q9.g_2 managedLimiter = TextConverter.limiter;
            // Low reasoning replaces the configured model with a fixed name and derives the output
            // token count from maxTokens, the reconvert setting and 6144; other levels send the
            // configured model and maxTokens.
            String modelName = lowReasoning ? "unimetype-convert-asia-deepseek" : this.config.model;
            int outputTokens = lowReasoning ? z9.l_2.y(this.maxTokens, TextConverter.getSettings().reconvertMaxOutputTokens, 6144) : this.maxTokens;
            Map payload = l8.x_2.X(new k8.Pair[]{
               new k8.Pair("model", modelName),
               new k8.Pair("store", Boolean.FALSE),
               new k8.Pair("instructions", this.instructions),
               new k8.Pair("input", this.input),
               new k8.Pair("temperature", this.temperature),
               new k8.Pair("max_output_tokens", outputTokens)
            });
            Map extra;
            // Only low-reasoning requests get an extra_body block asking for enabled thinking and
            // low effort, and it is combined with the payload before sending.
            if (lowReasoning) {
               Map thinking = Collections.singletonMap("type", "enabled");
               Map reasoning = Collections.singletonMap("effort", "low");
               extra = Collections.singletonMap("extra_body", l8.x_2.X(new k8.Pair[]{
                  new k8.Pair("thinking", thinking),
                  new k8.Pair("reasoning", reasoning)
               }));
            } else {
               extra = l8.t_2.g;
            }

            LinkedHashMap body = l8.x_2.Z(payload, extra);
            // The managed path sends once and returns directly, so it never reaches the token
            // field retry below.
            return ConversionSource.requestCompletion(this.client, this.config, url, new JSONObject(body), this.usePrivacy, this.level);
         }

         ConversionSource.Components components = this.client.components;
         // The cached field name is keyed by base URL and model and is used only if it equals the
         // tokenField of a TokenLimitParam entry; an unknown name falls through to the resolver
         // like a missing one.
         String cached = (String) ((CacheReader) components.tokenFieldReader).read(app.common.ModelKeys.forModel(this.config.baseUrl, this.config.model));
         TokenLimitParam tokenParam = null;
         if (cached != null) {
            l8.b_2 entries = new l8.b_2(TokenLimitParam.$ENTRIES);
            while (entries.hasNext()) {
               TokenLimitParam candidate = (TokenLimitParam) entries.next();
               if (candidate.tokenField.equals(cached)) {
                  tokenParam = candidate;
                  break;
               }
            }
         }

         if (tokenParam == null) {
            tokenParam = TextConverter.resolveMaxTokenParam(this.config.baseUrl, this.config.model, this.config.byokProvider);
         }

         // Second attempt retries with the alternative token limit field
         for (int attempt = 0; attempt < 2; attempt++) {
            q9.g_2 attemptLimiter = TextConverter.limiter;
            // Provider flags are recomputed from config on every attempt; only tokenParam changes
            // between attempts.
            String model = this.config.model;
            String configuredUrl = this.config.baseUrl;
            // Strict conversion applies only to non-low requests in CONVERT or unset mode when
            // ConvertRules reports the config as deterministic; it forces temperature 0 and skips
            // every reasoning, thinking and routing-sort key, while the OpenRouter privacy
            // preferences are still added.
            boolean strictConvert = !lowReasoning && ConvertRules.isDeterministic(this.config) && (this.mode == null || this.mode == ConversionAction.CONVERT);
            String host = TextConverter.extractHost(configuredUrl);
            ProviderType provider = this.config.byokProvider;
            ProviderType detected = PreconnectManager.detectProvider(configuredUrl);
            // A provider is recognised from the configured provider, the provider detected from
            // the URL, or the host itself or any subdomain of it.
            boolean isOpenRouter = provider == ProviderType.OPEN_ROUTER || detected == ProviderType.OPEN_ROUTER || host.equals("openrouter.ai") || host.endsWith(".openrouter.ai");
            boolean isDeepSeek = provider == ProviderType.DEEPSEEK || detected == ProviderType.DEEPSEEK || host.equals("deepseek.com") || host.endsWith(".deepseek.com");
            boolean supportsThinkingFlag = TextConverter.isAliyunHost(configuredUrl);
            boolean isGemini = host.equals("generativelanguage.googleapis.com") || host.endsWith(".generativelanguage.googleapis.com");
            String modelId = g9.l_2.a1(model).toString().toLowerCase(Locale.ROOT);

            boolean reasoningModel = false;
            // reasoningModel can only become true for an OpenAI-compatible provider on a
            // non-managed host whose lowercased model id matches none of the variant markers and
            // one of the reasoning prefixes.
            if (!TextConverter.isManagedHost(host) && provider == ProviderType.OPENAI_COMPATIBLE) {
               List variantMarkers = z9.l_2.V(new String[]{"-chat", "-pro", "-search", "-audio", "-realtime", "-transcribe", "-tts"});
               boolean isVariant = false;
               for (Object marker : variantMarkers) {
                  if (g9.l_2.v0(modelId, (CharSequence) marker, false)) {
                     isVariant = true;
                     break;
                  }
               }

               if (!isVariant) {
                  List reasoningPrefixes = z9.l_2.V(new String[]{"gpt-5", "gpt-6", "o1", "o2", "o3", "o4"});
                  for (Object prefix : reasoningPrefixes) {
                     if (g9.s_2.q0(modelId, (String) prefix, false)) {
                        reasoningModel = true;
                        break;
                     }
                  }
               }
            }

            Map request = new LinkedHashMap<>();
            request.put("model", model);
            // store false is added only when the host is exactly api.openai.com.
            if (host.equals("api.openai.com")) {
               request.put("store", Boolean.FALSE);
            }

            List messages;
            // With empty instructions the request carries only the user message; otherwise a
            // system message comes first.
            if (this.instructions.length() == 0) {
               messages = z9.l_2.U(l8.x_2.X(new k8.Pair[]{new k8.Pair("role", "user"), new k8.Pair("content", this.input)}));
            } else {
               messages = z9.l_2.V(new Map[]{
                  l8.x_2.X(new k8.Pair[]{new k8.Pair("role", "system"), new k8.Pair("content", this.instructions)}),
                  l8.x_2.X(new k8.Pair[]{new k8.Pair("role", "user"), new k8.Pair("content", this.input)})
               });
            }

            request.put("messages", messages);
            request.put("temperature", strictConvert ? 0.0 : this.temperature);
            // The token limit goes under the field name of this attempt, which is how the retry
            // switches fields.
            request.put(tokenParam.tokenField, this.maxTokens);

            if (!strictConvert) {
               String effort;
               // effort is low only for low-reasoning requests on DeepSeek or a reasoning model,
               // or on a Gemini host with a gemini-2.5-flash model; otherwise it starts as none
               // and is cleared unless the host is Gemini with that model, or the request is a
               // CONVERT on an OpenAI-compatible non-managed host whose non-variant model matches
               // gpt-5. or gpt-6.
               if (lowReasoning && (isDeepSeek || reasoningModel) || lowReasoning && isGemini && g9.s_2.q0(modelId, "gemini-2.5-flash", false)) {
                  effort = "low";
               } else {
                  effort = "none";
                  String effortHost = TextConverter.extractHost(configuredUrl);
                  String effortModel = g9.l_2.a1(model).toString().toLowerCase(Locale.ROOT);
                  if (!effortHost.equals("generativelanguage.googleapis.com") && !effortHost.endsWith(".generativelanguage.googleapis.com")) {
                     if (this.mode == ConversionAction.CONVERT && provider == ProviderType.OPENAI_COMPATIBLE && !TextConverter.isManagedHost(effortHost)) {
                        List variantMarkers = z9.l_2.V(new String[]{"-chat", "-pro", "-search", "-audio", "-realtime", "-transcribe", "-tts"});
                        boolean isVariant = false;
                        for (Object marker : variantMarkers) {
                           if (g9.l_2.v0(effortModel, (CharSequence) marker, false)) {
                              isVariant = true;
                              break;
                           }
                        }

                        if (isVariant) {
                           effort = null;
                        } else if (!g9.s_2.q0(effortModel, "gpt-5.", false) && !g9.s_2.q0(effortModel, "gpt-6", false)) {
                           effort = null;
                        }
                     } else {
                        effort = null;
                     }
                  } else if (!g9.s_2.q0(effortModel, "gemini-2.5-flash", false)) {
                     effort = null;
                  }
               }

               // A null effort leaves reasoning_effort out of the request.
               if (effort != null) {
                  request.put("reasoning_effort", effort);
               }
            }

            Map providerPrefs = new LinkedHashMap<>();
            if (!strictConvert) {
               // Low-reasoning OpenRouter requests ask for low, excluded reasoning and sort by
               // latency unless the model id ends with :nitro or :floor.
               if (lowReasoning && isOpenRouter) {
                  request.put("reasoning", l8.x_2.X(new k8.Pair[]{new k8.Pair("effort", "low"), new k8.Pair("exclude", Boolean.TRUE)}));
                  if (!modelId.endsWith(":nitro") && !modelId.endsWith(":floor")) {
                     providerPrefs.put("sort", "latency");
                  }
               } else if (isOpenRouter) {
                  // Other OpenRouter requests always get reasoning effort none, and a sort is
                  // added only when buildProviderRouting returns a routing with a non-null sort.
                  ProviderRouting routing = TextConverter.buildProviderRouting(configuredUrl, model, this.mode, provider);
                  if (routing != null) {
                     request.put("reasoning", Collections.singletonMap("effort", "none"));
                     String sort = routing.sort;
                     if (sort != null) {
                        providerPrefs.put("sort", sort);
                     } else {
                        request.put("reasoning", Collections.singletonMap("effort", "none"));
                     }
                  } else {
                     request.put("reasoning", Collections.singletonMap("effort", "none"));
                  }
               } else {
                  // Other hosts get reasoning effort none, and possibly a sort, only when
                  // buildProviderRouting returns a routing.
                  ProviderRouting routing = TextConverter.buildProviderRouting(configuredUrl, model, this.mode, provider);
                  if (routing != null) {
                     request.put("reasoning", Collections.singletonMap("effort", "none"));
                     String sort = routing.sort;
                     if (sort != null) {
                        providerPrefs.put("sort", sort);
                     }
                  }
               }
            }

            // Every OpenRouter request, strict or not, asks for zero data retention and denied
            // data collection, plus a latency preference when getPriceTiers returns one.
            if (isOpenRouter) {
               Map latency = TextConverter.getPriceTiers(model, lowReasoning);
               if (latency != null) {
                  providerPrefs.put("preferred_max_latency", latency);
               }

               providerPrefs.put("zdr", Boolean.TRUE);
               providerPrefs.put("data_collection", "deny");
            }

            // The provider object is sent only when at least one preference was set.
            if (!providerPrefs.isEmpty()) {
               request.put("provider", providerPrefs);
            }

            if (!strictConvert) {
               // The thinking flags exclude each other and are checked in this order:
               // low-reasoning DeepSeek enables thinking, a DeepSeek-format endpoint otherwise
               // disables it, and an Aliyun host gets enable_thinking false.
               if (lowReasoning && isDeepSeek) {
                  request.put("thinking", Collections.singletonMap("type", "enabled"));
               } else if (TextConverter.usesDeepSeekFormat(configuredUrl, provider)) {
                  request.put("thinking", Collections.singletonMap("type", "disabled"));
               } else if (supportsThinkingFlag) {
                  request.put("enable_thinking", Boolean.FALSE);
               }
            }

            StringBuilder builder = new StringBuilder();
            // The map is serialised to JSON text and parsed back into the JSONObject sent as the
            // body.
            PreconnectManager.appendJsonValue(request, builder);
            JSONObject body = new JSONObject(builder.toString());

            CodedException failure;
            try {
               String response = ConversionSource.requestCompletion(this.client, this.config, url, body, this.usePrivacy, this.level);
               // After a success the working field name is stored under the same model key read
               // earlier, so later jobs start with it.
               ConversionSource.Components store = this.client.components;
               ((DispatchingLambda) store.tokenFieldWriter).invoke(app.common.ModelKeys.forModel(this.config.baseUrl, this.config.model), tokenParam.tokenField);
               return response;
            } catch (CodedException e) {
               failure = e;
            }

            String message = failure.getMessage();
            if (message == null) {
               message = "";
            }

            // mapTokenLimitError gives the alternative field or null; the failure is rethrown on
            // the second attempt or when no alternative exists, so at most two requests are sent.
            tokenParam = TextConverter.mapTokenLimitError(failure.code, message, tokenParam, failure.detail);
            if (attempt != 0 || tokenParam == null) {
               throw failure;
            }
         }

         throw new OutputException(4, "The AI service rejected both token limit fields", "provider", false);
      } catch (Throwable thrown) {
         // Everything thrown above, including the coded and output exceptions, leaves through
         // sneakyThrow without wrapping.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
