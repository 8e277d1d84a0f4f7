/*
 * Builds a ConvertConfigDocument from JSON text and chooses its source: the bundled asset, or a
 * file of the same name in the app's files directory when that file's config_version is not below
 * the bundled one. loadConfigWithCache is the caching entry point. It calls loadConfig to read the
 * asset and parseConfig to turn either text into the document. parseConfig walks the parsed JSON
 * tree through the PreconnectManager accessors and the helpers stringOrNull, getDoubleInRange,
 * parseNamedEntries and parseStyles, filling in defaults for absent values. The static context
 * must be set before either loader runs. cachedConfig and cachedModified together form the shared
 * cache state.
 */
package app.memory;

import android.content.Context;

import app.core.ThrowHelpers;
import inference.Dimens;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.io.TextStreamsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Loads the convert config from the bundled asset, preferring a copy in the files directory
 * when it is at least as new as the bundled one.
 */
public abstract class ConvertConfigStore {

    /**
     * Android context used to reach the assets and the files directory. Each loader reads it once
     * into a local. When it is null, loadConfigWithCache can still answer from cachedConfig.
     */
    public static volatile Context context;
    /**
     * Last document stored by loadConfigWithCache; it is null until the first successful load
     * there. It is paired with cachedModified to decide whether a reload is needed.
     */
    public static final AtomicReference<ConvertConfigDocument> cachedConfig = new AtomicReference<ConvertConfigDocument>(null);
    // Last-modified time of the file behind the cached config; 0 for the bundled config, -1 when nothing is cached.
    public static volatile long cachedModified = -1L;

    /**
     * @return config document
     */
    public static ConvertConfigDocument loadConfig() {
        // Reads the bundled asset as UTF-8 text and parses it, never consulting or updating the
        // cache. Any Throwable, including checked I/O exceptions from opening or reading the
        // asset, is rethrown unchanged through sneakyThrow.
        try {
            Context ctx = context;
            if (ctx != null) {
                InputStream stream = ctx.getAssets().open("convert-config-v1.json");
                BufferedReader reader = new BufferedReader(new InputStreamReader(stream, Charsets.UTF_8), 8192);
                String text;
                try {
                    text = TextStreamsKt.readText(reader);
                } catch (Throwable t) {
                    try {
                        throw t;
                    } finally {
                        CloseableKt.closeFinally(reader, t);
                    }
                }
                // On success the reader is closed before parsing, so the asset stream is already
                // released if parseConfig fails.
                reader.close();
                return parseConfig(text);
            }
            // Without a context there is no asset to read; the message names install(context) as
            // the call that must come first.
            ThrowHelpers.throwIllegalStateMessage("ConvertConfigStore.install(context) must run before convert");
            return null;
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this outer throw only gives the compiler a terminating
            // statement.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the cached document unless the files-directory copy looks newer than what was
     * cached; otherwise it reloads and refreshes the cache. cachedModified holds the file's
     * lastModified for a file-based document and 0 for the bundled one, while a missing file reads
     * as -1. Traced through fileModified <= cachedModified: bundled cached (0) with no file (-1)
     * reuses the cache. A file appearing with time 5000 triggers a reload. The same file still at
     * 5000 reuses the cache.
     */
    public static ConvertConfigDocument loadConfigWithCache() {
        Context ctx = context;
        if (ctx != null) {
            File cachedFile = new File(ctx.getFilesDir(), "convert-config-v1.json");
            long fileModified = cachedFile.exists() ? cachedFile.lastModified() : -1L;
            ConvertConfigDocument cached = cachedConfig.get();
            if (cached != null && (fileModified <= cachedModified)) {
                return cached;
            }
            // The bundled asset is parsed on every reload because its config_version is the bar a
            // file copy must reach.
            ConvertConfigDocument bundled = loadConfig();
            if (cachedFile.exists()) {
                Object cachedResult;
                try {
                    ConvertConfigDocument parsed = parseConfig(FilesKt.readText(cachedFile, Charsets.UTF_8));
                    cachedResult = parsed;
                    // A copy older than the bundle is rejected, and equal or higher versions win.
                    // For example, file version 3 against bundle 4 is dropped, while file version
                    // 4 against bundle 4 is used.
                    if (parsed.configVersion < bundled.configVersion) {
                        cachedResult = null;
                    }
                } catch (Throwable t) {
                    // Read or parse failures are wrapped here so the next line turns them into a
                    // null candidate, handled the same as an outdated copy.
                    cachedResult = new Result.Failure(t);
                }
                ConvertConfigDocument candidate = (cachedResult instanceof Result.Failure) ? null : (ConvertConfigDocument) cachedResult;
                if (candidate != null) {
                    // Stores the file's timestamp so later calls return this copy until the file's
                    // lastModified moves past it.
                    cachedConfig.set(candidate);
                    cachedModified = fileModified;
                    return candidate;
                }
                // A rejected or unreadable copy is removed. Any failure while deleting is
                // swallowed, so the bundled config is still returned.
                try {
                    //noinspection ResultOfMethodCallIgnored
                    cachedFile.delete();
                } catch (Throwable ignored) {
                }
            }
            // Marks the cache as bundled with timestamp 0, so any file with a positive
            // lastModified causes the next call to reload.
            cachedConfig.set(bundled);
            cachedModified = 0L;
            return bundled;
        }
        // Without a context, a document cached by an earlier successful load is still served.
        ConvertConfigDocument cached = cachedConfig.get();
        if (cached != null) {
            return cached;
        }
        ThrowHelpers.throwIllegalStateMessage("ConvertConfigStore.install(context) must run before convert");
        return null;
    }

    /**
     * Returns the string under key, or null for an absent, non-string or whitespace-only value. A
     * non-blank value is returned untrimmed, so " a " stays " a " while "  " becomes null.
     */
    public static String stringOrNull(String key, Map root) {
        Object value = root.get(key);
        String str = (value instanceof String) ? (String) value : null;
        if (str == null || StringsKt.isBlank(str)) return null;
        return str;
    }

    /**
     * Turns config JSON text into a ConvertConfigDocument. Only a parseable root object with
     * markers, defaults and english_base objects is required. Every other section is optional and
     * falls back to empty strings, empty collections, null sections or fixed defaults. Sections
     * are read in a fixed order, so languages and prompt_sets are parsed before english_base is
     * checked. The helpers take arguments in different orders: getString, getMap, getList and
     * getStringList take the key first, while getInt and getBoolean take the map first.
     */
    public static ConvertConfigDocument parseConfig(String text) {
        Map root = PreconnectManager.parseJsonObject(text);
        if (root == null) {
            ThrowHelpers.throwIllegalStateMessage("Invalid ConvertConfig JSON");
            return null;
        }
        Map markers = PreconnectManager.getMap("markers", root);
        if (markers == null) {
            ThrowHelpers.throwIllegalStateMessage("Missing markers");
            return null;
        }
        Map defaults = PreconnectManager.getMap("defaults", root);
        if (defaults == null) {
            ThrowHelpers.throwIllegalStateMessage("Missing defaults");
            return null;
        }
        // A missing languages array yields an empty language list, and entries that are not JSON
        // objects are skipped.
        List languagesRaw = PreconnectManager.getList("languages", root);
        List languages = languagesRaw != null ? languagesRaw : EmptyList.INSTANCE;
        List languagesBuilder = CollectionsKt.createListBuilder();
        for (Object rawItem : languages) {
            Map item = (rawItem instanceof Map) ? (Map) rawItem : null;
            if (item == null) continue;
            LinkedHashMap promptSetByVariant = new LinkedHashMap();
            Map variantRaw = PreconnectManager.getMap("prompt_set_by_variant", item);
            if (variantRaw != null) {
                // Only string values are kept per variant, so a number or nested object under a
                // variant key is dropped.
                for (Map.Entry<String, Object> entry : (Set<Map.Entry<String, Object>>) variantRaw.entrySet()) {
                    String k = entry.getKey();
                    Object v = entry.getValue();
                    String str = (v instanceof String) ? (String) v : null;
                    if (str != null) promptSetByVariant.put(k, str);
                }
            }
            String idStr = PreconnectManager.getString("id", item);
            if (idStr == null) idStr = "";
            String groupStr = PreconnectManager.getString("group", item);
            if (groupStr == null) groupStr = "";
            String tierStr = PreconnectManager.getString("tier", item);
            if (tierStr == null) tierStr = "";
            String promptNameStr = PreconnectManager.getString("prompt_name", item);
            if (promptNameStr == null) promptNameStr = "";
            boolean defaultOn = PreconnectManager.getBoolean(item, "default_on", false);
            String promptSetStr = PreconnectManager.getString("prompt_set", item);
            // An absent prompt_set, an empty one and the literal text "null" all mean no prompt
            // set, stored as null.
            if (promptSetStr == null || promptSetStr.equals("null") || promptSetStr.length() <= 0) {
                promptSetStr = null;
            }
            Language languageElement = new Language(idStr, groupStr, tierStr, promptNameStr,
                    defaultOn, promptSetStr, promptSetByVariant);
            languagesBuilder.add(languageElement);
        }
        List languageList = CollectionsKt.build(languagesBuilder);
        Map promptSetsRaw = PreconnectManager.getMap("prompt_sets", root);
        Map promptSets = promptSetsRaw != null ? promptSetsRaw : MapsKt.emptyMap();
        LinkedHashMap promptSetsConfig = new LinkedHashMap();
        // Each prompt_sets entry is stored under its JSON key, independent of the id field inside
        // it; non-object values are skipped.
        for (Map.Entry<String, Object> store : (Set<Map.Entry<String, Object>>) promptSets.entrySet()) {
            String key = store.getKey();
            Object value = store.getValue();
            Map rawSet = (value instanceof Map) ? (Map) value : null;
            if (rawSet == null) continue;
            String setIdStr = PreconnectManager.getString("id", rawSet);
            if (setIdStr == null) setIdStr = "";
            String languageStr = PreconnectManager.getString("language", rawSet);
            if (languageStr == null) languageStr = "";
            String rulesStr = PreconnectManager.getString("rules", rawSet);
            if (rulesStr == null) rulesStr = "";
            String examplesStr = PreconnectManager.getString("examples", rawSet);
            if (examplesStr == null) examplesStr = "";
            String reconvertRulesStr = null;
            // reconvert_rules stays null when the key is missing or is JSON null. Otherwise it
            // holds the string from getString, or an empty string when getString yields nothing.
            if (rawSet.containsKey("reconvert_rules") && rawSet.get("reconvert_rules") != null) {
                String rcStr = PreconnectManager.getString("reconvert_rules", rawSet);
                if (rcStr == null) rcStr = "";
                reconvertRulesStr = rcStr;
            }
            PromptSet promptSetElement = new PromptSet(setIdStr, languageStr, rulesStr, examplesStr, reconvertRulesStr);
            promptSetsConfig.put(key, promptSetElement);
        }
        Map englishBase = PreconnectManager.getMap("english_base", root);
        if (englishBase == null) {
            ThrowHelpers.throwIllegalStateMessage("Missing english_base");
            return null;
        }
        Map compactProfiles = PreconnectManager.getMap("compact_profiles", root);
        // The compact profile is read from compact_profiles.chinese_english. Its when block
        // supplies enabled_exactly here and the primary language further down, and each missing
        // level falls back on its own.
        Map compactProfile = compactProfiles != null ? PreconnectManager.getMap("chinese_english", compactProfiles) : null;
        Map whenMap = compactProfile != null ? PreconnectManager.getMap("when", compactProfile) : null;
        List enabledLanguages = whenMap != null ? PreconnectManager.getStringList("enabled_exactly", whenMap) : null;
        if (enabledLanguages == null) enabledLanguages = EmptyList.INSTANCE;
        Map explainSystem = PreconnectManager.getMap("explain_system", root);
        if (explainSystem == null) explainSystem = MapsKt.emptyMap();
        // Falls back to Dimens.defaultConfig() when managed_inference is absent or has no
        // object-shaped routes. Node and model lists are read only once at least one route exists.
        Map managedInference = PreconnectManager.getMap("managed_inference", root);
        ManagedInferenceConfig managedInferenceConfig;
        if (managedInference == null) {
            managedInferenceConfig = Dimens.defaultConfig();
        } else {
            List routesRaw = PreconnectManager.getList("routes", managedInference);
            List routesBuilder = CollectionsKt.createListBuilder();
            if (routesRaw != null) {
                for (Object rawItem : routesRaw) {
                    Map item = (rawItem instanceof Map) ? (Map) rawItem : null;
                    if (item == null) continue;
                    String nodeIdStr = PreconnectManager.getString("node_id", item);
                    if (nodeIdStr == null) nodeIdStr = "";
                    String modelIdStr = PreconnectManager.getString("model_id", item);
                    if (modelIdStr == null) modelIdStr = "";
                    String gatewayAliasStr = PreconnectManager.getString("gateway_alias", item);
                    if (gatewayAliasStr == null) gatewayAliasStr = "";
                    ModelRoute modelRoute = new ModelRoute(nodeIdStr, modelIdStr, gatewayAliasStr);
                    routesBuilder.add(modelRoute);
                }
            }
            List routes = CollectionsKt.build(routesBuilder);
            // An empty route list discards default ids, nodes and models even when they are
            // present, so a config needs routes for any of them to take effect.
            if (routes.isEmpty()) {
                managedInferenceConfig = Dimens.defaultConfig();
            } else {
                String defaultNodeIdStr = PreconnectManager.getString("default_node_id", managedInference);
                if (defaultNodeIdStr == null) defaultNodeIdStr = "";
                String defaultModelIdStr = PreconnectManager.getString("default_model_id", managedInference);
                if (defaultModelIdStr == null) defaultModelIdStr = "";
                List nodes = parseNamedEntries("nodes", managedInference);
                List models = parseNamedEntries("models", managedInference);
                managedInferenceConfig = new ManagedInferenceConfig(defaultNodeIdStr, defaultModelIdStr, nodes, models, routes);
            }
        }
        List enabledLanguages2 = PreconnectManager.getStringList("enabled_languages", defaults);
        // schema_version and config_version default to 1, and ttl_seconds defaults to 3600.
        // config_version is the value loadConfigWithCache compares between file and bundle.
        int schemaVersion = PreconnectManager.getInt(root, "schema_version", 1);
        int configVersion = PreconnectManager.getInt(root, "config_version", 1);
        String configIdStr = PreconnectManager.getString("config_id", root);
        if (configIdStr == null) configIdStr = "";
        int ttlSeconds = PreconnectManager.getInt(root, "ttl_seconds", 3600);
        String contextOpenStr = PreconnectManager.getString("context_open", markers);
        if (contextOpenStr == null) contextOpenStr = "";
        String contextCloseStr = PreconnectManager.getString("context_close", markers);
        if (contextCloseStr == null) contextCloseStr = "";
        String fuzzyOpenStr = PreconnectManager.getString("fuzzy_open", markers);
        if (fuzzyOpenStr == null) fuzzyOpenStr = "";
        String fuzzyCloseStr = PreconnectManager.getString("fuzzy_close", markers);
        if (fuzzyCloseStr == null) fuzzyCloseStr = "";
        String targetOpenStr = PreconnectManager.getString("target_open", markers);
        if (targetOpenStr == null) targetOpenStr = "";
        String targetCloseStr = PreconnectManager.getString("target_close", markers);
        if (targetCloseStr == null) targetCloseStr = "";
        Markers markersElement = new Markers(contextOpenStr, contextCloseStr, fuzzyOpenStr, fuzzyCloseStr, targetOpenStr, targetCloseStr);
        String primaryLanguageStr = PreconnectManager.getString("primary_language", defaults);
        if (primaryLanguageStr == null) primaryLanguageStr = "";
        String japaneseOutputStyleStr = PreconnectManager.getString("japanese_output_style", defaults);
        if (japaneseOutputStyleStr == null) japaneseOutputStyleStr = "";
        Defaults defaultsElement = new Defaults(primaryLanguageStr, enabledLanguages2, japaneseOutputStyleStr);
        String englishBaseIdStr = PreconnectManager.getString("id", englishBase);
        if (englishBaseIdStr == null) englishBaseIdStr = "";
        String englishBaseRulesStr = PreconnectManager.getString("rules", englishBase);
        if (englishBaseRulesStr == null) englishBaseRulesStr = "";
        String englishBaseExamplesStr = PreconnectManager.getString("examples", englishBase);
        if (englishBaseExamplesStr == null) englishBaseExamplesStr = "";
        EnglishBase englishBaseElement = new EnglishBase(englishBaseIdStr, englishBaseRulesStr, englishBaseExamplesStr);
        String sharedInvariantsStr = PreconnectManager.getString("shared_invariants", root);
        if (sharedInvariantsStr == null) sharedInvariantsStr = "";
        String convertTemplateStr = PreconnectManager.getString("convert_template", root);
        if (convertTemplateStr == null) convertTemplateStr = "";
        String contextContractStr = PreconnectManager.getString("context_contract", root);
        if (contextContractStr == null) contextContractStr = "";
        String protectedPlaceholderContractStr = PreconnectManager.getString("protected_placeholder_contract", root);
        // Unlike the other prompt strings, a missing placeholder contract gets built-in text
        // rather than an empty string.
        if (protectedPlaceholderContractStr == null)
            protectedPlaceholderContractStr = "Copy every [[UNIMETYPE_PROTECTED_*]] token exactly once.\n";
        String reconvertSystemStr = PreconnectManager.getString("reconvert_system", root);
        if (reconvertSystemStr == null) reconvertSystemStr = "";
        String reconvertBatchSystemStr = PreconnectManager.getString("reconvert_batch_system", root);
        if (reconvertBatchSystemStr == null) reconvertBatchSystemStr = "";
        String compactPrimaryStr = null;
        if (whenMap != null) {
            compactPrimaryStr = PreconnectManager.getString("primary", whenMap);
        }
        // The compact primary language defaults to chinese when the profile, its when block or the
        // primary key is missing.
        if (compactPrimaryStr == null) {
            compactPrimaryStr = "chinese";
        }
        String compactSystemWithoutContextStr = null;
        if (compactProfile != null) {
            compactSystemWithoutContextStr = PreconnectManager.getString("system_without_context", compactProfile);
        }
        if (compactSystemWithoutContextStr == null) {
            compactSystemWithoutContextStr = "";
        }
        String compactSystemWithContextStr = null;
        if (compactProfile != null) {
            compactSystemWithContextStr = PreconnectManager.getString("system_with_context", compactProfile);
        }
        if (compactSystemWithContextStr == null) {
            compactSystemWithContextStr = "";
        }
        CompactProfile compactProfileElement = new CompactProfile(compactPrimaryStr, compactSystemWithoutContextStr, compactSystemWithContextStr, enabledLanguages);
        String polishSystemStr = PreconnectManager.getString("polish_system", root);
        if (polishSystemStr == null) polishSystemStr = "";
        String explainZhStr = PreconnectManager.getString("zh", explainSystem);
        if (explainZhStr == null) explainZhStr = "";
        String explainEnStr = PreconnectManager.getString("en", explainSystem);
        if (explainEnStr == null) explainEnStr = "";
        String polishRepairPrefixStr = PreconnectManager.getString("polish_repair_prefix", root);
        if (polishRepairPrefixStr == null) polishRepairPrefixStr = "";
        // actions stays null when the section is absent. When it is present, each of its four
        // subsections is still null if its object is missing, so an absent subsection differs from
        // one that is disabled.
        ActionsConfig actionsElement = null;
        Map actions = PreconnectManager.getMap("actions", root);
        if (actions != null) {
            Map killSwitches = PreconnectManager.getMap("kill_switches", actions);
            Map lexicon = PreconnectManager.getMap("lexicon", actions);
            Map polish = PreconnectManager.getMap("polish", actions);
            Map explain = PreconnectManager.getMap("explain", actions);
            int actionsSchemaVersion = PreconnectManager.getInt(actions, "schema_version", 1);
            KillSwitches killSwitchesElement = null;
            if (killSwitches != null) {
                // Each kill switch defaults to false when its key is absent.
                boolean polishEnabled = PreconnectManager.getBoolean(killSwitches, "polish", false);
                boolean explainEnabled = PreconnectManager.getBoolean(killSwitches, "explain", false);
                boolean lexiconInjectionEnabled = PreconnectManager.getBoolean(killSwitches, "lexicon_injection", false);
                KillSwitches ks = new KillSwitches(polishEnabled, explainEnabled, lexiconInjectionEnabled);
                killSwitchesElement = ks;
            }
            LexiconPolicy lexiconPolicyElement = null;
            if (lexicon != null) {
                // Lexicon injection defaults to enabled with limits of 24 entries and 8 phrases;
                // these integers are passed on without clamping.
                boolean lexiconEnabled = PreconnectManager.getBoolean(lexicon, "enabled", true);
                int maxInjectedEntries = PreconnectManager.getInt(lexicon, "max_injected_entries", 24);
                int maxInjectedPhrases = PreconnectManager.getInt(lexicon, "max_injected_phrases", 8);
                String injectionHeaderStr = stringOrNull("injection_header", lexicon);
                LexiconPolicy lp = new LexiconPolicy(maxInjectedEntries, maxInjectedPhrases, injectionHeaderStr, lexiconEnabled);
                lexiconPolicyElement = lp;
            }
            PolishAction polishActionElement = null;
            if (polish != null) {
                LinkedHashMap polishValidatorPolicy = new LinkedHashMap();
                Map vpRaw = PreconnectManager.getMap("validator_policy", polish);
                if (vpRaw != null) {
                    for (Map.Entry<String, Object> entry : (Set<Map.Entry<String, Object>>) vpRaw.entrySet()) {
                        String k = entry.getKey();
                        Object v = entry.getValue();
                        String str = (v instanceof String) ? (String) v : null;
                        if (str != null) polishValidatorPolicy.put(k, str);
                    }
                }
                // Polish defaults to enabled with one repair attempt, and blank templates become
                // null through stringOrNull.
                boolean polishActionEnabled = PreconnectManager.getBoolean(polish, "enabled", true);
                String systemTemplateStr = stringOrNull("system_template", polish);
                String polishContextContractStr = stringOrNull("context_contract", polish);
                String repairTemplateStr = stringOrNull("repair_template", polish);
                List modes = parseStyles(PreconnectManager.getList("modes", polish));
                int maxRepairAttempts = PreconnectManager.getInt(polish, "max_repair_attempts", 1);
                PolishAction pa = new PolishAction(polishActionEnabled, systemTemplateStr, polishContextContractStr, repairTemplateStr, modes, maxRepairAttempts, polishValidatorPolicy);
                polishActionElement = pa;
            }
            ExplainAction explainActionElement = null;
            if (explain != null) {
                Map outputLanguagePolicy = PreconnectManager.getMap("output_language_policy", explain);
                LinkedHashMap outputLanguagePolicyMap = new LinkedHashMap();
                if (outputLanguagePolicy != null) {
                    Map mapRaw = PreconnectManager.getMap("map", outputLanguagePolicy);
                    if (mapRaw != null) {
                        for (Map.Entry<String, Object> entry : (Set<Map.Entry<String, Object>>) mapRaw.entrySet()) {
                            String k = entry.getKey();
                            Object v = entry.getValue();
                            String str = (v instanceof String) ? (String) v : null;
                            if (str != null) outputLanguagePolicyMap.put(k, str);
                        }
                    }
                }
                Map legacySystem = PreconnectManager.getMap("legacy_system", explain);
                boolean explainActionEnabled = PreconnectManager.getBoolean(explain, "enabled", true);
                String explainSystemTemplate = stringOrNull("system_template", explain);
                OutputLanguagePolicy outputLanguagePolicyElement = null;
                if (outputLanguagePolicy != null) {
                    String src = stringOrNull("source", outputLanguagePolicy);
                    String fb = stringOrNull("fallback", outputLanguagePolicy);
                    // The explain output language falls back to English when fallback is missing
                    // or blank; source may stay null.
                    OutputLanguagePolicy olp = new OutputLanguagePolicy(src, fb != null ? fb : "English", outputLanguagePolicyMap);
                    outputLanguagePolicyElement = olp;
                }
                List explainModes = parseStyles(PreconnectManager.getList("modes", explain));
                LegacyExplain legacySystemElement = null;
                if (legacySystem != null) {
                    String zh = stringOrNull("zh", legacySystem);
                    String en = stringOrNull("en", legacySystem);
                    LegacyExplain le = new LegacyExplain(zh, en);
                    legacySystemElement = le;
                }
                ExplainAction ea = new ExplainAction(explainActionEnabled, explainSystemTemplate, outputLanguagePolicyElement, explainModes, legacySystemElement);
                explainActionElement = ea;
            }
            ActionsConfig actionsConfig = new ActionsConfig(actionsSchemaVersion, killSwitchesElement, lexiconPolicyElement, polishActionElement, explainActionElement);
            actionsElement = actionsConfig;
        }
        // Pricing is null when the section is absent. Otherwise missing fields default to USD and
        // to the integers 2999, 2999 and 499.
        Map subscriptionPricing = PreconnectManager.getMap("subscription_pricing", root);
        SubscriptionPricingConfig subscriptionPricingConfig = null;
        if (subscriptionPricing != null) {
            String currencyStr = PreconnectManager.getString("currency", subscriptionPricing);
            if (currencyStr == null) currencyStr = "USD";
            int yearlyFirstMinor = PreconnectManager.getInt(subscriptionPricing, "yearly_first_minor", 2999);
            int yearlyRenewalMinor = PreconnectManager.getInt(subscriptionPricing, "yearly_renewal_minor", 2999);
            int monthlyMinor = PreconnectManager.getInt(subscriptionPricing, "monthly_minor", 499);
            SubscriptionPricingConfig sp = new SubscriptionPricingConfig(currencyStr, yearlyFirstMinor, yearlyRenewalMinor, monthlyMinor);
            subscriptionPricingConfig = sp;
        }
        InferenceParams inferenceParams;
        Map inferenceParamsRaw = PreconnectManager.getMap("inference_params", root);
        if (inferenceParamsRaw == null) {
            // Without inference_params, the no-argument constructor supplies every value.
            inferenceParams = new InferenceParams();
        } else {
            Map convert = PreconnectManager.getMap("convert", inferenceParamsRaw);
            Map reconvert = PreconnectManager.getMap("reconvert", inferenceParamsRaw);
            // Only the reconvert section carries reasoning_effort. It is trimmed and lower-cased
            // with the root locale, so " NONE " matches none.
            String configuredReasoningEffort = reconvert != null ? PreconnectManager.getString("reasoning_effort", reconvert) : null;
            String normalizedConfiguredReasoningEffort;
            if (configuredReasoningEffort != null) {
                String trimmed = StringsKt.trim(configuredReasoningEffort).toString();
                normalizedConfiguredReasoningEffort = trimmed != null ? trimmed.toLowerCase(Locale.ROOT) : null;
            } else {
                normalizedConfiguredReasoningEffort = null;
            }
            String effort = normalizedConfiguredReasoningEffort;
            if (effort == null) {
                effort = "";
            }
            // Temperatures go through getDoubleInRange. A missing convert section gives 0.0, and a
            // missing reconvert section gives 0.55 and 0.15. A configured 3.1 becomes 2.0.
            double convertTemperature = getDoubleInRange(convert, "temperature", 0.0d);
            double reconvertTemperature = getDoubleInRange(reconvert, "temperature", 0.55d);
            double reconvertFastTemperature = getDoubleInRange(reconvert, "fast_temperature", 0.15d);
            // Every effort other than none collapses to low: "none" stays none, while "high",
            // "medium" or an absent value all give low.
            String reconvertReasoningEffort = effort.isEmpty() ? "low" : effort.equals("none") ? "none" : "low";
            int rawMaxCandidates = reconvert != null ? PreconnectManager.getInt(reconvert, "max_candidates", 3) : 3;
            int rawMaxOutputTokens = reconvert != null ? PreconnectManager.getInt(reconvert, "max_output_tokens", 2560) : 2560;
            // The candidate count is clamped to 1..8 and output tokens to 256..6144; for example,
            // 12 becomes 8, 0 becomes 1, and 100 tokens becomes 256.
            int maxCandidates = RangesKt.coerceIn(rawMaxCandidates, 1, 8);
            int maxOutputTokens = RangesKt.coerceIn(rawMaxOutputTokens, 256, 6144);
            inferenceParams = new InferenceParams(convertTemperature, reconvertTemperature, reconvertFastTemperature, reconvertReasoningEffort, maxCandidates, maxOutputTokens);
        }
        // The constructor is positional with many adjacent string arguments, so swapping two of
        // them would still compile but pair prompts with the wrong fields.
        return new ConvertConfigDocument(schemaVersion, configVersion, configIdStr, ttlSeconds, markersElement, defaultsElement, managedInferenceConfig, languageList, promptSetsConfig, englishBaseElement, sharedInvariantsStr, convertTemplateStr, contextContractStr, protectedPlaceholderContractStr, reconvertSystemStr, reconvertBatchSystemStr, compactProfileElement, polishSystemStr, explainZhStr, explainEnStr, polishRepairPrefixStr, actionsElement, subscriptionPricingConfig, inferenceParams);
    }

    /**
     * Reads a numeric value and clamps it to 0..2. It returns fallback for a null map, a missing
     * or non-numeric value, NaN or infinity. Integers count as numbers, so 1 gives 1.0, and -0.4
     * gives 0.0.
     */
    public static final double getDoubleInRange(Map root, String key, double fallback) {
        Object value = root != null ? root.get(key) : null;
        Number number = (value instanceof Number) ? (Number) value : null;
        if (number == null) return fallback;
        double numeric = number.doubleValue();
        if (!Double.isFinite(numeric)) return fallback;
        return RangesKt.coerceIn(numeric, 0.0d, 2.0d);
    }

    /**
     * Builds SelectOption entries from the array under the given key. Non-object items are
     * skipped, a missing id becomes an empty string, and only string display_name values are kept.
     * A missing array gives an empty list.
     */
    public static final List parseNamedEntries(String str, Map map) {
        List raw = PreconnectManager.getList(str, map);
        if (raw == null) {
            return EmptyList.INSTANCE;
        }
        List builder = CollectionsKt.createListBuilder();
        for (Object item : raw) {
            Map m = (item instanceof Map) ? (Map) item : null;
            if (m == null) {
                continue;
            }
            LinkedHashMap<String, String> displayName = new LinkedHashMap<>();
            Map dnRaw = PreconnectManager.getMap("display_name", m);
            if (dnRaw != null) {
                for (Map.Entry<String, Object> entry : (Set<Map.Entry<String, Object>>) dnRaw.entrySet()) {
                    String k = entry.getKey();
                    Object v = entry.getValue();
                    String str2 = (v instanceof String) ? (String) v : null;
                    if (str2 != null) {
                        displayName.put(k, str2);
                    }
                }
            }
            String idStr = PreconnectManager.getString("id", m);
            if (idStr == null) {
                idStr = "";
            }
            SelectOption element = new SelectOption(idStr, displayName);
            builder.add(element);
        }
        return CollectionsKt.build(builder);
    }

    /**
     * Builds Mode entries from a modes array. Non-object items and non-string title values are
     * skipped, as in the other list parsers, and a null array gives an empty list.
     */
    public static List parseStyles(List rawModes) {
        if (rawModes == null) {
            return EmptyList.INSTANCE;
        }
        List modesBuilder = CollectionsKt.createListBuilder();
        for (Object item : rawModes) {
            Map m = (item instanceof Map) ? (Map) item : null;
            if (m == null) continue;
            LinkedHashMap titleMap = new LinkedHashMap();
            Map titleRaw = PreconnectManager.getMap("title", m);
            if (titleRaw != null) {
                for (Map.Entry<String, Object> entry : (Set<Map.Entry<String, Object>>) titleRaw.entrySet()) {
                    String k = entry.getKey();
                    Object v = entry.getValue();
                    String str = (v instanceof String) ? (String) v : null;
                    if (str != null) titleMap.put(k, str);
                }
            }
            String styleIdStr = PreconnectManager.getString("id", m);
            if (styleIdStr == null) styleIdStr = "";
            // max_lines, max_chars and answer_questions stay null unless the key is present with a
            // non-null value, so an unset limit differs from an explicit one. The text fields use
            // stringOrNull, so blank strings also read as unset, and default is false when
            // missing.
            Mode styleElement = new Mode(
                    styleIdStr,
                    PreconnectManager.getBoolean(m, "default", false),
                    titleMap,
                    stringOrNull("tone", m),
                    stringOrNull("length_policy", m),
                    stringOrNull("domain", m),
                    stringOrNull("style", m),
                    (m.containsKey("max_lines") && m.get("max_lines") != null)
                            ? Integer.valueOf(PreconnectManager.getInt(m, "max_lines", 0))
                            : null,
                    (m.containsKey("max_chars") && m.get("max_chars") != null)
                            ? Integer.valueOf(PreconnectManager.getInt(m, "max_chars", 0))
                            : null,
                    (m.containsKey("answer_questions") && m.get("answer_questions") != null)
                            ? Boolean.valueOf(PreconnectManager.getBoolean(m, "answer_questions", false))
                            : null,
                    stringOrNull("system_delta", m)
            );
            modesBuilder.add(styleElement);
        }
        return CollectionsKt.build(modesBuilder);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked, so the original Throwable escapes as-is
        // while the declared return type stays RuntimeException.
        throw (T) thrown;
    }
}
