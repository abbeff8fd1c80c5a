/*
 * One-argument callback that takes an astrologer list and acts only on its first entry. It looks
 * up the offer whose astrologerId matches that entry and registers the mapped offer with the
 * owner's promo offer tracker. It then posts an OpenAstrologer relay event for that id.
 */
package unnamed

import genesis.nebula.model.remotedata.AstrologerRemotePromoOffer
import genesis.nebula.model.remotedata.OpenAstrologer
import genesis.nebula.model.remotedata.map

class PromoOfferHandler(
    private val owner: NebulatalkDeepLinkHandler,
    private val offers: List<AstrologerRemotePromoOffer>
) : ArityLambda<Unit>(1), Function1<List<AstrologerDTO>, Unit> {

    override operator fun invoke(list: List<AstrologerDTO>) {
        // An empty list, or no matching offer, ends the call with no effect.
        list.firstOrNull()?.let { astrologer ->
            offers.find { it.astrologerId == astrologer.id }?.let {
                owner.eventTracker.promoOffers.registerPromoOffer(
                    EntityMappers.toDomain(
                        map(
                            it
                        )
                    )
                )
                // The event is posted only after the offer has been registered.
                StickyEventBus.postRelayEvent(
                    OpenAstrologer(
                        astrologer.id
                    )
                )
            }
        }
    }
}
