package unnamed

/**
 * A row of the feed that FeedAdapter2 binds through its views.
 */
class CharacterDetailViewHolder(val binding: CharacterDetailBinding) : BaseViewHolder(binding.root)
