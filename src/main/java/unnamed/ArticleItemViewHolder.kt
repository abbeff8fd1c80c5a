/*
 * A view holder whose clear empties both containers and removes the item click listener, so a
 * reused holder keeps no old children or handlers.
 */
package unnamed

class ArticleItemViewHolder(val viewBinding: ArticleItemBinding) : BaseViewHolder(viewBinding.root) {

    override fun clear() {
        viewBinding.apply {
            primaryContainer.removeAllViews()
            secondaryContainer.removeAllViews()
        }
        itemView.setOnClickListener(null)
    }
}
