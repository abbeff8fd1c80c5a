/*
 * Converts intro offers between the Gson entity and the domain model in both directions, copying
 * all three fields unchanged.
 */
package genesis.nebula.data.entity.astrologer

import unnamed.AstrologerIntroOffer

fun AstrologerIntroOfferEntity.toDomain() = AstrologerIntroOffer(
    astrologerId = astrologerId,
    discount = discount,
    isUsed = isUsed,
)

fun AstrologerIntroOffer.toEntity() = AstrologerIntroOfferEntity(
    astrologerId = astrologerId,
    discount = discount,
    isUsed = isUsed,
)
