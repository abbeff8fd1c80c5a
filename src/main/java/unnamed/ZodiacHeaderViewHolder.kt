package unnamed

/**
 * A row of the feed that ContentFeedAdapter binds through its views.
 */
class ZodiacHeaderViewHolder(val binding: ZodiacHeaderBinding) : BaseViewHolder(binding.root)
