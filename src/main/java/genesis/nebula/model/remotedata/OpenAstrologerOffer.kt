/*
 * Serializable record pairing an astrologer id with an offer type and an optional sale.
 */
package genesis.nebula.model.remotedata

import java.io.Serializable

import unnamed.OfferType

class OpenAstrologerOffer(
    val astrologerId: String,
    val offerType: OfferType,
    val sale: SaleOffer?,
) : Serializable
