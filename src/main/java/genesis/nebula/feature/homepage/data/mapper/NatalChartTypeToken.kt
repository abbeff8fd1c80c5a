/*
 * TypeToken subclass that gives Gson the NatalChart type at runtime.
 */
package genesis.nebula.feature.homepage.data.mapper

import com.google.gson.reflect.TypeToken
import genesis.nebula.model.birthchart.NatalChart

class NatalChartTypeToken : TypeToken<NatalChart>()
