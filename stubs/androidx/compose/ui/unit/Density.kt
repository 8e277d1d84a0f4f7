// Stand-in for androidx.compose.ui.unit.Density under its real name (b3.c_2 extends it): density/fontScale from b3.c_2's h()/e(),
// and the member extensions Kotlin calls inside with(density) { ... } (Dp.toPx, Dp.roundToPx, Int/Float.toDp).
package androidx.compose.ui.unit

interface Density {
    /** density (px per dp), as b3.c_2 names it */
    fun h(): Float

    /** fontScale, as b3.c_2 names it */
    fun e(): Float

    val density: Float get() = h()

    val fontScale: Float get() = e()

    fun Dp.toPx(): Float = value * h()

    fun Dp.roundToPx(): Int {
        val px = toPx()
        return if (px.isInfinite()) Int.MAX_VALUE else Math.round(px)
    }

    fun Int.toDp(): Dp = b3.f_2(this / h())

    fun Float.toDp(): Dp = b3.f_2(this / h())
}
