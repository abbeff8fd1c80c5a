/*
 * Describes the chat free-minute offer configuration: an option string, an enabled flag, offers
 * that each hold a bonus id and an amount, and optional info-screen settings with a format of
 * screen or popup.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

class ChatFreeMinOfferConfigEntity(
    val option: String,
    @SerializedName("is_enabled") val isEnabled: Boolean,
    val offers: List<Offer>,
    @SerializedName("info_screen_config") val infoScreen: InfoScreenConfig?,
) {
    class InfoScreenConfig(
        @SerializedName("button_title") val buttonTitle: String?,
        @SerializedName("image_url") val imageUrl: String?,
        @SerializedName("design_name") val designName: String?,
        val format: Format?,
    ) {
        /**
         * JSON uses the lowercase names, but the mapper converts by the Kotlin constant names, so
         * renaming Screen or Popup changes that conversion.
         */
        enum class Format {
            @SerializedName("screen")
            Screen,

            @SerializedName("popup")
            Popup,
        }
    }

    class Offer(
        @SerializedName("bonus_id") val id: String,
        val amount: Int,
    )
}
