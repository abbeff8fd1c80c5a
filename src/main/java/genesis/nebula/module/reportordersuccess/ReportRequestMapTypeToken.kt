/*
 * Captures the generic type Map<String, Any> for Gson, which would otherwise lose it to erasure.
 */
package genesis.nebula.module.reportordersuccess

import com.google.gson.reflect.TypeToken

class ReportRequestMapTypeToken : TypeToken<Map<String, Any>>()
