// Stand-in for Compose's LayoutCompat Layout.getLineForOffset(offset, upstream) under an invented package name.
@file:JvmName("LayoutCompatKt")

package textutils

import android.text.Layout

/** The line of offset; at a line break, upstream picks the line that ends there instead of the one that starts there. */
fun Layout.getLineForOffset(offset: Int, upstream: Boolean): Int {
    if (offset <= 0) return 0
    if (offset >= text.length) return lineCount - 1
    val downLine = getLineForOffset(offset)
    val lineStart = getLineStart(downLine)
    val lineEnd = getLineEnd(downLine)
    if (lineStart != offset && lineEnd != offset) return downLine
    return if (lineStart == offset) {
        if (upstream) downLine - 1 else downLine
    } else {
        if (upstream) downLine else downLine + 1
    }
}
