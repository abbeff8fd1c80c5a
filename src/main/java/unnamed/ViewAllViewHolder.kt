/*
 * Carousel "view all" holder whose root click runs the bound item's onClick.
 */
package unnamed

internal class ViewAllViewHolder(
    val binding: CarouselViewAllBinding
) : BaseViewHolder(binding.root) {

    /**
     * Removing the listener keeps a recycled holder from firing the previous item's onClick.
     */
    override fun clear() {
        binding.root.setOnClickListener(null)
    }

    fun setClickListener(item: ViewAllItem) {
        binding.root.setOnClickListener { item.onClick() }
    }

    companion object {
        const val viewType = 0
    }
}
