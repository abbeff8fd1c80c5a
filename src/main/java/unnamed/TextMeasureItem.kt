/*
 * A selectable item with an id, a title and an optional toggle. It measures how wide its title
 * draws, in pixels, with a 16 dp paint in a font taken from resources.
 */
package unnamed

import android.content.Context
import android.graphics.Paint
import androidx.core.content.res.ResourcesCompat

class TextMeasureItem(
    val id: String,
    val title: String,
    val toggle: ToggleHolder?
) : TextMeasurer {

    /**
     * Starts false and can be changed by callers; measuring ignores it.
     */
    var selected: Boolean = false

    override fun getMeasureText(context: Context): Float {
        // 2131296261 is the font resource used for the title
        val paint = Paint().apply {
            textSize = context.dpToPx(16).toFloat()
            typeface = ResourcesCompat.getFont(context, 2131296261)
        }
        return paint.measureText(title)
    }
}
