/*
 * Subclassing TypeToken lets Gson capture the type Any at runtime.
 */
package genesis.nebula.data.extention

import com.google.gson.reflect.TypeToken

class SharedPreferencesGetObjectTypeToken : TypeToken<Any>()
