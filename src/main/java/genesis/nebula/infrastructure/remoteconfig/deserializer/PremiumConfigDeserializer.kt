package genesis.nebula.infrastructure.remoteconfig.deserializer

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import genesis.nebula.model.remoteconfig.PremiumConfig
import java.lang.reflect.Type

/**
 * Reads the paywalls' pricing options ("premium_config", "onboarding_premium_config"): of the
 * "config" entries, the one whose "pricing_option" is the root's; an entry with "sources" gives
 * the source of the install's media source (stored under "installAppMediaSourceKey"), or the
 * "default" one. Without "config" the root is the one option. Null when nothing matches.
 */
class PremiumConfigDeserializer : JsonDeserializer<PremiumConfig?> {

    lateinit var sharedPreferences: SharedPreferences

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext?): PremiumConfig? {
        val root = json.asJsonObject
        val configs = root.get("config")?.takeIf { it.isJsonArray }?.asJsonArray
            ?: return Gson().fromJson(root, PremiumConfig::class.java)
        val pricingOption = root.get("pricing_option")?.takeIf { it.isJsonPrimitive }?.asString
        val option = configs.map { it.asJsonObject }.firstOrNull {
            it.get("pricing_option")?.asString == pricingOption
        } ?: return null
        val source = if (option.has("sources")) {
            val mediaSource = sharedPreferences.getString("installAppMediaSourceKey", null) ?: "default"
            option.getAsJsonArray("sources").map { it.asJsonObject }.firstOrNull {
                it.get("source")?.asString == mediaSource
            } ?: return null
        } else {
            option
        }
        // The option's name is the entry's "pricing_option", also where a source gave the fields.
        val named = JsonObject().apply {
            source.entrySet().forEach { (key, value) -> add(key, value) }
            addProperty("option_name", option.get("pricing_option").asString)
        }
        return Gson().fromJson(named, PremiumConfig::class.java)
    }
}
