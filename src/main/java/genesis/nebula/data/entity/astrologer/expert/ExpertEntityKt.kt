package genesis.nebula.data.entity.astrologer.expert

import genesis.nebula.data.entity.astrologer.chatoffer.toDomain
import genesis.nebula.data.entity.astrologer.chatoffer.toEntity
import genesis.nebula.data.entity.astrologer.mapExpertStatus
import genesis.nebula.data.entity.astrologer.toDomain
import genesis.nebula.data.entity.astrologer.toEntity
import unnamed.Expert
import unnamed.ExpertBase
import unnamed.ExpertExperienceType
import unnamed.toText

fun ExpertEntity.mapExpertBase(): ExpertBase = ExpertBase(
    id = id,
    name = name,
    availability = status.mapExpertStatus(),
    active = isActive,
    imageUrl = imageUrl,
    src = video.src,
    slogan = slogan,
    description = description,
    experience = experience,
    experienceType = experienceType?.uppercase()?.let { type ->
        ExpertExperienceType.entries.find { it.name == type } ?: ExpertExperienceType.YEARS_OF_EXPERIENCE
    } ?: ExpertExperienceType.YEARS_OF_EXPERIENCE,
    rating = rating,
    feedbackCount = feedbackCount,
    chatOffers = chatOffers.map { it.toDomain() },
    specializations = specializations.map { it.toDomain() },
    focuses = focuses.map { it.toDomain() },
    languages = languages.map { it.toDomain() },
    totalOrders = totalOrders,
    joinedTime = joinedTime,
    favourite = isFavourite,
    supply = supplyType?.toDomain(),
    audioAllowed = isAudioAllowed,
    gender = gender,
    externalSortingScore = externalSortingScore,
)

fun ExpertEntity.toDomain(): Expert = Expert(
    id = id,
    name = name,
    status = status.toDomain(),
    active = isActive,
    imageUrl = imageUrl,
    src = video.src,
    slogan = slogan,
    description = description,
    experience = experience,
    experienceType = experienceType?.uppercase()?.let { type ->
        ExpertExperienceType.entries.find { it.name == type } ?: ExpertExperienceType.YEARS_OF_EXPERIENCE
    } ?: ExpertExperienceType.YEARS_OF_EXPERIENCE,
    rating = rating,
    feedbackCount = feedbackCount,
    chatOffers = chatOffers.map { it.toDomain() },
    specializations = specializations.map { it.toDomain() },
    focuses = focuses.map { it.toDomain() },
    languages = languages.map { it.toDomain() },
    totalOrders = totalOrders,
    joinedTime = joinedTime,
    favourite = isFavourite,
    supply = supplyType?.toDomain(),
    audioAllowed = isAudioAllowed,
    gender = gender,
    externalSortingScore = externalSortingScore,
    masterId = masterId,
)

/**
 * Reverse of mapExpertBase. The flat src is wrapped in a new ExpertVideoEntity, and experience
 * type is written back as text through toText. No masterId argument is passed, so the entity takes
 * the constructor's default for it.
 */
fun ExpertBase.toEntity(): ExpertEntity = ExpertEntity(
    id = id,
    name = name,
    status = availability.toEntity(),
    isActive = active,
    imageUrl = imageUrl,
    video = ExpertVideoEntity(src = src),
    slogan = slogan,
    description = description,
    experience = experience,
    experienceType = experienceType.toText(),
    rating = rating,
    feedbackCount = feedbackCount,
    chatOffers = chatOffers.map { it.toEntity() },
    specializations = specializations.map { it.toEntity() },
    focuses = focuses.map { it.toEntity() },
    languages = languages.map { it.toEntity() },
    totalOrders = totalOrders,
    joinedTime = joinedTime,
    isFavourite = favourite,
    supplyType = supply?.toEntity(),
    isAudioAllowed = audioAllowed,
    gender = gender,
    externalSortingScore = externalSortingScore,
)

fun Expert.toEntity(): ExpertEntity = ExpertEntity(
    id = id,
    name = name,
    status = status.toEntity(),
    isActive = active,
    imageUrl = imageUrl,
    video = ExpertVideoEntity(src = src),
    slogan = slogan,
    description = description,
    experience = experience,
    experienceType = experienceType.toText(),
    rating = rating,
    feedbackCount = feedbackCount,
    chatOffers = chatOffers.map { it.toEntity() },
    specializations = specializations.map { it.toEntity() },
    focuses = focuses.map { it.toEntity() },
    languages = languages.map { it.toEntity() },
    totalOrders = totalOrders,
    joinedTime = joinedTime,
    isFavourite = favourite,
    supplyType = supply?.toEntity(),
    isAudioAllowed = audioAllowed,
    gender = gender,
    externalSortingScore = externalSortingScore,
    masterId = masterId,
)
