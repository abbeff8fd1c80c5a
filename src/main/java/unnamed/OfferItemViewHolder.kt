package unnamed

import android.view.View

/**
 * A special offer's card (the offers adapter's OfferViewHolder; that name is the astrologers
 * carousel's "view all" holder in this package); the selected offer's card shows its frame.
 */
class OfferItemViewHolder(val binding: OfferItemBinding) : BaseViewHolder(binding.root) {
    fun bind(offer: Offer) {
        binding.thirdBackground.visibility = if (offer.selected) View.VISIBLE else View.INVISIBLE
    }
}
