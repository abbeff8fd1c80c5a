package unnamed

/**
 * ViewHolder wrapper for the full item.
 *
 * @param binding ViewBinding for the full item layout
 */
class FullItemViewHolder(
    val binding: FullItemFeedBinding
) : BaseViewHolder(binding.root)
