/*
 * Gson TypeToken subclass that captures NatalChartResponse as a runtime Type for parsing.
 */
package ob.co.data.source.database.api.model.horoscope

import com.google.gson.reflect.TypeToken
import ob.co.model.birthchart.NatalChartResponse

class NatalChartConverterTypeToken : TypeToken<NatalChartResponse>()
