/*
 * Gson type token that captures a nullable Any for generic deserialization.
 */
package genesis.nebula.core.config.source.source

import com.google.gson.reflect.TypeToken

class GetAsJsonObjectNullableTypeToken: TypeToken<Any?>()
