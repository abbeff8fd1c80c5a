/*
 * Gson type token that captures a non-null Any for generic deserialization.
 */
package genesis.nebula.core.config.source.source

import com.google.gson.reflect.TypeToken

class GetAsJsonObjectTypeToken: TypeToken<Any>()
