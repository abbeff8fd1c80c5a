/*
 * Subclasses Gson's TypeToken so the Any? type argument is captured.
 */
package ob.co.data.extention

import com.google.gson.reflect.TypeToken

internal class GsonFromJsonNotNullTypeToken1 : TypeToken<Any?>()
