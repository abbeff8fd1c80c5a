/*
 * View holder for a CalendarCollectionBinding whose clear() removes the item view's click
 * listener.
 */
package unnamed

class ClearClickViewHolder(
    val binding: CalendarCollectionBinding
) : BaseViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE = 0
    }

    override fun clear() {
        itemView.setOnClickListener(null)
    }
}
