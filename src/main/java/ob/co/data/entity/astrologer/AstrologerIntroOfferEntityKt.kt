/*
 * Converts intro offers both ways between entity and domain forms, copying astrologerId, discount
 * and isUsed field for field with no defaults or conversion.
 */
@file:JvmName("AstrologerIntroOfferEntityKt")

package ob.co.data.entity.astrologer

import unnamed.AstrologerIntroOfferDomain

fun AstrologerIntroOfferEntity.toDomain(): AstrologerIntroOfferDomain =
		AstrologerIntroOfferDomain(
				astrologerId = astrologerId,
				discount = discount,
				isUsed = isUsed
		)

fun AstrologerIntroOfferDomain.toEntity(): AstrologerIntroOfferEntity =
		AstrologerIntroOfferEntity(
				astrologerId = astrologerId,
				discount = discount,
				isUsed = isUsed
		)
