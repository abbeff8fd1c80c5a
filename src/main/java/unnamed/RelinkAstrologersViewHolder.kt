package unnamed

/**
 * The feed's link to the astrologers: a tap hands the block to its action, which opens the
 * astrologers' tab.
 */
class RelinkAstrologersViewHolder(val binding: RelinkAstrologersBinding) : BaseViewHolder(binding.root) {

    fun bind(item: RelinkAstrologers) {
        itemView.setOnClickListener { item.action(FeedItemAction.TypedState(item)) }
    }

    override fun clear() {
        itemView.setOnClickListener(null)
    }
}
