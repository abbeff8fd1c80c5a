/*
 * Subclasses Gson's TypeToken so the ReadingRedesignDto type can be passed where a Type is needed.
 */
package ob.co.feature.readings.data.mapper

import com.google.gson.reflect.TypeToken
import unnamed.ReadingRedesignDto

class ToDomainTypeToken : TypeToken<ReadingRedesignDto>()
