package unnamed

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.TypedValue
import androidx.core.content.res.ResourcesCompat

/** Scaled pixels to pixels, with the user's font scale. */
fun spToPx(sp: Int, context: Context): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), context.resources.displayMetrics).toInt()

/** The width of text drawn at this size in pixels with this typeface. */
fun measureTextWidth(text: String, textSize: Int, typeface: Typeface?): Float =
    Paint().apply {
        this.textSize = textSize.toFloat()
        this.typeface = typeface
    }.measureText(text)

/** The app's font resource; none where it cannot be loaded. */
fun loadFont(fontRes: Int, context: Context): Typeface? = ResourcesCompat.getFont(context, fontRes)
