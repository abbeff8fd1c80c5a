package unnamed

/** A switch row of MultiViewAdapter; its listeners are dropped when it is recycled. */
class SwitchViewHolder(val binding: SwitchItemBinding) : BaseViewHolder(binding.root) {
    override fun clear() {
        binding.switchView.setOnCheckedChangeListener(null)
        itemView.setOnClickListener(null)
    }
}
