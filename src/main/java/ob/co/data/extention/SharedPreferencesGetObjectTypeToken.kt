/*
 * TypeToken subclass holding Any? as the runtime type for Gson.
 */
package ob.co.data.extention

import com.google.gson.reflect.TypeToken

internal class SharedPreferencesGetObjectTypeToken : TypeToken<Any?>()
