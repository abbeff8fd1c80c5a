package genesis.nebula.module.horoscope.view.calendars

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import genesis.nebula.module.common.model.feed.CalendarCollectionItem
import unnamed.FeedItemAction

/**
 * The feed's row of calendars: one entry a calendar, the selected one marked; a tap hands the
 * entry's index to the action (FeedItemAction.CodeState), which opens or offers that calendar.
 */
class CalendarsCollectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private var action: ((FeedItemAction) -> Unit)? = null

    /** The calendars the row shows, null until a list is set. */
    var itemList: List<CalendarCollectionItem>? = null
        private set

    init {
        orientation = HORIZONTAL
    }

    fun setActionClick(action: ((FeedItemAction) -> Unit)?) {
        this.action = action
    }

    fun setList(items: List<CalendarCollectionItem>) {
        itemList = items
        removeAllViews()
        items.forEachIndexed { index, item ->
            addView(TextView(context).apply {
                text = item.title
                isSelected = item.isSelected
                alpha = if (item.isEnable) 1f else 0.5f
                setOnClickListener { action?.invoke(FeedItemAction.CodeState(index)) }
            })
        }
    }
}
