package unnamed

import android.view.View

/**
 * A list row's tap, by [index]: 7 is a notify-me option (ItemsAdapter), which the tap selects or,
 * when it was the selected one, clears, and hands to its onChange.
 */
class ItemClickListener(private val index: Int, private val item: Any, private val binding: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            7 -> {
                val option = item as ReminderOptionItem
                option.selected = !option.selected
                option.onChange?.invoke(option)
            }
        }
    }
}
