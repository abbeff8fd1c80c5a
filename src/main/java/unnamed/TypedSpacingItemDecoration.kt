/*
 * Sets each item's offsets with a when on type, reading the item through the list's adapter. Each
 * branch writes only some sides of rect; the others stay as RecyclerView passed them in. In the
 * default branch, the companion's last-position and special-class checks decide the bottom gap.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import genesis.nebula.module.common.model.feed.compatibility.CompatibilityRichExpanded

/**
 * The type picks the rule set: 0 pads CreditPackItem rows, 1 spaces a horizontal row, 2 and any other
 * value space ContentFeedAdapter items by their class.
 */
class TypedSpacingItemDecoration(val type: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        when (type) {
            0 -> {
                val itemPosition = parent.getChildAdapterPosition(view)
                val item = (parent.adapter as? BalanceAdapter)?.getItem(itemPosition)
                // Only CreditPackItem rows get 16dp on the left, right and bottom. Other rows, or an
                // adapter that is not a BalanceAdapter, keep rect as it came in.
                if (item != null && item is CreditPackItem) {
                    // 16dp is converted to pixels through DimensionUtils each time an item is
                    // measured.
                    rect.right = DimensionUtils.dpToPx(16)
                    rect.left = DimensionUtils.dpToPx(16)
                    rect.bottom = DimensionUtils.dpToPx(16)
                }
            }
            1 -> {
                // With no adapter attached, this branch leaves the offsets untouched.
                val adapter = parent.adapter ?: return
                val offset = DimensionHelpers.dpFromContext(parent, "parent.context", 16)
                val itemPosition = parent.getChildAdapterPosition(view)
                // For example, with 5 items only position 4 matches, so every item gets 16dp on
                // its left and only the last also gets 16dp on its right.
                val lastItem = itemPosition == adapter.itemCount - 1
                rect.left = offset
                if (lastItem) rect.right = offset
            }
            2 -> {
                val itemPosition = parent.getChildAdapterPosition(view)
                // If the adapter is not a ContentFeedAdapter, this branch returns with no offsets.
                val item = (parent.adapter as? ContentFeedAdapter ?: return).getItem(itemPosition)

                rect.bottom = when (item) {
                    is CompatibilityTitledText -> AppUtils.dpFromViewContext(view, "view.context", 24)
                    is CompatibilityRichExpanded -> AppUtils.dpFromViewContext(view, "view.context", 16)
                    else -> 0
                }
            }
            else -> {
                val itemPosition = parent.getChildAdapterPosition(view)
                val adapter = parent.adapter as? ContentFeedAdapter ?: return
                val item = adapter.getItem(itemPosition)

                // An ImageData gets 8dp on top at any position; a TextHolder4 gets 10dp only at
                // position 0; every other item gets none.
                rect.top = when {
                    item is ImageData -> AppUtils.dpFromViewContext(view, "view.context", 8)
                    itemPosition == 0 -> when (item) {
                        is TextHolder4 -> AppUtils.dpFromViewContext(view, "view.context", 10)
                        else -> 0
                    }
                    else -> 0
                }

                // The first matching case wins, so their order matters. An ImageData in last
                // position counts as special and gets 50dp, not 16dp. An EnableNotifications item
                // that is not last matches nothing and gets 0.
                rect.bottom = when {
                    isLastItem(parent, itemPosition) && isSpecialItem(
                        adapter,
                        itemPosition
                    ) -> AppUtils.dpFromViewContext(view, "view.context", 50)
                    isLastItem(parent, itemPosition) && adapter.getItem(itemPosition) is TextHolder4 -> AppUtils.dpFromViewContext(
                        view,
                        "view.context",
                        10
                    )
                    adapter.getItem(itemPosition) is RelinkCompatibility || adapter.getItem(itemPosition) is FeedSectionItem -> AppUtils.dpFromViewContext(
                        view,
                        "view.context",
                        32
                    )
                    adapter.getItem(itemPosition) is ImageData -> AppUtils.dpFromViewContext(view, "view.context", 16)
                    // Special items that are not last reach this case only as EnableNotifications,
                    // because the other two kinds were caught above; this case then fails for
                    // them.
                    !isLastItem(parent, itemPosition) && !isSpecialItem(
                        adapter,
                        itemPosition
                    ) -> AppUtils.dpFromViewContext(view, "view.context", 24)
                    else -> 0
                }
            }
        }
    }

    companion object {

        @JvmStatic
        fun isLastItem(view: RecyclerView, itemPosition: Int): Boolean {
            // With no adapter this is null, and comparing a position with null is false, so no
            // position counts as last.
            val itemCount = view.adapter?.itemCount
            return itemPosition == itemCount?.minus(1)
        }

        @JvmStatic
        fun isSpecialItem(adapter: ContentFeedAdapter, itemPosition: Int): Boolean {
            // Special means EnableNotifications, RelinkCompatibility or ImageData.
            return adapter.getItem(itemPosition) is EnableNotifications || adapter.getItem(itemPosition) is RelinkCompatibility || adapter.getItem(itemPosition) is ImageData
        }
    }
}
