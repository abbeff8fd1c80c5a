/*
 * Chooses one PremiumConfigEntity from the JSON. It matches the top-level pricing_option against
 * the entries of the config array. Inside a matching entry that has sources, it takes the variant
 * whose source equals the install media source kept in SharedPreferences, or the "default" variant
 * when none is stored.
 */
package genesis.nebula.core.config.source.deserializer

import android.content.SharedPreferences

import androidx.core.content.edit

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import genesis.nebula.core.config.entity.PremiumConfigEntity

import java.lang.reflect.Type

import unnamed.getArray
import unnamed.getString
import unnamed.throwIllegalState

class PremiumConfigDeserializer : JsonDeserializer<PremiumConfigEntity> {
    /**
     * Has to be set before deserializing any entry that has sources. Reading mediaSource uses it,
     * and an unset lateinit throws.
     */
    lateinit var sharedPreferences: SharedPreferences

    private companion object {
        const val INSTALL_APP_MEDIA_SOURCE_KEY = "installAppMediaSourceKey"
    }

    /**
     * Stored in sharedPreferences under INSTALL_APP_MEDIA_SOURCE_KEY; the getter returns null when
     * nothing was saved.
     */
    var mediaSource: String?
        get() = sharedPreferences.getString(INSTALL_APP_MEDIA_SOURCE_KEY, null)
        set(value) = sharedPreferences.edit {
            putString(INSTALL_APP_MEDIA_SOURCE_KEY, value)
        }

    private fun mapPricingOption(jsonObject: JsonObject): PremiumConfigEntity? {
        return when {
            // With media source "tiktok" stored, the first element whose source is "tiktok" is
            // parsed. If no element matches, the result is null and the entry drops out.
            jsonObject.has("sources") -> {
                jsonObject.getAsJsonArray("sources")
                    .firstOrNull {
                        (it as JsonObject).getString("source") == (mediaSource ?: "default")
                    }
                    ?.let {
                        Gson()
                            .fromJson<PremiumConfigEntity>(
                                it,
                                object : TypeToken<PremiumConfigEntity>() {}.type,
                            )
                    }
            }

            jsonObject.has("sources").not() -> {
                Gson().fromJson<PremiumConfigEntity>(
                    jsonObject,
                    object : TypeToken<PremiumConfigEntity>() {}.type,
                )
            }

            else -> {
                throwIllegalState()
                null
            }
        }?.also {
            // optionName comes from the outer entry's pricing_option, not from the chosen source
            // element, so the caller can match on it.
            it.optionName = jsonObject["pricing_option"].asString
        }
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext?,
    ): PremiumConfigEntity? {
        val asJsonObject = json.asJsonObject
        val pricingOption = asJsonObject.getString("pricing_option")
        val configs = asJsonObject.getArray("config")

        // Without a config array, the whole object is parsed as a single entity and optionName is
        // left unset.
        if (configs == null) {
            return Gson().fromJson<PremiumConfigEntity>(
                asJsonObject,
                object : TypeToken<PremiumConfigEntity>() {}.type,
            )
        }
        // Every entry is mapped before the search, so each one is parsed even when an earlier one
        // matches. Returns null when no entry's optionName equals pricing_option.
        return configs.map {
            val jObject = it.asJsonObject
            mapPricingOption(jObject)
        }.firstOrNull {
            it?.optionName == pricingOption
        }
    }
}
