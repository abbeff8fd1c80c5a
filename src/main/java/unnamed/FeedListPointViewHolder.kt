/*
 * Binds a ListPoint into a row with an optional number, title block and nested list. Each part is
 * shown when its field is non-null and set to GONE otherwise. The title's side padding depends on
 * whether a number is present, and the nested list's top padding depends on whether a title is
 * present.
 */
package unnamed

import android.view.View

class FeedListPointViewHolder(
    val binding: ItemFeedListPointBinding
) :
    BaseViewHolder(binding.root) {

    fun bind(item: ListPoint) {
        val number = item.number
        with(binding) {
            // The number row is made visible when a number is present and hidden when it is not.
            number?.let {
                this.number.visibility = View.VISIBLE
                // A number of 3, for example, is shown as "3.".
                this.number.text = "%d.".format(it)
            } ?: run { this.number.visibility = View.GONE }

            val context = itemView.context
            item.title?.let {
                listTitle.root.visibility = View.VISIBLE
                with(listTitle) {
                    if (it.title != null) title.visibility = View.VISIBLE
                    title.text = it.title
                    if (it.subtitle != null) subtitle.visibility = View.VISIBLE
                    subtitle.text = it.subtitle
                    if (it.article != null) article.visibility = View.VISIBLE
                    article.text = it.article
                    article.setPadding(0, 0, 0, 0)
                    root.rootView.setPadding(0, 0, 0, 0)
                    // The title gets 8dp of start and end padding when a number sits beside it and
                    // 16dp when there is none.
                    val padding =
                        if (number != null) DimensionUtils.dpToPx(context, 8) else DimensionUtils.dpToPx(context, 16)
                    root.setPadding(padding, 0, padding, 0)
                }
            } ?: run { listTitle.root.visibility = View.GONE }


            item.items?.let {
                listRv.apply {
                    visibility = View.VISIBLE
                    // Only one spacing decoration is kept on the list
                    if (itemDecorationCount > 0) {
                        // bind runs again when a holder is recycled, so without this removal every
                        // rebind would stack one more spacing decoration.
                        removeItemDecorationAt(0)
                    }
                    addItemDecoration(
                        SpacingDecoration(
                            DimensionUtils.dpToPx(context, item.itemPaddingDp),
                            2
                        )
                    )
                    // Each bind builds a new adapter holding the item's children.
                    adapter = MultiTypeAdapter(0).apply { setItems(it) }
                    // A 12dp top gap separates the list from a title above it; with no title the
                    // top padding is 0.
                    setPadding(0, (if (item.title != null) DimensionUtils.dpToPx(this.context, 12) else 0), 0, 0)
                }
            } ?: run { binding.listRv.visibility = View.GONE }
        }
    }
}
