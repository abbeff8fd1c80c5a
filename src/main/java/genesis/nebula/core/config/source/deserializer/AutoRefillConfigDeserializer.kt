/*
 * Turns the auto refill JSON into AutoRefillConfigEntity without failing on gaps: a non-object
 * value gives the all-default entity, and inside an object each field is read through a nullable
 * read helper and falls back to zero, false, an empty string or an empty list. The nested increase
 * config and the offer package array get the same per-field fallback, so a partial object still
 * yields a complete entity.
 */
package genesis.nebula.core.config.source.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import genesis.nebula.core.config.entity.AutoRefillConfigEntity
import genesis.nebula.core.config.entity.AutoRefillConfigEntity.Increase

import java.lang.reflect.Type

import unnamed.readBoolean
import unnamed.readFloat
import unnamed.readInt
import unnamed.readJsonArray
import unnamed.readJsonObject
import unnamed.readString

class AutoRefillConfigDeserializer : JsonDeserializer<AutoRefillConfigEntity> {

    // region Утилитная часть
    private fun createDefaultEntity(): AutoRefillConfigEntity {
        // Used when the input is not an object: every flag is false, the counts and amounts are
        // zero, and the strings and offer list are empty.
        return AutoRefillConfigEntity(
            option = "",
            paymentsCountToShowAutorefill = 0,
            autorefillCountForIncrease = 0,
            isPopupPriceEnable = false,
            isWebLike = false,
            webLikeSettingsAmount = 0f,
            isTopUpNotificationEnable = false,
            increase = createDefaultIncrease(),
            offerPackages = emptyList(),
            proposeOffer = "",
            shouldShowBannerForCdfUsers = false
        )
    }

    private fun createDefaultIncrease(): Increase {
        return Increase(
            maxAutorefillSum = 0f,
            maxAutorefillOffer = ""
        )
    }

    /**
     * Reads one increase object field by field; any key the helper returns null for falls back on
     * its own, so a partial object still yields an Increase.
     */
    private fun parseIncrease(obj: JsonObject): Increase {
        return Increase(
            maxAutorefillSum = obj.readFloat("max_autorefill_sum") ?: 0f,
            maxAutorefillOffer = obj.readString("max_autorefill_offer") ?: ""
        )
    }
    // endregion

    // region Основная часть
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext?
    ): AutoRefillConfigEntity {

        // Arrays, primitives and JSON null all skip field reading and return the default entity.
        if (!json.isJsonObject) {
            return createDefaultEntity()
        }

        val obj = json.asJsonObject

        val option = obj.readString("option").orEmpty()
        // Counts are taken as read with 0 as the only fallback; no range check is applied, so a
        // negative value reaches the entity unchanged.
        val paymentsCount = obj.readInt("payments_count_to_show_autorefill") ?: 0
        val autorefillCount = obj.readInt("autorefill_count_for_increase") ?: 0
        val isPopupEnabled = obj.readBoolean("popup_price_enable") ?: false
        val isWebLike = obj.readBoolean("is_web_like") ?: false
        val webLikeAmount = obj.readFloat("web_like_settings_amount") ?: 0f
        val isTopUpNotificationEnabled = obj.readBoolean("top_up_notification_enable") ?: false
        val proposeOffer = obj.readString("propose_offer").orEmpty()

        val increaseObj = obj.readJsonObject("increase_config")
        // When the helper returns no object, the zero-sum default increase is used instead of
        // failing.
        val increase = increaseObj?.let { parseIncrease(it) } ?: createDefaultIncrease()

        val offerArray = obj.readJsonArray("offer_packages")
        // Only primitive elements are kept, each turned into its string form; objects, arrays and
        // JSON null are dropped. Example: ["a", 5, {}] gives ["a", "5"].
        val offerPackages = offerArray?.mapNotNull { element ->
            if (element.isJsonPrimitive) element.asString else null
        } ?: emptyList()

        val shouldShowBannerForCdfUsers = obj.readBoolean("should_show_banner_for_CDF_users") ?: false

        return AutoRefillConfigEntity(
            option = option,
            paymentsCountToShowAutorefill = paymentsCount,
            autorefillCountForIncrease = autorefillCount,
            isPopupPriceEnable = isPopupEnabled,
            isWebLike = isWebLike,
            webLikeSettingsAmount = webLikeAmount,
            isTopUpNotificationEnable = isTopUpNotificationEnabled,
            increase = increase,
            offerPackages = offerPackages,
            proposeOffer = proposeOffer,
            shouldShowBannerForCdfUsers = shouldShowBannerForCdfUsers
        )
    }
    // endregion
}
