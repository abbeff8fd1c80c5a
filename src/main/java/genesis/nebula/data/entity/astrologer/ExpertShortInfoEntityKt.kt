package genesis.nebula.data.entity.astrologer

import genesis.nebula.data.entity.astrologer.chatoffer.toDomain
import genesis.nebula.data.entity.astrologer.chatoffer.toEntity
import unnamed.ExpertShortInfo
import unnamed.ExpertShortInfoOrm

fun ExpertShortInfoEntity.toDomain(): ExpertShortInfo {
    return ExpertShortInfo(
        id = id,
        name = name,
        imageUrl = imageUrl,
        chatStatus = status?.toDomain(),
        chatOffers = chatOffers.map { chatOffer ->
            chatOffer.toDomain()
        },
        isActive = isActive,
        isAudioAllowed = isAudioAllowed,
    )
}

fun ExpertShortInfo.toEntity(): ExpertShortInfoEntity {
    return ExpertShortInfoEntity(
        id = id,
        name = name,
        isActive = isActive,
        imageUrl = imageUrl,
        status = chatStatus?.toEntity(),
        chatOffers = chatOffers.map { chatOffer ->
            chatOffer.toEntity()
        },
        isAudioAllowed = isAudioAllowed,
    )
}

fun ExpertShortInfoEntity.toOrm(): ExpertShortInfoOrm {
    // The ORM stores status as a string, so a missing status becomes "OFFLINE", e.g. null →
    // "OFFLINE", BUSY → "BUSY".
    val statusName = status?.name ?: "OFFLINE"
    return ExpertShortInfoOrm(
        id = id,
        name = name,
        imageUrl = imageUrl,
        bannerImageUrl = imageUrl,
        status = statusName,
        isActive = isActive,
        isAudioAllowed = isAudioAllowed,
    )
}
