/*
 * Selectable adjective entry that measures its title's width at text size 16 (converted by toPx)
 * in a bundled font, and also carries a selected flag and a selection callback.
 */
package unnamed

import android.content.Context

internal class SelectableAdjective(
    val adjective: Adjective,
    val onSelect: (SelectableAdjective) -> Unit
) : TextMeasurer {

    var selected: Boolean = false

    override fun getMeasureText(context: Context): Float =
        measureTextWidth(
            adjective.getTitle(context),
            16.toPx(),
            FontLoader.load(2131296261, context)
        )
}
