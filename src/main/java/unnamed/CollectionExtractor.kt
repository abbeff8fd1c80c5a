/*
 * Function object that pulls the promo offer list out of a response's data.
 */
package unnamed

import genesis.nebula.data.source.remote.api.response.Response

object CollectionExtractor :
    (Response<PromoOfferCollection>) -> List<AstrologerRemotePromoOffer> {
    override fun invoke(response: Response<PromoOfferCollection>) =
        response.data.collection
}
