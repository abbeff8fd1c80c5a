/*
 * Gson-bound FAQ banner carousel config: an option name, an autoscroll_seconds value, a
 * segmentation group and the banner items.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

class AstrologersFAQBannerConfigEntity(
    @SerializedName("option_name")
    val option: String?,
    @SerializedName("autoscroll_seconds")
    val autoscrollSeconds: Int,
    @SerializedName("segmentation_group")
    val segmentationGroup: String?,
    val items: List<AstrologerBannerFAQConfigEntity>,
)
