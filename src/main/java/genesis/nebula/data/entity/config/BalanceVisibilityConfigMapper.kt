/*
 * Builds the balance visibility model from a segmented config's default value and a copied map of
 * values per segment, or null when that map is absent.
 */
@file:JvmName("BalanceVisibilityConfigEntityKt")

package genesis.nebula.data.entity.config

import unnamed.BalanceVisibilityConfigModel

internal fun SegmentedConfigEntity<String, Boolean>.map() = BalanceVisibilityConfigModel(defaultConfig, segmentedConfigs?.mapValues { it.value })
