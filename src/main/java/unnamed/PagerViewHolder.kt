/*
 * Binds a footer item, and clear() removes its click listener.
 */
package unnamed

class PagerViewHolder(val binding: FooterItemBinding) : BaseViewHolder(binding.root) {

    override fun clear() {
        itemView.setOnClickListener(null)
    }
}
