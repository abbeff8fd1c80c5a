/*
 * Credit offer read by Gson. It has a required offer name and an optional title, background image
 * URL, badge text, bonus title and selection flag.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

internal class BalanceCreditConfigEntity(
    val title: String?,
    @SerializedName("background_image_url") val background: String?,
    @SerializedName("badge_text") val badgeText: String?,
    @SerializedName("offer_name") val offerName: String,
    @SerializedName("bonus_title") val bonusTitle: String?,
    @SerializedName("is_selected") val isSelected: Boolean? = null,
)
