/*
 * TypeToken for NatalChartResponse, letting Gson read or write that type through a Type value.
 */
package genesis.nebula.data.source.database.api.model.horoscope

import com.google.gson.reflect.TypeToken

import genesis.nebula.model.birthchart.NatalChartResponse

class NatalChartResponseType : TypeToken<NatalChartResponse>()
