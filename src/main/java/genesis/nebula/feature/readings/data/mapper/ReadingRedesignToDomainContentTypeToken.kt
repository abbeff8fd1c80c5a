/*
 * Subclassing Gson's TypeToken records ReadingRedesignContent as a runtime type for Gson parsing.
 */
package genesis.nebula.feature.readings.data.mapper

import com.google.gson.reflect.TypeToken
import unnamed.ReadingRedesignContent

internal class ReadingRedesignToDomainContentTypeToken : TypeToken<ReadingRedesignContent>()
