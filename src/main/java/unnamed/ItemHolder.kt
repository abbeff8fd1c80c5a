/*
 * View holder over a notification item binding; clearing detaches the row's click listener.
 */
package unnamed

internal class ItemHolder(
    val binding: NotificationItemBinding,
) : BaseViewHolder(binding.root) {

    override fun clear() {
        itemView.setOnClickListener(null)
    }
}
