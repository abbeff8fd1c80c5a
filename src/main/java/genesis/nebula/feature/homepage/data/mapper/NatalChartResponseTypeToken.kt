/*
 * Captures NatalChartResponse as a Gson TypeToken for type-based parsing.
 */
package genesis.nebula.feature.homepage.data.mapper

import com.google.gson.reflect.TypeToken
import genesis.nebula.model.birthchart.NatalChartResponse

class NatalChartResponseTypeToken : TypeToken<NatalChartResponse>()
