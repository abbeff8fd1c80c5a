/*
 * Gson type token that keeps the Map<String, Any> type information, which erasure would otherwise
 * drop.
 */
package ob.co.module.readings.defaults.details.personalized

import com.google.gson.reflect.TypeToken

class ReadingBirthChartReportMapTypeToken : TypeToken<Map<String, Any>>()
