package app.memory

import kotlin.coroutines.Continuation

/**
 * The AI engine under the name the memory and lexicon code's continuations use (ExplainContinuation,
 * LexiconContinuation, FetchContinuation, ResumableCall, ReflectionContinuation2). These are suspend
 * methods in their compiled shape: the caller's continuation comes last and the result is the
 * value or COROUTINE_SUSPENDED; each re-enters itself through its continuation class.
 * ConversionSource implements them.
 */
abstract class AiClient {
    /** [text] (or [source] when empty) rewritten in [style]; frame ExplainContinuation. */
    abstract fun explain(source: String?, style: RewriteStyle?, text: String?, urgent: Boolean, label: String?, completion: Continuation<Any?>): Any?

    /** A reply to [source] in the spirit of [intent]; frame LexiconContinuation. */
    abstract fun rewrite(source: String?, text: String?, intent: ReplyIntent?, language: String?, urgent: Boolean, label: String?, completion: Continuation<Any?>): Any?

    /** A conversion of [input] with its read-only [context]; frame FetchContinuation. */
    abstract fun fetch(input: String?, context: String?, completion: Continuation<Any?>): Any?

    /** One more alternative for [input] that differs from [existing]; frame ResumableCall. */
    abstract fun process(input: String?, code: String?, existing: List<*>?, label: String?, completion: Continuation<Any?>): Any?

    /** A polish of [input] ([polish]) or its conversion excluding [rejected]; frame ReflectionContinuation2. */
    abstract fun generateReflection(input: String?, context: String?, option: String?, polish: Boolean, rejected: List<*>?, original: String?, completion: Continuation<Any?>): Any?
}
