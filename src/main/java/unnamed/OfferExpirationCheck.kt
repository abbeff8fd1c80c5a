package unnamed

import genesis.nebula.data.entity.premium.PremiumEntity
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * After the win-back page is marked shown (see PicturePremiumOffer): the user's premium status is
 * loaded again, so the cached status no longer asks for the page.
 */
class OfferExpirationCheck(
    private val owner: PicturePremiumOffer,
    private val userId: String,
) : Function<Unit, SingleSource<PremiumEntity>> {
    override fun apply(unit: Unit): SingleSource<PremiumEntity> =
        owner.repository.repository.getSubscriptions(userId)
}
