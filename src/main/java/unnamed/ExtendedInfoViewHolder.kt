package unnamed

/**
 * A row of the feed that ContentFeedAdapter binds through its views.
 */
class ExtendedInfoViewHolder(val binding: ExtendedInfoBinding) : BaseViewHolder(binding.root)
