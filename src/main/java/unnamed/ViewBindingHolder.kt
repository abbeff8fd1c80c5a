/*
 * RecyclerView holder whose root view comes from the given promo binding.
 */
package unnamed

class ViewBindingHolder(
    val binding: PromoOffersBannersBinding
) : BaseViewHolder(binding.root)
