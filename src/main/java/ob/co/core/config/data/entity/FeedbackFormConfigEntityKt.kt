package ob.co.core.config.data.entity

import unnamed.FeedbackFormConfig
import unnamed.FeedbackPlace

/**
 * valueOf throws IllegalArgumentException if FeedbackPlace has no constant with the same name.
 */
internal fun FeedbackFormConfigEntity.map(): FeedbackFormConfig {
    return FeedbackFormConfig(
        // Gson may leave null entries for unknown places; they are skipped
        places = places.mapNotNull { place -> place?.name?.let { name -> FeedbackPlace.valueOf(name) } },
        bonusValue = bonusValue,
        bonusId = bonusId,
    )
}
