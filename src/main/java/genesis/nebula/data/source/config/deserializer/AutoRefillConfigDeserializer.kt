/*
 * Builds an AutoRefillConfigEntity from a JSON object one field at a time. A missing or null key
 * falls back to a default (empty string, 0, 0f, false or an empty list) instead of failing the
 * parse. A non-object element gets those same defaults throughout. The nested "increase_config"
 * object supplies the Increase part, and "offer_packages" supplies a list of strings. Some JSON
 * keys differ from the property names, for example "is_web_like" feeds webLikeEnable.
 */
package genesis.nebula.data.source.config.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import genesis.nebula.data.entity.config.AutoRefillConfigEntity
import java.lang.reflect.Type
import unnamed.getBoolean
import unnamed.getFloat
import unnamed.getInt
import unnamed.getJsonArray
import unnamed.getJsonObject
import unnamed.getString

class AutoRefillConfigDeserializer : JsonDeserializer<AutoRefillConfigEntity?> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): AutoRefillConfigEntity? {
        // An array or a primitive returns an entity equal to the one built when every key below is
        // absent.
        if (!json.isJsonObject) return AutoRefillConfigEntity(
            option = "",
            paymentsCountToShowAutorefill = 0,
            autorefillCountForIncrease = 0,
            popupPriceEnable = false,
            webLikeEnable = false,
            webLikeSettingsAmount = 0f,
            topUpNotificationEnable = false,
            increaseConfig = AutoRefillConfigEntity.Increase(maxSum = 0f, maxOffer = ""),
            offerPackages = emptyList(),
            proposeOffer = "",
            shouldShowBannerForCDF = false
        )
        // run makes the object the receiver, so each this.getX reads a key from it, and the return
        // inside the lambda exits deserialize directly.
        json.asJsonObject.run {
            // offer_packages keeps only primitive entries and converts each with asString, so
            // ["a", 5, {}] becomes ["a", "5"]. JSON null entries are not primitives and are
            // dropped.
            return AutoRefillConfigEntity(
                option = this.getString("option").orEmpty(),
                paymentsCountToShowAutorefill = this.getInt("payments_count_to_show_autorefill") ?: 0,
                autorefillCountForIncrease = this.getInt("autorefill_count_for_increase") ?: 0,
                popupPriceEnable = this.getBoolean("popup_price_enable") ?: false,
                webLikeEnable = this.getBoolean("is_web_like") ?: false,
                webLikeSettingsAmount = this.getFloat("web_like_settings_amount") ?: 0f,
                topUpNotificationEnable = this.getBoolean("top_up_notification_enable") ?: false,
                increaseConfig = this.getJsonObject("increase_config")?.run {
                    // In this nested run, this is the increase_config object, so the
                    // max_autorefill keys are read from it and not from the outer object.
                    AutoRefillConfigEntity.Increase(
                        maxSum = this.getFloat("max_autorefill_sum") ?: 0f,
                        maxOffer = this.getString("max_autorefill_offer").orEmpty(),
                    )
                } ?: AutoRefillConfigEntity.Increase(maxSum = 0f, maxOffer = ""),
                offerPackages = this.getJsonArray("offer_packages")
                    ?.mapNotNull { if (it.isJsonPrimitive) it.asString else null }
                    ?: emptyList(),
                proposeOffer = this.getString("propose_offer").orEmpty(),
                shouldShowBannerForCDF = this.getBoolean("should_show_banner_for_CDF_users") ?: false
            )
        }
    }
}
