package unnamed

/**
 * A row of the feed that FeedAdapter2 binds through its views.
 */
class ExtendedInfoViewHolder(val binding: ExtendedInfoBinding) : BaseViewHolder(binding.root)
