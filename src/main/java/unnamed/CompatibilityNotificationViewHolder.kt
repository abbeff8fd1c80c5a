package unnamed

/**
 * The compatibility report's call to turn notifications on: its title and text; its first button
 * asks the screen to open the push notifications page (FeedItemAction.LoadingState).
 */
class CompatibilityNotificationViewHolder(val binding: CompatibilityNotificationBinding) : BaseViewHolder(binding.root) {

    fun bind(item: CompatibilityNotification) {
        binding.title.text = item.text.title
        binding.subtitle.text = item.text.description
        binding.firstButton.setOnClickListener { item.action?.invoke(FeedItemAction.LoadingState) }
    }

    override fun clear() {
        binding.firstButton.setOnClickListener(null)
    }
}
