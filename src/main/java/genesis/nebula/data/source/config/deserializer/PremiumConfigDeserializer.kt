/*
 * Reduces a premium config JSON to a single PremiumConfigEntity chosen by the top-level
 * pricing_option name. Without a config array the whole object is parsed as one entity. Otherwise
 * each option is parsed, and options with a sources list are first narrowed to the entry for the
 * stored install media source. The first option whose name matches is returned, or null if none
 * does.
 */
package genesis.nebula.data.source.config.deserializer

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import genesis.nebula.data.entity.config.PremiumConfigEntity
import java.lang.reflect.Type
import unnamed.getJsonArrayOrNull
import unnamed.getStringOrNull

class PremiumConfigDeserializer : JsonDeserializer<PremiumConfigEntity?> {

    /**
     * Must be assigned before any option with sources is parsed, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharedPreferences: SharedPreferences

    override fun deserialize(
        json: JsonElement,
        type: Type,
        context: JsonDeserializationContext?,
    ): PremiumConfigEntity? {
        val selectedPricingOptionName = json.asJsonObject.getStringOrNull("pricing_option")
        val configsJson = json.asJsonObject.getJsonArrayOrNull("config")
        if (configsJson == null) {
            return Gson().fromJson<PremiumConfigEntity>(json.asJsonObject, PremiumConfigTypeToken().type)
        }

        val options = configsJson.map { optionJson ->
            when {
                optionJson.asJsonObject.has("sources") -> {
                    val sources = optionJson.asJsonObject.getAsJsonArray("sources")

                    // pick the source matching the stored install media source
                    val selectedMediaSourceJson = sources.firstOrNull {
                        (it as JsonObject).getStringOrNull("source") == (sharedPreferences.getString(
                            "installAppMediaSourceKey", null
                        ) ?: "default")
                    }
                    // If no source matches, the option becomes null and can never be selected.
                    selectedMediaSourceJson?.let {
                        Gson().fromJson<PremiumConfigEntity>(it, MediaSourcePricingOptionTypeToken().type)
                    }
                }

                optionJson.asJsonObject.has("sources").not() -> {
                    Gson().fromJson<PremiumConfigEntity>(optionJson.asJsonObject, PricingOptionTypeToken().type)
                }

                else -> {
                    throw NoWhenBranchMatchedException()
                }
            }?.apply {
                // optionName always comes from the option's own pricing_option, overriding any
                // value in the chosen source; a missing key makes this line throw.
                optionName = optionJson.asJsonObject.get("pricing_option").asString
            }
        }

        // With pricing_option b and options named a and b, the second option is returned; with no
        // match the result is null.
        return options.firstOrNull { it?.optionName == selectedPricingOptionName }
    }
}
