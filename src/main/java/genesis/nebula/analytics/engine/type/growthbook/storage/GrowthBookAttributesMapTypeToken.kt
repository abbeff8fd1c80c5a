/*
 * Captures the Map<String, Any?> generic type so Gson can deserialize stored attributes.
 */
package genesis.nebula.analytics.engine.type.growthbook.storage

import com.google.gson.reflect.TypeToken

class GrowthBookAttributesMapTypeToken : TypeToken<Map<String, Any?>>()
