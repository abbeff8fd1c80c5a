/*
 * Picks one PremiumConfigEntity from a config list: the entry whose pricing_option matches the
 * top-level one. An entry that has a sources array is first narrowed by the media source stored in
 * SharedPreferences.
 */
package ob.co.core.config.data.source.deserializer

import android.content.SharedPreferences

import androidx.core.content.edit

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import ob.co.core.config.data.entity.PremiumConfigEntity

import unnamed.getJsonArrayOrNull
import unnamed.getStringOrNull

class PremiumConfigDeserializer : JsonDeserializer<PremiumConfigEntity> {
    private fun mapPricingOption(jsonObject: JsonObject): PremiumConfigEntity? {
        val premiumForOption = if (jsonObject.has("sources")) {
            // Matches the stored media source, or "default" when none is stored. With nothing
            // stored and sources [{"source":"fb"},{"source":"default"}], the second entry is
            // parsed. A stored source with no matching entry gives null, with no fallback.
            jsonObject
                .getAsJsonArray("sources")
                .firstOrNull {
                    (it as JsonObject).getStringOrNull("source") == (mediaSource ?: "default")
                }
                ?.let {
                    Gson().fromJson<PremiumConfigEntity>(
                        it,
                        object : TypeToken<PremiumConfigEntity>() {}.type
                    )
                }
        } else {
            Gson().fromJson<PremiumConfigEntity>(
                jsonObject,
                object : TypeToken<PremiumConfigEntity>() {}.type
            )
        }

        // The name comes from the entry, not the source object, and is what deserialize matches
        // against.
        premiumForOption?.optionName = jsonObject["pricing_option"].asString

        return premiumForOption
    }

    /**
     * Must be assigned before parsing a config with a non-empty sources array, since only that
     * path reads mediaSource.
     */
    lateinit var sharedPreferences: SharedPreferences

    var mediaSource: String?
        get() = sharedPreferences.getString(INSTALL_APP_MEDIA_SOURCE_KEY, null)
        set(value) {
            sharedPreferences.edit {
                putString(INSTALL_APP_MEDIA_SOURCE_KEY, value)
            }
        }


    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext?
    ): PremiumConfigEntity? {
        val jsonObject = json.asJsonObject

        val pricingOption = jsonObject.getStringOrNull("pricing_option")

        val configs = jsonObject.getJsonArrayOrNull("config")
        if (configs == null) {
            val gson = Gson()
            return gson.fromJson(
                jsonObject,
                object : TypeToken<PremiumConfigEntity>() {}.type
            )
        }

        // Maps every entry before searching, then returns the first whose option name equals
        // pricing_option, or null when none matches.
        return configs.map { mapPricingOption(it.asJsonObject) }
            .find { it?.optionName == pricingOption }
    }

    private companion object {
        const val INSTALL_APP_MEDIA_SOURCE_KEY = "installAppMediaSourceKey"
    }
}
