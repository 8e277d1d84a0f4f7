package app.memory

import android.content.Context
import android.os.SystemClock
import app.cache.TokenParamReader
import app.ime.ui.ElapsedTimeCallback
import app.lambdas.DispatchingLambda
import conversion.ExplainSettings
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.IOException
import java.util.UUID

/**
 * The keyboard's AI engine. It turns an action (convert, polish, explain, reply, rewrite, ...)
 * into a prompt built from the convert config, sends it to the configured model - the managed
 * service with its credential or the user's own provider key - and cleans the reply.
 *
 * Every request first passes the checks that must hold: AI consent for the current config, no
 * required app update, a configured service, and for the managed service the daily limit of 1,500
 * requests. The network work runs on the IO dispatcher; [timing] hears how long each request took
 * and [events] the steps of a reconversion.
 */
open class ConversionSource(
    @JvmField val context: Context,
    @JvmField var settings: AppSettings,
    @JvmField val events: ((String) -> Unit)?,
    @JvmField val timing: ((ConversionNetworkTiming) -> Any?)?,
) : AiClient() {
    /** Per-endpoint memory of the token-limit field that worked (read by ConvertTextJob too). */
    @JvmField
    val components: Components = Components(context)

    constructor(context: Context, settings: AppSettings) : this(context, settings, null, null)

    constructor(context: Context, settings: AppSettings, timing: ElapsedTimeCallback?) :
        this(context, settings, null, timing?.let { callback -> { value: ConversionNetworkTiming -> callback.i(value) } })

    /** The form with the reconversion events left at their default (none); mask is ignored. */
    constructor(context: Context, settings: AppSettings, timing: ElapsedTimeCallback?, mask: Int) :
        this(context, settings, timing)

    /** The saved settings, with the connection of the given bring-your-own-key provider. */
    constructor(context: Context, provider: ProviderType) : this(context, settingsFor(context, provider))

    init {
        if (ConvertConfigStore.context == null) {
            ConvertConfigStore.context = context.applicationContext ?: context
        }
    }

    class Components(context: Context) {
        @JvmField
        val tokenFieldReader: TokenParamReader = TokenParamReader(context, 1)

        @JvmField
        val tokenFieldWriter: DispatchingLambda = DispatchingLambda(13, context.applicationContext ?: context)
    }

    // ---------------------------------------------------------------------------------------
    // Actions called by the keyboard. Each runs through one of the suspend methods below, which
    // the first commit's continuation classes re-enter.

    /**
     * One conversion, polish or explanation of [input] for the action the user picked; [context] is the
     * keyboard's context prompt (PreconnectManager.buildContextPrompt), sent as it is.
     */
    suspend fun requestConversion(
        action: ConversionAction,
        input: String,
        context: String?,
        rejected: List<Any?>,
        original: String,
        option: String?,
    ): String = via {
        if (action == ConversionAction.EXPLAIN) convert(input, null, false, false, null, option, it)
        else generateReflection(input, context, option, action == ConversionAction.POLISH, rejected, original, it)
    }

    /** Several quick alternatives for [input] that differ from every rejected text, best first. */
    suspend fun requestFastBatch(input: String, context: String?, rejected: List<Any?>, original: String, batchSize: Int): List<String> {
        events?.invoke("fast_batch")
        return via { syncItems(input, context, rejected, original, batchSize, it) }
    }

    /** One carefully reasoned alternative, or the no-alternative marker when none is left. */
    suspend fun requestDeepAlternative(input: String, context: String?, rejected: List<Any?>, original: String): String {
        events?.invoke("deep_alternative")
        return via { sync(input, context, rejected, original, it) }
    }

    /** [count] alternatives for [input], excluding [existing]. */
    suspend fun alternatives(input: String, code: String?, existing: List<Any?>, label: String, count: Int): List<String> =
        via { syncItems(input, null, existing, input, count, it) }

    /** One more alternative for [input]; the no-alternative marker when the model has none. */
    suspend fun generateAlternative(input: String, code: String?, label: String): String =
        via { process(input, code, emptyList<Any?>(), label, it) }

    /**
     * A reply to the message [source] (may be empty) in the spirit of [intent], built from the
     * user's [text] when they wrote a draft. [language] names the reply language; null keeps the
     * language of the conversation.
     */
    suspend fun reply(source: String, text: String, intent: ReplyIntent, language: String?, urgent: Boolean, label: String): String =
        via { rewrite(source, text, intent, language, urgent, label, it) }

    /** [text] (or [source] when empty) reworked as the user asks in [instruction]. */
    suspend fun refine(source: String, text: String, language: String?, instruction: String, urgent: Boolean, label: String): String =
        via { recordClip(source, text, language, instruction, urgent, label, it) }

    /** [candidate] (or [text]) written in the script of [variant]. */
    suspend fun convertScript(text: String, candidate: String, variant: ScriptVariant, urgent: Boolean, label: String): String =
        via { convert(text, candidate, variant, urgent, label, it) }

    /** [text] (or [source] when empty) rewritten in [style]. */
    suspend fun rewrite(source: String, style: RewriteStyle, text: String, urgent: Boolean, label: String): String =
        via { explain(source, style, text, urgent, label, it) }

    /** An explanation of [query] in [language] (a locale tag or language key; null: English). */
    suspend fun explain(query: String, settings: ExplainSettings?, language: String?, force: Boolean, verbose: Boolean, mode: String?): String =
        via { convert(query, language, force, verbose, settings, mode, it) }

    /**
     * A plain completion: [systemPrompt] as instructions, [request] as the user's message. Used to
     * test a connection with a fixed probe, so it needs no AI consent (no user text is sent).
     */
    suspend fun complete(systemPrompt: String, request: String, maxTokens: Int, action: ConversionAction?, stream: Boolean = false): String =
        via { process(systemPrompt, request, maxTokens, action, 0.0, stream, false, ReasoningLevel.INSTANT, it) }

    /** A try-out conversion of [input], for the settings screens. */
    suspend fun run(input: String, context: String?): String = via { fetch(input, context, it) }

    // ---------------------------------------------------------------------------------------
    // The suspend methods in their compiled shape, as the first commit's continuation classes
    // re-enter them: the caller's continuation comes last, the result is the value or
    // COROUTINE_SUSPENDED. The first entry makes the frame (the continuation class, completing the
    // caller) and runs the one step with it; the frame's r() sets the sign bit of its label and
    // re-enters with null arguments, and the method then hands back the step's result.

    /** [convertScript]; frame ResumeContinuation. */
    fun convert(text: String?, candidate: String?, variant: ScriptVariant?, urgent: Boolean, label: String?, completion: Continuation<Any?>): Any? {
        if (completion is ResumeContinuation && completion.resumeLabel < 0) return resumed(completion.result)
        return onIo(ResumeContinuation(this, CallerContinuation.of(completion))) { convertScriptNow(text!!, candidate!!, variant!!) }
    }

    /** [explain]; frame ResumableCall2. */
    fun convert(query: String?, language: String?, force: Boolean, verbose: Boolean, settings: ExplainSettings?, mode: String?, completion: Continuation<Any?>): Any? {
        if (completion is ResumableCall2 && completion.label < 0) return resumed(completion.result)
        return onIo(ResumableCall2(this, CallerContinuation.of(completion))) { explainNow(query!!, settings, language, verbose, mode) }
    }

    /** A conversion of [input], or with [rejected] texts one alternative to them; frame ResumableContinuation. */
    fun convert(input: String?, context: String?, rejected: List<*>?, original: String?, completion: Continuation<Any?>): Any? {
        if (completion is ResumableContinuation && completion.label < 0) return resumed(completion.result)
        return onIo(ResumableContinuation(this, CallerContinuation.of(completion))) {
            val excluded = texts(rejected)
            if (excluded.isEmpty()) convertNow(input!!, context) else deepAlternativeNow(input!!, context, excluded, original.orEmpty())
        }
    }

    /** [complete]: the prompt sent with the current settings; frame SyncStepContinuation. */
    fun process(system: String?, user: String?, maxTokens: Int, action: ConversionAction?, temperature: Double, stream: Boolean, privacy: Boolean, level: ReasoningLevel?, completion: Continuation<Any?>): Any? {
        if (completion is SyncStepContinuation && completion.label < 0) return resumed(completion.result)
        return process(system, user, settings, maxTokens, action, temperature, privacy, level, SyncStepContinuation(this, CallerContinuation.of(completion)))
    }

    /** The prompt sent with [config] by ConvertTextJob on the IO dispatcher; frame ProcessContinuation. */
    fun process(system: String?, user: String?, config: AppSettings?, maxTokens: Int, action: ConversionAction?, temperature: Double, privacy: Boolean, level: ReasoningLevel?, completion: Continuation<Any?>): Any? {
        if (completion is ProcessContinuation && completion.state < 0) return resumed(completion.result)
        return onIo(ProcessContinuation(this, CallerContinuation.of(completion))) {
            ConvertTextJob(level ?: ReasoningLevel.INSTANT, privacy, config ?: settings, this, system!!, user!!, maxTokens, temperature, action, null).invoke(null, null)
        }
    }

    /** [refine]; frame RecordContinuation. */
    fun recordClip(source: String?, text: String?, language: String?, instruction: String?, urgent: Boolean, label: String?, completion: Continuation<Any?>): Any? {
        if (completion is RecordContinuation && completion.label < 0) return resumed(completion.result)
        return onIo(RecordContinuation(this, CallerContinuation.of(completion))) { refineNow(source!!, text!!, language, instruction!!) }
    }

    /** [count] (1 to 8) quick alternatives for [input]; frame ItemSyncContinuation. */
    fun syncItems(input: String?, context: String?, rejected: List<*>?, original: String?, count: Int, completion: Continuation<Any?>): Any? {
        if (completion is ItemSyncContinuation && completion.labelBits < 0) return resumed(completion.result)
        return onIo(ItemSyncContinuation(this, CallerContinuation.of(completion))) {
            batchNow(input!!, context, texts(rejected), original.orEmpty(), count.coerceIn(1, 8), ReasoningLevel.INSTANT)
        }
    }

    /** [requestDeepAlternative]; frame SyncContinuation. */
    fun sync(input: String?, context: String?, rejected: List<*>?, original: String?, completion: Continuation<Any?>): Any? {
        if (completion is SyncContinuation && completion.label < 0) return resumed(completion.result)
        return onIo(SyncContinuation(this, CallerContinuation.of(completion))) { deepAlternativeNow(input!!, context, texts(rejected), original.orEmpty()) }
    }

    /** [rewrite]; frame ExplainContinuation. */
    override fun explain(source: String?, style: RewriteStyle?, text: String?, urgent: Boolean, label: String?, completion: Continuation<Any?>): Any? {
        if (completion is ExplainContinuation && completion.flags < 0) return resumed(completion.result)
        return onIo(ExplainContinuation(this, CallerContinuation.of(completion))) { rewriteNow(source!!, style!!, text!!) }
    }

    /** [reply]; frame LexiconContinuation. */
    override fun rewrite(source: String?, text: String?, intent: ReplyIntent?, language: String?, urgent: Boolean, label: String?, completion: Continuation<Any?>): Any? {
        if (completion is LexiconContinuation && completion.flags < 0) return resumed(completion.result)
        return onIo(LexiconContinuation(this, CallerContinuation.of(completion))) { replyNow(source!!, text!!, intent!!, language) }
    }

    /** [run]; frame FetchContinuation. */
    override fun fetch(input: String?, context: String?, completion: Continuation<Any?>): Any? {
        if (completion is FetchContinuation && completion.label < 0) return resumed(completion.result)
        return onIo(FetchContinuation(this, CallerContinuation.of(completion))) { convertNow(input!!, context) }
    }

    /** [generateAlternative]; frame ResumableCall. */
    override fun process(input: String?, code: String?, existing: List<*>?, label: String?, completion: Continuation<Any?>): Any? {
        if (completion is ResumableCall && completion.label < 0) return resumed(completion.result)
        return onIo(ResumableCall(this, CallerContinuation.of(completion))) { deepAlternativeNow(input!!, null, texts(existing), input) }
    }

    /** [requestConversion] for POLISH and CONVERT: the polish, or the conversion through [convert]; frame ReflectionContinuation2. */
    override fun generateReflection(input: String?, context: String?, option: String?, polish: Boolean, rejected: List<*>?, original: String?, completion: Continuation<Any?>): Any? {
        if (completion is ReflectionContinuation2 && completion.label < 0) return resumed(completion.result)
        val frame = ReflectionContinuation2(this, CallerContinuation.of(completion))
        return if (polish) onIo(frame) { polishNow(input!!, context, option) } else convert(input, context, rejected, original, frame)
    }

    /** Starts [work] on the IO dispatcher with [frame] to resume when it is done. */
    private fun onIo(frame: Continuation<Any?>, work: () -> Any?): Any? =
        (suspend { withContext(Dispatchers.IO) { work() } }).startCoroutineUninterceptedOrReturn(frame)

    /** The result a frame resumed with: its value, or its failure thrown. */
    private fun resumed(result: Any?): Any? {
        w1.c_2.N(result)
        return result
    }

    /** Calls one of the methods above with this suspend function's continuation. */
    @Suppress("UNCHECKED_CAST")
    private suspend inline fun <T> via(crossinline call: (Continuation<Any?>) -> Any?): T =
        suspendCoroutineUninterceptedOrReturn<Any?> { call(it) } as T

    // ---------------------------------------------------------------------------------------
    // The bodies of reply, refine, convertScript and rewrite (called on the IO dispatcher)

    private fun replyNow(source: String, text: String, intent: ReplyIntent, language: String?): String {
        val system = buildString {
            append("You write chat replies for the user of a phone keyboard. ")
            append(REPLY_INTENTS.getValue(intent))
            append("\nThe user's draft or notes, if any, are in <message>. Write as the user, in first person, ready to send. Keep it short and natural for a chat. ")
            append(if (language.isNullOrBlank()) "Use the language of the conversation." else "Write in $language.")
            append("\nReturn only the reply text, with no quotes, labels or explanations.")
        }
        // No memory slice is kept for replies yet, so the prompt holds the message and the draft only.
        val user = PromptUtils.buildPrompt(text.trim(), null, source, NO_MEMORY, true, true, false, true, null, 0)
        return PromptUtils.sanitizeText(clean(complete(system, user, maxTokensFor(user, 512), ConversionAction.POLISH, 0.6, ReasoningLevel.INSTANT)), false)
    }

    private fun refineNow(source: String, text: String, language: String?, instruction: String): String {
        val target = text.ifBlank { source }
        val system = buildString {
            append("You edit text typed on a phone keyboard. Apply the user's instruction to the text and return only the edited text, with no quotes or explanations. ")
            append("Keep the meaning and the facts; change only what the instruction asks. ")
            append(if (language.isNullOrBlank()) "Keep the language of the text." else "Write the result in $language.")
        }
        val user = "Instruction: ${instruction.trim()}\n\nText:\n$target"
        return clean(complete(system, user, maxTokensFor(target, 256), ConversionAction.POLISH, 0.3, ReasoningLevel.INSTANT))
    }

    private fun convertScriptNow(text: String, candidate: String, variant: ScriptVariant): String {
        val target = candidate.ifBlank { text }
        val system = "Rewrite the text in ${SCRIPT_VARIANTS.getValue(variant)} Keep everything else exactly as it is: " +
            "wording, punctuation, spacing, Latin text, numbers and line breaks. Return only the rewritten text."
        return clean(complete(system, target, maxTokensFor(target, 128), ConversionAction.CONVERT, 0.0, ReasoningLevel.INSTANT))
    }

    private fun rewriteNow(source: String, style: RewriteStyle, text: String): String {
        val target = text.ifBlank { source }
        val system = "You rewrite text typed on a phone keyboard. ${REWRITE_STYLES.getValue(style)} " +
            "Keep the original language and script; never translate. Return only the rewritten text."
        val reply = clean(complete(system, target, maxTokensFor(target, 256), ConversionAction.POLISH, 0.3, ReasoningLevel.INSTANT))
        // A rewrite may reword, but must keep the layout, the numbers and the names of the text.
        if (OutputValidator.findAnchorIssues(target, reply).isNotEmpty()) {
            throw OutputException(0, "The AI service changed the numbers, names or layout of the text", "invalid_output", true)
        }
        return reply
    }

    // ---------------------------------------------------------------------------------------
    // Prompt building

    private fun config(): ConvertConfigDocument = ConvertConfigStore.loadConfigWithCache()

    /** The enabled languages' keys (english, chinese, ...). */
    private fun languageKeys(): ArrayList<String> = settings.enabledLanguages.mapTo(ArrayList()) { (it as Language2).key() }

    /** The language a local conversion is tried in first: the primary one, or the first enabled besides English. */
    private fun primaryKey(): String {
        val primary = settings.primaryLanguage
        if (primary != null && primary != Language2.ENGLISH) return primary.key()
        return languageKeys().firstOrNull { it != "english" } ?: "chinese"
    }

    private fun japaneseStyle(): String = (settings.japaneseStyle ?: ProviderCallback.NATURAL).wireName

    private fun fill(template: String, values: Map<String, String>): String =
        PolishPromptBuilder.replacePlaceholders(template, values)

    /** The rejected texts with the original shown result, when it differs from the input. */
    private fun withOriginal(rejected: List<String>, original: String, input: String): List<String> =
        rejected + listOf(original).filter { it.isNotBlank() && it != input && it !in rejected }

    /**
     * Sends a conversion [plan] of [sent] (the input with its secrets masked) up to the plan's
     * attempt limit and returns the first reply that TextConverter.findBestMatch accepts (cut out
     * of any echoed context, not one of [rejected]), that OutputValidator.findIssues finds sound
     * and whose placeholders restore; null when no attempt gives one.
     */
    private fun sendPlan(plan: ConvertRequestPlan, sent: ProtectedText, prompt: String?, rejected: List<String>, maxTokens: Int, level: ReasoningLevel, allowSame: Boolean): String? {
        repeat(plan.attemptLimit.coerceAtLeast(1)) {
            val reply = clean(complete(plan.systemText, plan.userText, maxTokens, ConversionAction.CONVERT, plan.temperature, level))
            if (rejected.isNotEmpty() && reply == NO_ALTERNATIVE) return reply
            val match = TextConverter.findBestMatch(sent.requestText, rejected, reply, allowSame, prompt)
            if (match != null && OutputValidator.findIssues(sent.requestText, match, settings).isEmpty()) {
                sent.restoreUnique(match)?.let { return it }
            }
        }
        return null
    }

    // ---------------------------------------------------------------------------------------
    // The actions, blocking (called on the IO dispatcher)

    private fun convertNow(input: String, context: String?): String {
        if (input.isBlank()) return input
        // Text the enabled local packs convert exactly needs no request.
        LexiconPackManager.INSTANCE.convertLocal(input, primaryKey(), japaneseStyle(), languageKeys())?.let {
            timing?.invoke(ConversionNetworkTiming(0L, 0L, true, "local"))
            return it
        }
        val prompt = context?.takeIf { it.isNotBlank() }
        val sent = SensitiveDataScanner.redact(input, context.orEmpty())
        val plan = TextConverter.buildRequestPlan(settings, sent.requestText, prompt, emptyList(), false, null, null)
        return sendPlan(plan, sent, prompt, emptyList(), maxTokensFor(input, 64), ReasoningLevel.INSTANT, true)
            ?: throw OutputException(0, "The AI service returned no usable conversion", "invalid_output", true)
    }

    private fun polishNow(input: String, context: String?, mode: String?): String {
        if (input.isBlank()) return input
        val config = config()
        var system = PolishPromptBuilder.buildPolishPrompt(config, !context.isNullOrBlank())
        val modes = config.actions?.polish?.modes
        val picked = modes?.firstOrNull { (it as? Mode)?.modeId == mode } as Mode?
        if (picked != null && !picked.systemDelta.isNullOrBlank()) {
            system = system.trim() + "\n\n## Mode: " + picked.modeId + "\n" + picked.systemDelta + "\n"
        }
        val user = TextConverter.wrapWithContext(input, context)
        return clean(complete(system, user, maxTokensFor(input, 128), ConversionAction.POLISH, 0.2, ReasoningLevel.INSTANT))
    }

    private fun explainNow(query: String, settings: ExplainSettings?, language: String?, verbose: Boolean, mode: String?): String {
        val config = config()
        val explain = config.actions?.explain
        if (config.actions?.killSwitches?.explain == true || explain?.enabled == false) {
            throw OutputException(0, "Explain is temporarily unavailable", "provider", false)
        }
        val policy = explain?.outputLanguagePolicy
        val outputLanguage = policy?.resolve(language ?: LanguageResolver.currentLocale(null).toLanguageTag())
            ?: if (language != null && language.startsWith("zh")) "Chinese" else "English"
        val template = explain?.systemTemplate
            ?: (if (outputLanguage == "Chinese") config.explainZh else config.explainEn).ifBlank { DEFAULT_EXPLAIN_TEMPLATE }
        var system = fill(template, mapOf("output_language" to outputLanguage))
        val picked = explain?.modes?.firstOrNull { (it as? Mode)?.modeId == mode } as Mode?
        if (picked != null && !picked.systemDelta.isNullOrBlank()) {
            system = system.trim() + "\n\n## Mode: " + picked.modeId + "\n" + picked.systemDelta
        }
        val depth = settings?.depth ?: if (verbose) "detailed" else "brief"
        system = system.trim() + "\n\nDepth: " + depth + ". Write the explanation in " + outputLanguage + "."
        val reply = complete(system, query, if (verbose) 1536 else 768, ConversionAction.EXPLAIN, 0.3, ReasoningLevel.INSTANT)
        return ReasoningTagStripper.stripThinkingBlocks(reply).trim().ifEmpty {
            throw OutputException(0, "The AI service returned an empty explanation", "invalid_output", true)
        }
    }

    private fun batchNow(input: String, context: String?, rejected: List<String>, original: String, count: Int, level: ReasoningLevel): List<String> {
        val config = config()
        val template = config.reconvertBatchSystem.ifBlank { DEFAULT_BATCH_TEMPLATE }
        val system = fill(template, mapOf(
            "count" to count.toString(),
            "language_reconvert_rules" to PolishPromptBuilder.collectGlossary(languageKeys(), japaneseStyle(), config),
            "no_reconversion_alternative" to NO_ALTERNATIVE,
        )).trim()
        val prompt = context?.takeIf { it.isNotBlank() }
        val excluded = withOriginal(rejected, original, input)
        val plan = TextConverter.buildRequestPlan(settings, input, prompt, excluded, true, null, null)
        val reply = complete(system, plan.userText, maxTokensFor(input, 96) * count.coerceAtMost(4), ConversionAction.CONVERT, plan.temperature, level)
        return ContextPrompts.buildAlternatives(ReasoningTagStripper.stripThinkingBlocks(reply), input, excluded, count, false, prompt).take(count)
    }

    private fun deepAlternativeNow(input: String, context: String?, rejected: List<String>, original: String): String {
        val prompt = context?.takeIf { it.isNotBlank() }
        val excluded = withOriginal(rejected, original, input)
        val plan = TextConverter.buildRequestPlan(settings, input, prompt, excluded, false, null, null)
        val level = if (config().inferenceParams?.hasReasoningEffort() == true) ReasoningLevel.LOW_REASONING else ReasoningLevel.INSTANT
        val maxTokens = TextConverter.computeMaxTokensDefault(input.length, 0, true)
        return sendPlan(plan, ProtectedText(input, false, emptyList<Any>()), prompt, excluded, maxTokens, level, false) ?: NO_ALTERNATIVE
    }

    private fun texts(list: List<*>?): List<String> = list.orEmpty().mapNotNull { it?.toString() }

    private fun maxTokensFor(text: String, minimum: Int): Int = maxOf(minimum, TextConverter.computeMaxTokensDefault(text.length, 2, false))

    private fun clean(reply: String): String {
        val text = TextConverter.stripTargetTags(ReasoningTagStripper.stripThinkingBlocks(reply)).trim()
        if (text.isEmpty()) throw OutputException(0, "The AI service returned no text", "invalid_output", true)
        return text
    }

    // ---------------------------------------------------------------------------------------
    // Sending

    /**
     * Sends one prompt with the current settings and returns the model's text, through the first
     * commit's ConvertTextJob: managed service requests go to the gateway's Responses endpoint,
     * own-key requests to chat/completions of the configured base URL, with one retry under the
     * other token-limit field when the server rejects the first one.
     */
    @JvmOverloads
    fun complete(system: String, user: String, maxTokens: Int, action: ConversionAction?, temperature: Double?, level: ReasoningLevel, privacy: Boolean = true): String {
        // As ChatReplyFetcher: the managed service gets a credential first when it has none or an
        // expired one (the settings read again first, as one may have been stored since they were
        // read), and one renewal and retry when the gateway refuses its credential.
        if (needsCredential()) settings = AppSettings2(context).buildSettingsState()
        if (needsCredential()) renewCredential()
        val send = { ConvertTextJob(level, privacy, settings, this, system, user, maxTokens, temperature ?: 0.0, action, null).invoke(null, null) as String }
        return try {
            send()
        } catch (e: CodedException) {
            if (!settings.managedCredential || !CandidateResult.isCredentialError(e.message, e.code)) throw e
            renewCredential()
            send()
        }
    }

    private fun needsCredential(): Boolean =
        settings.serviceMode == CardKind.UNIME_CARD && (!settings.managedCredential || settings.managedCredentialExpired)

    /** A new managed credential (ImeSetupHelper) and the settings that carry it; without one no request is made. */
    private fun renewCredential() {
        when (ImeSetupHelper(context).refreshCredential()) {
            RefreshOutcome.REFRESHED -> settings = AppSettings2(context).buildSettingsState()
            RefreshOutcome.BALANCE_EXHAUSTED -> throw OutputException(0, "No credits left for the managed AI service", "credits_exhausted", false)
            else -> throw OutputException(4, "Configure the AI service in UnimeType", "configuration", false)
        }
    }

    companion object {
        /** The reply that says no further alternative exists. */
        const val NO_ALTERNATIVE = "UNIMETYPE_NO_ALTERNATIVE"

        private const val DAILY_LIMIT = 1500
        private const val DAY_MS = 86_400_000L

        private val JSON = r9.c_2.i("application/json; charset=utf-8")

        private val client: r9.v_2 by lazy {
            val builder = r9.u_2()
            builder.w = s9.b_2.b("timeout", 10L)
            builder.a(60L)
            builder.v = s9.b_2.b("timeout", 65L)
            builder.f = true
            builder.e = LatencyTracker.FACTORY
            r9.v_2(builder)
        }

        private val NO_MEMORY = SecondaryMemorySlice(emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>())

        private val REPLY_INTENTS = mapOf(
            ReplyIntent.FROM_DRAFT to "Turn the user's draft or notes into a complete reply.",
            ReplyIntent.AGREE_ADD to "Agree with the message and add one short, relevant point.",
            ReplyIntent.POLITE_DECLINE to "Decline politely and kindly, without making excuses up.",
            ReplyIntent.ASK_DETAIL to "Ask one short question about the detail that is missing or unclear.",
        )

        private val REWRITE_STYLES = mapOf(
            RewriteStyle.PROOFREAD_STRICT to "Fix only spelling, grammar and punctuation errors; change nothing else.",
            RewriteStyle.CONCISE_CLEAN to "Make it concise and clear: remove filler and repetition, keep every fact.",
            RewriteStyle.PUNCTUATION_SPACING to "Fix only punctuation and spacing, including spacing between CJK and Latin text.",
            RewriteStyle.MY_VOICE to "Keep the user's own voice and wording; smooth only what reads awkwardly.",
            RewriteStyle.CASUAL_SOCIAL to "Make it casual and friendly, as in a chat with friends.",
            RewriteStyle.PROFESSIONAL to "Make it professional and polite, suitable for work.",
            RewriteStyle.POLITE_SOFTEN to "Make it more polite and soften anything that could sound harsh.",
        )

        private val SCRIPT_VARIANTS = mapOf(
            ScriptVariant.ZH_HANS to "Simplified Chinese characters.",
            ScriptVariant.ZH_HANT to "Traditional Chinese characters, using the usual Traditional forms of words.",
            ScriptVariant.JA_NATURAL to "natural Japanese writing, mixing kanji and kana as usual.",
            ScriptVariant.JA_KANA to "Japanese kana only (hiragana, katakana for loanwords), without kanji.",
        )

        private const val DEFAULT_BATCH_TEMPLATE =
            "Give {{count}} different conversions of the input, one per line, none equal to a rejected one.\n" +
                "{{language_reconvert_rules}}\nIf there is none, reply {{no_reconversion_alternative}}."
        private const val DEFAULT_EXPLAIN_TEMPLATE =
            "Explain the text the user selected: its meaning, tone and anything unusual. Write in {{output_language}}."

        /** The settings of [context] using the saved connection of [provider]. */
        @JvmStatic
        fun settingsFor(context: Context, provider: ProviderType): AppSettings {
            val repository = AppSettings2(context)
            val state = repository.buildSettingsState()
            if (state.serviceMode != CardKind.CUSTOM_KEY) return state
            val connection = repository.resolveProviderConfig(provider)
            return AppSettings.`copy$default`(state, connection.baseUrl, connection.model, connection.apiKey, provider,
                null, false, null, null, null, false, null, 2097136)
        }

        /**
         * Counts one managed request against the rolling 24-hour limit that ConvertTextJob keeps in
         * TextConverter's window; throws when it is used up.
         */
        @JvmStatic
        fun countManagedRequest() {
            val now = System.currentTimeMillis()
            val managedRequests = TextConverter.tokenBuffer
            synchronized(TextConverter.lock) {
                while (managedRequests.isNotEmpty() && (managedRequests.first() as Long) < now - DAY_MS) managedRequests.removeFirst()
                if (managedRequests.size >= DAILY_LIMIT) {
                    throw CodedException("Daily request limit (1,500 requests/day) exceeded. Try again later.", 429)
                }
                managedRequests.addLast(now)
            }
        }

        /**
         * POSTs [body] to [url] with the settings' key and returns the reply text: output_text or
         * the output_text parts of a Responses reply, or the first choice's message content of a
         * chat completion. A non-2xx reply throws CodedException(message, status, param); when
         * [privacy] is set the request is refused without AI consent. The time it took goes to
         * the client's timing callback and, while analytics consent is on, to the network telemetry.
         */
        @JvmStatic
        @Throws(CodedException::class, IOException::class, OutputException::class)
        fun requestCompletion(client: ConversionSource?, config: AppSettings, url: String, body: JSONObject, privacy: Boolean, level: ReasoningLevel?): String {
            if (privacy && !config.consentGranted) {
                throw OutputException(4, "Allow AI text processing in UnimeType", "privacy", false)
            }
            val builder = p2.q_2()
            builder.o(url)
            builder.m("POST", r9.c_2.e(body.toString(), JSON))
            builder.k("Authorization", "Bearer " + config.apiKey.trim())
            builder.k("Accept", "application/json")
            builder.k("X-UnimeType-Request-ID", UUID.randomUUID().toString())
            val request = builder.e()
            // The client's event listener (LatencyTracker.FACTORY) times the call into the request's tracker.
            val tracker = LatencyTracker()
            request.f[LatencyTracker::class.java] = tracker
            val started = SystemClock.elapsedRealtime()
            val response = try {
                v9.i_2(Companion.client, request).f()
            } catch (e: IOException) {
                sendSample(config, request, tracker, null, null, SystemClock.elapsedRealtime() - started, null)
                throw e
            }
            val status: Int
            val text: String
            val serverMs: Long
            val bodyMs: Long
            try {
                status = response.j
                val bodyStarted = SystemClock.elapsedRealtime()
                text = response.m?.h() ?: ""
                bodyMs = SystemClock.elapsedRealtime() - bodyStarted
                serverMs = (r9.z_2.b("openai-processing-ms", response) ?: r9.z_2.b("x-inference-ms", response))
                    ?.trim()?.toLongOrNull() ?: 0L
            } finally {
                response.close()
            }
            val elapsed = SystemClock.elapsedRealtime() - started
            sendSample(config, request, tracker, response.real.protocol.toString(), status, elapsed, bodyMs)
            val connectMs = (tracker.dnsMs ?: 0L) + (tracker.tcpMs ?: 0L) + (tracker.tlsMs ?: 0L)
            client?.timing?.invoke(ConversionNetworkTiming(connectMs, serverMs.coerceAtMost(elapsed), false, "network"))
            if (status !in 200..299) {
                val error = runCatching { JSONObject(text).optJSONObject("error") }.getOrNull()
                val message = error?.let { listOf(it.optString("message"), it.optString("code"), it.optString("type")).filter { s -> s.isNotBlank() }.joinToString(" ") }
                    ?.ifBlank { null } ?: text.take(200).ifBlank { "HTTP $status" }
                val param = error?.opt("param")?.takeIf { it != JSONObject.NULL }?.toString()
                if (config.managedCredential && (status == 402 || message.contains("budget", ignoreCase = true))) {
                    throw OutputException(0, message, "credits_exhausted", false)
                }
                if (!config.managedCredential && TextConverter.isBudgetError(message, status)) {
                    throw OutputException(0, message, if (status == 401) "credential" else "provider_quota", false)
                }
                throw CodedException(message, status, param)
            }
            val root = try {
                PreconnectManager.parseJsonObject(text)
            } catch (e: Exception) {
                null
            } ?: throw OutputException(0, "The AI service sent an unreadable reply", "invalid_output", true)
            if (privacy && !config.managedCredential && client != null) {
                // A conversion with the active own key went through: its connection works.
                val repository = AppSettings2(client.context)
                if (repository.activeProvider() == config.byokProvider) repository.markConnectionOk()
            }
            // Managed requests go to the Responses endpoint, own-key ones to chat/completions.
            return if (config.managedCredential) RemoteModelClient.extractResponsesText(root) else RemoteModelClient.extractChatContent(root)
        }

        /**
         * One inference request's timing for the network telemetry (UploadBatcher), only while
         * analytics consent is on; [status] is null when no response came.
         */
        private fun sendSample(config: AppSettings, request: k.b_2, tracker: LatencyTracker, protocol: String?, status: Int?, totalMs: Long, bodyMs: Long?) {
            if (!ProductAnalytics.consentGranted) return
            val route = if (config.managedCredential) "managed" else "byok"
            val sample = NetworkSample(route, request.real().url.host, protocol, tracker.reused, status, status != null && status in 200..299,
                tracker.dnsMs, tracker.tcpMs, tracker.tlsMs, tracker.ttfbMs, null, bodyMs, totalMs)
            (UploadBatcher.lazyValue.value as UploadBatcher).enqueue(sample)
        }
    }
}
