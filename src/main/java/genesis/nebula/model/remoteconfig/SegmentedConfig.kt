package genesis.nebula.model.remoteconfig

import unnamed.rac

/**
 * segmentedConfigs may be null or lack a segment; defaultConfig cannot be omitted.
 */
class SegmentedConfig<Segment, Data>(
    val option: String,
    @rac("segmented_configs")
    val segmentedConfigs: Map<Segment, Data>?,
    @rac("default_config")
    val defaultConfig: Data,
)
