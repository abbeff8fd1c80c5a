/*
 * Gson type token for Any, so JSON can be read untyped.
 */
package ob.co.analytics.engine.type.growthbook.storage

import com.google.gson.reflect.TypeToken

internal class GrowthBookAttributesStorageImplFromJson1: TypeToken<Any>()
