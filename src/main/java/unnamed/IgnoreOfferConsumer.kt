/*
 * Discards an intro offer entity and returns Unit, so Single results become Single<Unit>.
 */
package unnamed

import genesis.nebula.data.entity.astrologer.AstrologerIntroOfferEntity

object IgnoreOfferConsumer : (AstrologerIntroOfferEntity) -> Unit {
    override fun invoke(it: AstrologerIntroOfferEntity) {
    }
}
