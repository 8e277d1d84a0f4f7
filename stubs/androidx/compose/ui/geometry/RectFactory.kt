// Stand-in for androidx.compose.ui.geometry's Rect(left, top, right, bottom) and Offset(x, y) constructors under their real names (building l1.c_2 / l1.b_2).
@file:JvmName("RectKt")

package androidx.compose.ui.geometry

fun Rect(left: Float, top: Float, right: Float, bottom: Float): Rect = l1.c_2(left, top, right, bottom)

fun Offset(x: Float, y: Float): Offset = l1.b_2(l1.b_2.pack(x, y))
