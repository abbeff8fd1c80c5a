package unnamed

import android.view.View
import genesis.nebula.module.common.model.feed.CalendarCollectionItem

/**
 * One click listener whose meaning depends on type, as the adapters create it; first and second
 * hold what that type needs.
 */
class ProductClickListener(
    val type: Int,
    val first: Any?,
    val second: Any?,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            // A settings menu row: its item runs its action with itself.
            28 -> (second as ToolbarItem).let { item -> item.action?.invoke(item) }
            // A switch row's tap flips its switch from the item's stored value.
            3 -> (first as SwitchItemBinding).switchView.isChecked = !(second as SwitchItem).selected
            // An adjective, a chip and an interest are picked by their own callbacks.
            9 -> (first as SelectableAdjective).let { item -> item.onSelect(item) }
            17 -> (first as TextMeasureItem).let { item -> item.toggle?.takeIf { it.enabled }?.onChanged?.invoke(!item.selected) }
            24 -> (first as OnboardingInterest).let { item -> item.action?.invoke(item) }
            // An option row and a notification row run their click callbacks.
            20 -> (first as TextOption).let { option -> option.onClick?.invoke(option) }
            29 -> (first as NotificationItem).action?.invoke()
            // A calendar collection row runs its action with itself.
            18 -> (first as CalendarCollectionItem).let { item -> item.action?.invoke(item) }
        }
    }
}
