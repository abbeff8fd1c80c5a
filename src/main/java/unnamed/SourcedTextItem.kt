package unnamed

import android.content.Context

class SourcedTextItem(
    private val source: PriceInfo,
    val isVisible: Boolean,
    val isEnabled: Boolean
) : ButtonItem {

    override fun getSource(): PriceInfo = source
    /**
     * The text is formatted again on each call, using this item and the context.
     */
    override fun getText(context: Context): String = PriceFormatter.format(this, context)
}
