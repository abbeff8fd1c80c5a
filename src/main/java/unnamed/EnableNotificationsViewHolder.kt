package unnamed

/**
 * The feed's call to turn notifications on: its button asks the screen to open the push
 * notifications page (FeedItemAction.LoadingState, as the horoscope screen's feed action reads it).
 */
class EnableNotificationsViewHolder(val binding: RelinkNotificationBinding) : BaseViewHolder(binding.root) {

    fun bind(item: EnableNotifications) {
        binding.button.setOnClickListener { item.action(FeedItemAction.LoadingState) }
    }

    override fun clear() {
        binding.button.setOnClickListener(null)
    }
}
