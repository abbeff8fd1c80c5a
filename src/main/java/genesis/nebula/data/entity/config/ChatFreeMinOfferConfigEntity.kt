package genesis.nebula.data.entity.config

import unnamed.bq3

class ChatFreeMinOfferConfigEntity(
    val option: String,
    @bq3("is_enabled") val isEnabled: Boolean,
    val offers: List<Offer>,
    @bq3("info_screen_config") val infoScreen: InfoScreenConfig?,
) {
    /**
     * Every field is nullable, so the mapper copies nulls through unchanged.
     */
    class InfoScreenConfig(
        @bq3("button_title") val buttonTitle: String?,
        @bq3("image_url") val imageUrl: String?,
        @bq3("design_name") val designName: String?,
        val format: Format?,
    ) {
        /**
         * Constant names must match B80's, because the mapper converts by name.
         */
        enum class Format {
            @bq3("screen")
            Screen,

            @bq3("popup")
            Popup,
        }
    }

    class Offer(
        @bq3("bonus_id") val id: String,
        val amount: Int,
    )
}
