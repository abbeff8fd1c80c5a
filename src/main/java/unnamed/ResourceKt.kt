package unnamed

import android.content.Context
import android.text.TextPaint

/** This dimension resource in whole pixels. */
fun Int.dimensionPixelSize(context: Context): Int = context.resources.getDimensionPixelSize(this)

/** This dimension resource in pixels. */
fun Int.dimension(context: Context): Float = context.resources.getDimension(this)

/** Paints a link in the text's link colour. */
fun TextPaint.applyLinkStyle() {
    color = linkColor
}
