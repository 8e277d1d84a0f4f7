// Stand-in for androidx.compose.ui.platform.PlatformTextInputModifierNodeKt under its shrunk name: a = establishTextInputSession (runs the session block in a fresh AndroidPlatformTextInputSession f2.t0_2).
package f2

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope

object i2_2 {
    /** establishTextInputSession(node, block): the block gets a session scope bound to the node's view and text input service. */
    @JvmStatic
    suspend fun a(node: q0.k_2, block: x8.p_2): Any? = coroutineScope {
        val view = node.view ?: throw IllegalStateException("establishTextInputSession called on a detached node")
        val service = node.textInputService ?: u2.d0_2(object : u2.e0_2 {})
        val session = t0_2(view, service, this)
        suspendCoroutineUninterceptedOrReturn<Any?> { cont -> block.h(session, o8.c_2.of(cont)) }
    }
}
