package unnamed

class ItemViewHolder13(val binding: TextItemBinding) : BaseViewHolder(binding.root)
