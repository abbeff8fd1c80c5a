/*
 * Holds social proof settings read by Gson; the nested title type enum is filled from the
 * lowercase JSON strings named in SerializedName.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

class PremiumSocialProofConfigEntity(
    @SerializedName("option_name")
    val optionName: String,
    @SerializedName("is_enable")
    val isEnable: Boolean,
    @SerializedName("title_type")
    val titleType: TitleTypeConfig?,
) {
    /**
     * The constant names must match SocialProofTitleType, because the mapper converts by name with
     * valueOf.
     */
    enum class TitleTypeConfig {
        @SerializedName("personalized")
        Personalized,

        @SerializedName("common")
        Common,
    }
}
