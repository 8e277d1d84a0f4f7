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

    override fun invokeSuspend(result: Result<Any?>): Any? = r(result)
}
