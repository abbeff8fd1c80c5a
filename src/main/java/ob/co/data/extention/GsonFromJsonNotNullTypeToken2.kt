/*
 * Captures the Any? type argument through a Gson TypeToken subclass.
 */
package ob.co.data.extention

import com.google.gson.reflect.TypeToken

internal class GsonFromJsonNotNullTypeToken2 : TypeToken<Any?>()
