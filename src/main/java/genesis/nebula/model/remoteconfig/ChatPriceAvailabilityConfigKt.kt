/*
 * Resolves whether chat price is available for a campaign, using defaultConfig when no segment
 * value matches.
 */
@file:JvmName("ChatPriceAvailabilityConfigKt")

package genesis.nebula.model.remoteconfig

fun SegmentedConfig<String, Boolean>.isAvailable(campaign: String?): Boolean {
    return segmentedConfigs?.get(campaign) ?: defaultConfig
}
