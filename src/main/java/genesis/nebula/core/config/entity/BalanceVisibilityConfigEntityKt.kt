/*
 * Builds BalanceVisibilityConfig. A null segment map stays null; otherwise mapValues copies it
 * into a new map.
 */
@file:JvmName("BalanceVisibilityConfigEntityKt")

package genesis.nebula.core.config.entity

import unnamed.BalanceVisibilityConfig

fun SegmentedConfigEntity<String, Boolean>.map() =
    BalanceVisibilityConfig(defaultConfig = defaultConfig, segmentedConfigs = segmentedConfigs?.mapValues { it.value })
