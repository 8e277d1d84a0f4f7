// Stand-in for androidx.compose.ui.unit's Dp constructors under their real names (Int/Float/Double.dp), building the boxed b3.f_2 Dp.
@file:JvmName("DpKt")

package androidx.compose.ui.unit

val Int.dp: Dp get() = b3.f_2(this.toFloat())

val Float.dp: Dp get() = b3.f_2(this)

val Double.dp: Dp get() = b3.f_2(this.toFloat())
