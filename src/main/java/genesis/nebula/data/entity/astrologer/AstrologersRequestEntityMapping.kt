/*
 * Extension functions convert request and smart sorting objects into their entity forms:
 * AstrologersRequest becomes AstrologersRequestEntity, and the nested SmartSortingConfig with its
 * variation list is passed across field by field.
 */
@file:JvmName("AstrologersRequestEntityKt")

package genesis.nebula.data.entity.astrologer

import unnamed.AstrologersRequest
import unnamed.SmartSortingConfig
import unnamed.SmartSortingVariation

// region Mapper
fun AstrologersRequest.toEntity(): AstrologersRequestEntity {
    // Fields pass through by name, but onlyFreeChats and onlyWithVideo are set to null, so
    // requests built here never carry those two filters. smartSortingConfig stays unconverted
    // until the entity's body is read.
    return AstrologersRequestEntity(
        filter = filter?.toEntity(),
        isFavouriteFilter = isFavouriteFilter,
        page = page,
        status = status,
        perPage = perPage,
        sort = sort,
        isPromo = isPromo,
        platformOrigin = platformOrigin,
        onlyFreeChats = null,
        onlyWithVideo = null,
        isAudioAllowed = isAudioAllowed,
        smartSortingConfig = smartSortingConfig,
        preferDiscounted = preferDiscounted
    )
}

/**
 * Variations are mapped one by one in list order; an empty list yields an empty list.
 */
internal fun SmartSortingConfig.mapToEntity(): SmartSortingConfigEntity {
    return SmartSortingConfigEntity(
        experimentName = experimentName,
        experimentTarget = experimentTarget,
        finishDate = finishDate,
        initialVariation = initialVariation,
        interval = interval,
        startDate = startDate,
        variations = variations.map { it.mapToEntity() }
    )
}

private fun SmartSortingVariation.mapToEntity(): SmartSortingVariationEntity {
    return SmartSortingVariationEntity(
        sortName = sortName,
        variationName = variationName
    )
}
// endregion
