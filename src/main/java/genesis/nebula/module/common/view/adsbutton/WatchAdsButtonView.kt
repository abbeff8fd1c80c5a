package genesis.nebula.module.common.view.adsbutton

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import unnamed.MenuActionItem

/**
 * The button that unlocks a thing by watching rewarded ads: it shows the item's title with
 * the number of ads to watch when there is one, the item's icon before it, in the item's text
 * colour; a tap runs the item's action.
 */
class WatchAdsButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatButton(context, attrs) {

    fun setModel(item: MenuActionItem) {
        // The number of ads still to watch is null without a rewarded config.
        text = item.showCount?.let { "${item.title} ($it)" } ?: item.title
        textSize = item.textSize
        isAllCaps = false
        setCompoundDrawablesRelativeWithIntrinsicBounds(item.drawableRes, 0, 0, 0)
        setTextColor(context.getColor(item.textColor))
        setOnClickListener { item.action() }
    }
}
