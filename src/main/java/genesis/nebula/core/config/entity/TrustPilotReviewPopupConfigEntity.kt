/*
 * Holds the TrustPilot review popup settings that Gson reads from JSON. Each field is bound to a
 * snake_case key, and the map extension turns the entity into TrustPilotReviewPopupConfig.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

/**
 * Every field is a non-null type except redirectUrl, which may be absent. bonusValue is read as a
 * Float and maxShows as an Int.
 */
data class TrustPilotReviewPopupConfigEntity(
    @SerializedName("alert_success_subtitle")
    val alertSuccessSubtitle: String,
    @SerializedName("alert_success_title")
    val alertSuccessTitle: String,
    @SerializedName("bonus_id")
    val bonusId: String,
    @SerializedName("bonus_value")
    val bonusValue: Float,
    @SerializedName("is_enabled")
    val isEnabled: Boolean,
    @SerializedName("popup_action_button")
    val popupActionButton: String,
    @SerializedName("popup_additional_description")
    val popupAdditionalDescription: String,
    @SerializedName("popup_description")
    val popupDescription: String,
    @SerializedName("popup_description_usd")
    val popupDescriptionUsd: String,
    @SerializedName("popup_title")
    val popupTitle: String,
    @SerializedName("max_shows")
    val maxShows: Int,
    @SerializedName("redirect_url")
    val redirectUrl: String?,
)
