/*
 * Subclass whose supertype gives Gson the DailyHoroscopeResponse type to deserialize.
 */
package ob.co.feature.homepage.data.mapper

import com.google.gson.reflect.TypeToken
import ob.co.model.horoscope.DailyHoroscopeResponse

internal class DailyHoroscopeResponseToken : TypeToken<DailyHoroscopeResponse>()
