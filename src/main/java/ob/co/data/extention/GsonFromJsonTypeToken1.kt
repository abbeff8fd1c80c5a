/*
 * A TypeToken subclass whose supertype records Any? for Gson's reflection.
 */
package ob.co.data.extention

import com.google.gson.reflect.TypeToken

internal class GsonFromJsonTypeToken1 : TypeToken<Any?>()
