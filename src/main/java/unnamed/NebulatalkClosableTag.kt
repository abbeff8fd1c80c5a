/*
 * Tag data with an id, a title and a click action, which can measure the rendered width of its
 * title.
 */
package unnamed

import android.content.Context
import android.graphics.Paint
import android.util.TypedValue
import androidx.core.content.res.ResourcesCompat

data class NebulatalkClosableTag(
    val id: String,
    val title: String,
    val action: (NebulatalkClosableTag) -> Unit
) : TextMeasurer {

    override fun getMeasureText(context: Context): Float {
        val paint = Paint().apply {
            // 12sp is converted to pixels with the display metrics, so the measured width follows
            // the user's font scale.
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, context.resources.displayMetrics)
            typeface = ResourcesCompat.getFont(context, 2131296261)
        }
        // A new Paint is built on every call, and the result is in pixels for this one title
        // string.
        return paint.measureText(title)
    }
}
