package unnamed

/**
 * The row binding's root becomes this holder's item view.
 */
class ReviewViewHolder(
    val binding: RightMessageBinding2
) : BaseViewHolder(binding.root)
