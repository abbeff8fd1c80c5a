package unnamed

/**
 * What the special offer shows (not in the tree; written from its screens): the astrologer's name
 * and avatar, the readings the offer opens, and its product with the discount it is sold at.
 */
class SpecialOfferState(
    val name: String?,
    val avatarUrl: String?,
    val readings: List<ReadingType>?,
    val productDetails: PriceInfo,
    val discount: Float?,
)

/** The product a special offer sells, as its presenter contract names it. */
typealias StateProvider2 = ProgressDescriptor

/** Closes the special offer as a back press does: a refresh request the screen's debounced subscription hands to its presenter. */
class CloseClickListener : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        EventBus.post(SpecialOfferFragment.DebounceEvent())
    }
}
