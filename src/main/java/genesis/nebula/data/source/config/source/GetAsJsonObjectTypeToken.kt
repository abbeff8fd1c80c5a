/*
 * Subclassing Gson's TypeToken captures the type Any for reflection.
 */
package genesis.nebula.data.source.config.source

import com.google.gson.reflect.TypeToken

class GetAsJsonObjectTypeToken : TypeToken<Any>()
