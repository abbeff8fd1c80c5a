/*
 * Converts a string-keyed segmented keen offer config and each of its offers into domain types.
 */
@file:JvmName("KeenOfferConfigEntityKt")

package genesis.nebula.data.entity.config

import unnamed.KeenOffer
import unnamed.SegmentedConfig

/**
 * defaultConfig is mapped with no null check, while a null segment map stays null.
 */
fun SegmentedConfigEntity<String, KeenOfferConfigEntity>.map() = SegmentedConfig(
    default = defaultConfig.map(),
    segmented = segmentedConfigs?.map {
        // Each segment keeps its key; its offer converts through the function below.
        it.key to it.value.map()
    }?.toMap(),
)

fun KeenOfferConfigEntity.map() = KeenOffer(
    isEnabled = isEnabled,
    offerName = offerName,
    oldPrice = oldPrice,
)
