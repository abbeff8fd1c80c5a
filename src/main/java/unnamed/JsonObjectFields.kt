package unnamed

import com.google.gson.JsonArray
import com.google.gson.JsonObject

/** The object under [key], or null when the key is absent, JSON null or not an object. */
fun JsonObject.getJsonObject(key: String): JsonObject? = get(key)?.takeIf { it.isJsonObject }?.asJsonObject

/** The string under [key], or null when the key is absent or JSON null. */
fun JsonObject.getString(key: String): String? = getString(key, this)

/** The array under [key], or null when the key is absent or JSON null. */
fun JsonObject.getArray(key: String): JsonArray? = getArray(key, this)
