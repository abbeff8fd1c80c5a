package unnamed

/**
 * A row of the feed that ContentFeedAdapter binds through its views.
 */
class HugeFirstLetterViewHolder(val binding: TextWithHugeFirstLetterBinding) : BaseViewHolder(binding.root)
