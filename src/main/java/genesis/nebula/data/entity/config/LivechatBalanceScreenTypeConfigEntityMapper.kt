/*
 * Converts a segmented livechat balance screen config into the domain SegmentedConfig.
 */
@file:JvmName("LivechatBalanceScreenTypeConfigEntityKt")

package genesis.nebula.data.entity.config

import unnamed.LivechatBalanceScreen
import unnamed.SegmentedConfig

/**
 * Unlike the keen offer version, a null default or null segment value stays null.
 */
fun SegmentedConfigEntity<String, LivechatBalanceScreenTypeConfigEntity>.map() = SegmentedConfig(
    default = defaultConfig?.map(),
    segmented = segmentedConfigs?.map {
        it.key to it.value?.map()
    }?.toMap(),
)

/**
 * valueOf throws IllegalArgumentException if LivechatBalanceScreen lacks this name.
 */
fun LivechatBalanceScreenTypeConfigEntity.map() = LivechatBalanceScreen.valueOf(name)
