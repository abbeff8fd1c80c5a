package unnamed

import android.content.Context

data class NebulatalkClosableTag(
    val id: String,
    val title: String,
    val action: (NebulatalkClosableTag) -> Unit
) : TextMeasurer {

    override fun getMeasureText(context: Context): Float {
        // Returns the title's width in pixels, measured at 12sp in the bundled font for this
        // context.
        val textSize = 12.spToPx(context)
        val typeface = loadFont(2131296261, context)
        return title.measureText(textSize, typeface)
    }
}
