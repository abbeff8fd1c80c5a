package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

/** Whether the horoscope screen offers its premium upsale (remote key "horoscope_upsale_config"). */
class UpsaleConfig(
    @SerializedName("enable") val enable: Boolean?,
) {
    fun isEnable(): Boolean = enable == true
}

/** Whether the horoscope screen shows the offer banner's backdrop (remote key "offer_banner_config"). */
class OfferBannerConfig(
    @SerializedName("enable") val enable: Boolean?,
) {
    fun isOfferBannerEnabled(): Boolean = enable == true
}

/** Whether the horoscope toolbar's banner can be dismissed (remote key "toolbar_config"). */
class ToolbarConfig(
    @SerializedName("horoscope_enable") val horoscopeEnable: Boolean?,
) {
    fun isHoroscopeEnabled(): Boolean = horoscopeEnable == true
}
