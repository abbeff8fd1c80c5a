package ob.co.data.entity.astrologer

import ob.co.data.entity.astrologer.chatoffer.toDomain
import ob.co.data.entity.astrologer.chatoffer.toEntity
import unnamed.ExpertDomain
import unnamed.ExpertOrm

/**
 * A null status stays null here; only toOrm substitutes a default. An empty offer list maps to an
 * empty list.
 */
public fun ExpertShortInfoEntity.toDomain(): ExpertDomain = ExpertDomain(
    id = id,
    name = name,
    isActive = isActive,
    imageUrl = imageUrl,
    status = status?.toDomain(),
    chatOffers = chatOffers.map { it.toDomain() },
    isAudioAllowed = isAudioAllowed,
    isAiExpert = isAiExpert
)

/**
 * Status converts by constant name, so a name missing from the entity enum makes valueOf throw.
 */
public fun ExpertDomain.toEntity(): ExpertShortInfoEntity = ExpertShortInfoEntity(
    id = id,
    name = name,
    isActive = isActive,
    imageUrl = imageUrl,
    status = status?.toEntity(),
    chatOffers = chatOffers.map { it.toEntity() },
    isAudioAllowed = isAudioAllowed,
    isAiExpert = isAiExpert
)

// The image URL is passed twice; a missing status is stored as offline.
public fun ExpertShortInfoEntity.toOrm(): ExpertOrm = ExpertOrm(
    id,
    name,
    imageUrl,
    imageUrl,
    status?.name ?: "OFFLINE",
    isActive,
    isAudioAllowed,
    isAiExpert
)
