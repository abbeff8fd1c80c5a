package unnamed

/**
 * The row binding's root becomes this holder's item view.
 */
class ReviewViewHolder(
    private val binding: RightMessageBinding2
) : BaseViewHolder(binding.root)
