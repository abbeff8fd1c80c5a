/*
 * Subclass whose supertype gives Gson the NatalChartResponse type to deserialize.
 */
package ob.co.feature.homepage.data.mapper

import com.google.gson.reflect.TypeToken
import ob.co.model.birthchart.NatalChartResponse

internal class NatalChartResponseToken : TypeToken<NatalChartResponse>()
