/*
 * Gson type token for reading JSON objects into String-keyed maps of untyped values.
 */
package ob.co.analytics.engine.type.growthbook.storage

import com.google.gson.reflect.TypeToken

internal class GrowthBookAttributesStorageImplGetAttributesInlinedFromJson1: TypeToken<Map<String, Any>>()
