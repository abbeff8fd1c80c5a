/*
 * Captures Any? as a Gson runtime type through this TypeToken subclass.
 */
package ob.co.data.extention

import com.google.gson.reflect.TypeToken

internal class GsonFromJsonWithLoggingTypeToken : TypeToken<Any?>()
