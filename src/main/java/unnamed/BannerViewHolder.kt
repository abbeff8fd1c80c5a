/*
 * Holder for a banner list item of view type 0; clear() removes the item's click listener.
 */
package unnamed

class BannerViewHolder(
    val viewBinding: BannerItemBinding,
) : BaseViewHolder(viewBinding.root) {

    override fun clear() {
        itemView.setOnClickListener(null)
    }

    companion object {
        const val viewType = 0
    }
}
