package unnamed

/**
 * The win-back offer's trigger (see PicturePremiumOffer): on the app's first loading it reloads
 * the premium status and then offers the page; otherwise it offers the page where the cached
 * premium status asks for it. Answers whether it did (or will).
 */
interface PicturePremiumOfferTrigger {
    operator fun invoke(wasFirstLoading: Boolean): Boolean
}
