/*
 * Pairs an optional map from segment to config with a required default config and an option
 * string.
 */
package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

class SegmentedConfig<Segment, Data>(
    val option: String,
    @SerializedName("segmented_configs")
    val segmentedConfigs: Map<Segment, Data>?,
    @SerializedName("default_config")
    val defaultConfig: Data,
)
