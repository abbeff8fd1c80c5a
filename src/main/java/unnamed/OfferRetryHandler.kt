package unnamed

import io.reactivex.functions.BiPredicate

/**
 * Retries the win-back page's mark-and-reload request (see PicturePremiumOffer): a
 * failed request is tried again, three times at most.
 */
object OfferRetryHandler : BiPredicate<Int, Throwable> {
    override fun test(attempt: Int, error: Throwable): Boolean = attempt <= 3
}
