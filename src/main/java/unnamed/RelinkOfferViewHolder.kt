package unnamed

/**
 * The feed's link to a special offer: its picture and two texts; a tap hands the block to its
 * action, which opens the offer's link.
 */
class RelinkOfferViewHolder(val binding: RelinkOfferBinding) : BaseViewHolder(binding.root) {

    fun bind(item: RelinkOffer) {
        if (item.imageId != 0) binding.image.setImageResource(item.imageId)
        binding.title.text = item.text1
        binding.text.text = item.text2
        itemView.setOnClickListener { item.actionHandler(FeedItemAction.TypedState(item)) }
    }

    override fun clear() {
        itemView.setOnClickListener(null)
    }
}
