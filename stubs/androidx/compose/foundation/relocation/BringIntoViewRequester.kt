// Stand-in for androidx.compose.foundation.relocation.BringIntoViewRequester: asks the scrollable parents to bring a rect (or the whole item) into view.
package androidx.compose.foundation.relocation

interface BringIntoViewRequester {
    /** Brings the given rect (an androidx.compose.ui.geometry.Rect, or null for the whole item) into view. */
    suspend fun bringIntoView(rect: Any? = null)
}

/** BringIntoViewRequester(): a requester that hands each request to the BringIntoViewParent it is attached under. */
fun BringIntoViewRequester(): BringIntoViewRequester = BringIntoViewRequesterImpl()

internal class BringIntoViewRequesterImpl : BringIntoViewRequester {
    /** The parent the requester's node is attached under, with the node's coordinates. */
    @JvmField var parent: j2.a_2? = null
    @JvmField var coordinates: Any? = null
    @JvmField val requests = ArrayList<Any?>()

    override suspend fun bringIntoView(rect: Any?) {
        requests.add(rect)
        val p = parent ?: return
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            p.H(coordinates, x8.a_2 { rect }, o8.c_2.of(cont))
        }
    }
}
