package unnamed

/**
 * Keeps the binding reachable and hands its root view to the base holder.
 */
internal class ViewBindingHolder5(
    val binding: HeaderViewBinding,
) : BaseViewHolder(binding.root)
