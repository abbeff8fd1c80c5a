/*
 * Maps chat offers between the Gson entity and the domain ExpertChatOffer field by field,
 * delegating the type and nested offer to their own mappers.
 */
@file:JvmName("ExpertChatOfferEntityKt")

package genesis.nebula.data.entity.astrologer.chatoffer

import unnamed.ExpertChatOffer

/**
 * A null nested offer stays null; the scalar fields are copied as they are.
 */
fun ExpertChatOfferEntity.toDomain(): ExpertChatOffer =
    ExpertChatOffer(
        type = type.toDomain(),
        price = price,
        discountPrice = discountPrice,
        trialMinutes = trialMinutes,
        offer = offer?.toDomain(),
    )

fun ExpertChatOffer.toEntity(): ExpertChatOfferEntity =
    ExpertChatOfferEntity(
        type = type.toEntity(),
        price = price,
        discountPrice = discountPrice,
        trialMinutes = trialMinutes,
        offer = offer?.toEntity(),
    )
