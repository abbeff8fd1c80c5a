/*
 * Converts remote promo offer entities into banner offers with the entity map extension,
 * discarding the map keys.
 */
package unnamed

import genesis.nebula.data.entity.astrologer.AstrologerRemotePromoOfferEntity
import genesis.nebula.data.entity.astrologer.map

object AstrologerPromoOfferMapper : Function1<HashMap<String, AstrologerRemotePromoOfferEntity>, List<AstrologerBannerPromoOffer>> {
    override fun invoke(offers: HashMap<String, AstrologerRemotePromoOfferEntity>): List<AstrologerBannerPromoOffer> {
        // Output order follows HashMap iteration, not insertion order.
        return offers.values.map {
            it.map()
        }
    }
}
