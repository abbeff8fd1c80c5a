/*
 * Empty-topic view holder whose clear detaches the click listeners from the row and its like icon.
 */
package unnamed

class ViewHolderEmpty(
    val binding: TopicBinding
) : BaseViewHolder(binding.root) {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun clear() {
        itemView.setOnClickListener(null)
        binding.likeIconView.setOnClickListener(null)
    }
}
