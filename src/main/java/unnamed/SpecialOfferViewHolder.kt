/*
 * View holder over a binding root; clear removes that root's click listener.
 */
package unnamed

class SpecialOfferViewHolder(
    val binding: SpecialOfferItemBinding
) : BaseViewHolder(
    binding.root
) {
    override fun clear() {
        this.itemView.setOnClickListener(null)
    }
}
