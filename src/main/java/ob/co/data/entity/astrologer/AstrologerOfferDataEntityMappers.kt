/*
 * Copies domain AstrologerOfferData into the data-layer entity field for field, converting places
 * and genders with the user-entity toEntity mappers while leaving null values null.
 */
@file:JvmName("AstrologerOfferDataEntityKt")

package ob.co.data.entity.astrologer

import ob.co.data.entity.user.toEntity
import unnamed.AstrologerOfferData

fun AstrologerOfferData.toEntity(): AstrologerOfferDataEntity = AstrologerOfferDataEntity(
    userName = userName,
    partnerName = partnerName,
    userBirthDate = userBirthDate,
    partnerBirthDate = partnerBirthDate,
    userBirthTime = userBirthTime,
    partnerBirthTime = partnerBirthTime,
    userPlace = userPlace?.toEntity(),
    partnerPlace = partnerPlace?.toEntity(),
    userGender = userGender?.toEntity(),
    partnerGender = partnerGender?.toEntity(),
    email = email,
)
