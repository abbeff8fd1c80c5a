package unnamed

import com.google.gson.JsonObject

/**
 * The string under key, or null when the key is absent or JSON null.
 */
fun getAsString(key: String, json: JsonObject): String? =
    json.get(key)?.takeIf { !it.isJsonNull }?.asString

/**
 * The object under key, or null when the key is absent or JSON null.
 */
fun getAsJsonObject(key: String, json: JsonObject): JsonObject? =
    json.get(key)?.takeIf { !it.isJsonNull }?.asJsonObject
