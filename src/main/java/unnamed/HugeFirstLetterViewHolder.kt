package unnamed

/**
 * A row of the feed that FeedAdapter2 binds through its views.
 */
class HugeFirstLetterViewHolder(val binding: TextWithHugeFirstLetterBinding) : BaseViewHolder(binding.root)
