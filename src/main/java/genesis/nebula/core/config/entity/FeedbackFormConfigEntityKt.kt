@file:JvmName("FeedbackFormConfigEntityKt")

package genesis.nebula.core.config.entity

import unnamed.FeedbackFormConfig
import unnamed.FeedbackFormPlace

fun FeedbackFormConfigEntity.map() = FeedbackFormConfig(
    // Gson may leave unknown places as null, so those are skipped
    places = places.mapNotNull { it?.name?.let { name -> FeedbackFormPlace.valueOf(name) } },
    bonusValue = bonusValue,
    bonusId = bonusId,
)
