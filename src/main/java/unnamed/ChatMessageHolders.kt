package unnamed

/** A message of the astrologer (or support) in the chat list. */
class LeftMessageHolder(val binding: LeftMessageBinding) : BaseViewHolder(binding.root)

/** A message of the user in the chat list. */
class RightMessageHolder(val binding: RightMessageBinding) : BaseViewHolder(binding.root)

/** The note row of the chat list. */
class InfoWidgetHolder(val binding: InfoWidgetBinding) : BaseViewHolder(binding.root)

/** The row that loads the chat's older messages when it comes into view. */
class PaginationLoaderHolder(val binding: PaginationLoaderBinding) : BaseViewHolder(binding.root) {
    fun bind(item: PaginationLoaderItem) {
        item.pagination.action?.invoke()
    }
}

