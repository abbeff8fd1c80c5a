/*
 * Builds the auto refill config entity from a JSON object one key at a time. Any key for which a
 * getXOrNull helper returns null gets an empty string, zero or false. The nested "increase_config"
 * object goes through parseIncrease, and "offer_packages" keeps only its primitive entries, as
 * strings. A non-object input yields createDefaultEntity, which holds the same values an empty
 * object would produce.
 */
package ob.co.core.config.data.source.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type
import ob.co.core.config.data.entity.AutoRefillConfigEntity
import unnamed.getBooleanOrNull
import unnamed.getFloatOrNull
import unnamed.getIntOrNull
import unnamed.getJsonArrayOrNull
import unnamed.getJsonObjectOrNull
import unnamed.getStringOrNull

internal class AutoRefillConfigDeserializer : JsonDeserializer<AutoRefillConfigEntity> {

    private fun createDefaultEntity() = AutoRefillConfigEntity(
        "",
        0,
        0,
        false,
        false,
        0f,
        false,
        createDefaultIncrease(),
        emptyList(),
        "",
        false
    )

    private fun createDefaultIncrease() = AutoRefillConfigEntity.Increase(0f, "")

    /**
     * Either key being absent gives 0f or an empty string, which matches createDefaultIncrease.
     */
    private fun parseIncrease(json: JsonObject) = AutoRefillConfigEntity.Increase(
        json.getFloatOrNull("max_autorefill_sum") ?: 0f,
        json.getStringOrNull("max_autorefill_offer") ?: ""
    )

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext?
    ): AutoRefillConfigEntity = if (json.isJsonObject) {
        val component = json.asJsonObject
        // The arguments are positional, so their order must match the AutoRefillConfigEntity
        // constructor.
        AutoRefillConfigEntity(
            component.getStringOrNull("option") ?: "",
            component.getIntOrNull("payments_count_to_show_autorefill") ?: 0,
            component.getIntOrNull("autorefill_count_for_increase") ?: 0,
            component.getBooleanOrNull("popup_price_enable") ?: false,
            component.getBooleanOrNull("is_web_like") ?: false,
            component.getFloatOrNull("web_like_settings_amount") ?: 0f,
            component.getBooleanOrNull("top_up_notification_enable") ?: false,
            component.getJsonObjectOrNull("increase_config")
                ?.let(this@AutoRefillConfigDeserializer::parseIncrease)
                ?: createDefaultIncrease(),
            component.getJsonArrayOrNull("offer_packages")?.let { json ->
                buildList {
                    // Walks the array by index and skips nested objects, arrays and JSON null.
                    // Numbers and booleans become their string form, so [5, "a", {}] gives ["5",
                    // "a"].
                    repeat(json.size()) {
                        json[it].apply {
                            if (isJsonPrimitive) {
                                asString.let(::add)
                            }
                        }
                    }
                }
            } ?: emptyList(),
            component.getStringOrNull("propose_offer") ?: "",
            component.getBooleanOrNull("should_show_banner_for_CDF_users") ?: false,
        )
    } else {
        createDefaultEntity()
    }
}
