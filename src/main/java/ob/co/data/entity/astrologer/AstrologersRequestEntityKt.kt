/*
 * Converts domain request and sorting objects into the data-layer request entities. toEntity
 * copies most fields directly and converts the filter through its own toEntity. It fixes
 * onlyFreeChats, onlyWithVideo and category at null, so requests built this way never carry those
 * query parameters.
 */
@file:JvmName("AstrologersRequestEntityKt")

package ob.co.data.entity.astrologer

import unnamed.AstrologersRequestDomain
import unnamed.SmartSortingConfigDomain
import unnamed.SmartSortingVariationDomain

/**
 * The smart sorting config is passed through still in domain form, and
 * AstrologersRequestEntity.getBody converts it later through mapToEntity.
 */
fun AstrologersRequestDomain.toEntity(): AstrologersRequestEntity = AstrologersRequestEntity(
    filter = this.filter?.toEntity(),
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
    category = null,
    excludeHiddenExperts = excludeHiddenExperts,
    withTrialMinutes = withTrialMinutes
)

/**
 * Internal so getBody can reach it; each variation goes through the private overload below,
 * keeping list order.
 */
internal fun mapToEntity(config: SmartSortingConfigDomain): SmartSortingConfigEntity {
    return SmartSortingConfigEntity(
        query = config.query,
        isWithOffers = config.isWithOffers,
        isWithOnlineNow = config.isWithOnlineNow,
        isWithVideoCall = config.isWithVideoCall,
        isWithTrialMessagesOnly = config.isWithTrialMessagesOnly,
        isWithActiveSpecialists = config.isWithActiveSpecialists,
        variations = config.variations.map { mapToEntity(it) },
    )
}

/**
 * Renames fields: the domain key becomes variant and the value becomes variationTag.
 */
private fun mapToEntity(variation: SmartSortingVariationDomain): SmartSortingVariationEntity {
    return SmartSortingVariationEntity(
        variant = variation.key,
        variationTag = variation.value,
    )
}
