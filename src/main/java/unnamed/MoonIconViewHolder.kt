package unnamed

/** A moon phase of the moon calendar's row. */
class MoonIconViewHolder(@JvmField val binding: MoonIconItemBinding) : BaseViewHolder(binding.root)
