/*
 * Subclassing Gson's TypeToken records ReadingsDetailsBlockBodyRedesign as a runtime type for Gson
 * parsing.
 */
package genesis.nebula.feature.readings.data.mapper

import com.google.gson.reflect.TypeToken
import genesis.nebula.model.contentblock.ReadingsDetailsBlockBodyRedesign

internal class ReadingRedesignToDomainReadingsTypeToken : TypeToken<ReadingsDetailsBlockBodyRedesign>()
