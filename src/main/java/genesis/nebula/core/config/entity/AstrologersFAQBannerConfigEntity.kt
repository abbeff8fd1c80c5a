/*
 * Top-level FAQ banner carousel settings read by Gson: an option name, autoscroll seconds, a
 * segmentation group and the banner items.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

class AstrologersFAQBannerConfigEntity(
    @SerializedName("option_name")
    val option: String?,
    @SerializedName("autoscroll_seconds")
    val autoscrollSeconds: Int,
    @SerializedName("segmentation_group")
    val segmentationGroup: String?,
    val items: List<AstrologerBannerFAQConfigEntity>
)
