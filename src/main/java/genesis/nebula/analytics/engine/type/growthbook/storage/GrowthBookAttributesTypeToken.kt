/*
 * Gson type token for deserializing stored attributes into an untyped value.
 */
package genesis.nebula.analytics.engine.type.growthbook.storage

import com.google.gson.reflect.TypeToken

class GrowthBookAttributesTypeToken : TypeToken<Any>()
