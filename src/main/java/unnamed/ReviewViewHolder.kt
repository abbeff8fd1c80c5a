package unnamed

/**
 * View holder that keeps a RightMessageBinding and passes its root to the base holder.
 */
class ReviewViewHolder(
    val binding: RightMessageBinding
) : BaseViewHolder(binding.root)
