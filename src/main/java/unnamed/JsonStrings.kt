package unnamed

import org.json.JSONObject

/** The value of [name] when it is a string; a missing key, JSON null or any other value gives null. */
fun JSONObject.optStringOrNull(name: String): String? = opt(name) as? String
