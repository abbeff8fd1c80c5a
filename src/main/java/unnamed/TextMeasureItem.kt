package unnamed

import android.content.Context

class TextMeasureItem(
    val id: String,
    val title: String,
    val toggle: ToggleHolder?
) : AppColorScheme2 {

    var selected: Boolean = false

    /**
     * Measures the title at a 16 dp text size in the title font.
     */
    override fun getMeasureText(context: Context): Float {
        val dpToPx = DimensionUtils.dpToPx(16, context)
        // 2131296261 is the font resource used for the title
        return AnalyticsHelper.measureText(title, dpToPx, FontLoader.load(2131296261, context))
    }
}
