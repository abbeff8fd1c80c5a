@file:JvmName("AstrologersRequestEntityKt")

package genesis.nebula.data.entity.astrologer

import unnamed.AstrologersRequest
import unnamed.SmartSortingConfig
import unnamed.SmartSortingVariation

// region Mapper
fun AstrologersRequest.toEntity(): AstrologersRequestEntity {
    // onlyFreeChats and onlyWithVideo are always null here, so this mapper never sends those two
    // filters.
    return AstrologersRequestEntity(
        filter = filter?.let { toEntity(it) },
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
 * Variations are mapped one by one, keeping their list order.
 */
internal fun SmartSortingConfig.mapToEntity(): SmartSortingConfigEntity {
    return SmartSortingConfigEntity(
        name = name,
        description = description,
        type = type,
        order = order,
        direction = direction,
        key = key,
        variations = variations.map { it.mapToEntity() }
    )
}

private fun SmartSortingVariation.mapToEntity(): SmartSortingVariationEntity {
    return SmartSortingVariationEntity(
        key = key,
        value = value
    )
}
// endregion
