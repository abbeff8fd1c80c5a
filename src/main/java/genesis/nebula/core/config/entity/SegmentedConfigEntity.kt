/*
 * Generic Gson holder that pairs an optional option string and an optional per-segment map of
 * configs with a required default config.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

class SegmentedConfigEntity<Segment, Data>(
    val option: String?,
    @SerializedName("segmented_configs")
    val segmentedConfigs: Map<Segment, Data>?,
    @SerializedName("default_config")
    val defaultConfig: Data,
)
