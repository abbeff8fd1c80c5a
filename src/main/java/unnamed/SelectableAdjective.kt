package unnamed

import android.content.Context

internal class SelectableAdjective(
    val adjective: Adjective,
    val onSelect: (SelectableAdjective) -> Unit
) : TextMeasurer {

    var selected: Boolean = false

    /**
     * Width of the title measured at text size 16.toPx(context) in the loaded font.
     */
    override fun getMeasureText(context: Context): Float =
        adjective.getTitle(context).measureTextWidth(
            16.toPx(context),
            FontLoader.loadFont(2131296261, context)
        )
}
