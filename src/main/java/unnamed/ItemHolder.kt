package unnamed

internal class ItemHolder(
    private val binding: ItemBinding,
) : BaseViewHolder(binding.root) {

    override fun clear() {
        // Removes the listener so the holder no longer keeps the previous handler or anything it
        // captured.
        itemView.setOnClickListener(null)
    }
}
