/*
 * Gson TypeToken subclass; its superclass type argument, Any?, is the captured type.
 */
package ob.co.data.extention

import com.google.gson.reflect.TypeToken

internal class GsonFromJsonTypeToken2 : TypeToken<Any?>()
