/*
 * One credit option read from JSON. offerName is its only non-null string, and isSelected stays
 * null unless a value is given.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

class BalanceCreditConfigEntity(
    val title: String?,
    @SerializedName("background_image_url") val background: String?,
    @SerializedName("badge_text") val badgeText: String?,
    @SerializedName("offer_name") val offerName: String,
    @SerializedName("bonus_title") val bonusTitle: String?,
    @SerializedName("is_selected") val isSelected: Boolean? = null,
)
