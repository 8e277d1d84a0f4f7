// Kotlin base of the q8.i_2 stand-in (kotlin.coroutines.jvm.internal.SuspendLambda): it implements
// invokeSuspend(Result) as the body r(result), so that Kotlin subclasses of q8.i_2 see it implemented. Kotlin's
// ContinuationImpl is internal to the standard library, hence the suppressions.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package q8

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

abstract class BaseImpl(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    /** The lambda body: runs from the resume point recorded in the subclass. */
    abstract fun r(result: Any?): Any?

    /**
     * Hands r the outcome itself, as Java bodies expect it: the value, or a k8.f_2 for a failure (which
     * w1.c_2.N throws). Passing the Result as Any? would box it, so a value could not be cast and a
     * failure would pass as a value.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = r(result.fold({ it }, { k8.f_2(it) }))
}
