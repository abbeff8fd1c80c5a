package unnamed

/**
 * A row of the feed that FeedAdapter2 binds through its views.
 */
class ZodiacHeaderViewHolder(val binding: ZodiacHeaderBinding) : BaseViewHolder(binding.root)
