package unnamed

/**
 * The feed's link to the compatibility reports: a tap hands the block to the block's action.
 */
class RelinkCompatibilityViewHolder(val binding: RelinkCompatibilityBinding) : BaseViewHolder(binding.root) {

    fun bind(item: RelinkCompatibility) {
        itemView.setOnClickListener { item.action(FeedItemAction.TypedState(item)) }
    }

    override fun clear() {
        itemView.setOnClickListener(null)
    }
}
