/*
 * Captures Any through TypeToken subclassing so Gson can read the type.
 */
package genesis.nebula.data.extention

import com.google.gson.reflect.TypeToken

class GsonFromJsonType1 : TypeToken<Any>()
