/*
 * TypeToken for Map<String, Any>; Gson fills untyped values with defaults, numbers becoming
 * Double.
 */
package ob.co.data.source.preferences

import com.google.gson.reflect.TypeToken

class FunnelPreferencesMapTypeToken : TypeToken<Map<String, Any>>()
