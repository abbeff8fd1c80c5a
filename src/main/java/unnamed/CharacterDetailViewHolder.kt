package unnamed

/**
 * A row of the feed that ContentFeedAdapter binds through its views.
 */
class CharacterDetailViewHolder(val binding: CharacterDetailBinding) : BaseViewHolder(binding.root)
