/*
 * Gson entity for the reading onboarding config: an enable flag plus an optional segmented loader
 * config keyed by String.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName
import genesis.nebula.core.config.entity.SegmentedConfigEntity
import genesis.nebula.core.config.entity.UploadResultConfigEntity

/**
 * The mapper only uses segmentsLoader to check that it converts; a failure there forces isEnabled
 * to false.
 */
class ReadingOnboardingConfigEntity(
    @SerializedName("is_enabled")
    val isEnabled: Boolean,

    @SerializedName("segments_loader")
    val segmentsLoader: SegmentedConfigEntity<String, UploadResultConfigEntity>?,
)
