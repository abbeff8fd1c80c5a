/*
 * View holder for a compatibility notification card. It fills in the title and description text
 * and attaches two click listeners to the two buttons; both listeners are built from the same
 * notification and differ only in type and index.
 */
package unnamed

class ItemViewHolder7(
    val binding: CompatibilityItemBinding
) : BaseViewHolder(binding.root) {

    fun bind(notification: CompatibilityNotification) {
        binding.apply {
            titleView.text = notification.text.title
            descriptionView.text = notification.text.description
            firstButton.setOnClickListener(IndexedClickListener(notification, 17))
            secondButton.setOnClickListener(DispatchClickListener(notification, 21))
        }
    }

    companion object {
        const val TYPE = 0
    }
}
