/*
 * TypeToken that keeps List<ReadingTabTitleEntity>'s element type visible to Gson at runtime.
 */
package ob.co.data.source.preferences

import com.google.gson.reflect.TypeToken
import ob.co.data.entity.readings.ReadingTabTitleEntity

class ReadingsTabTitleListTypeToken : TypeToken<List<ReadingTabTitleEntity>>()
