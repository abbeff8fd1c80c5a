/*
 * TypeToken that keeps List<ReadingEntity>'s element type visible to Gson at runtime.
 */
package ob.co.data.source.preferences

import com.google.gson.reflect.TypeToken
import ob.co.data.entity.readings.ReadingEntity

class ReadingsTabReadingListTypeToken : TypeToken<List<ReadingEntity>>()
