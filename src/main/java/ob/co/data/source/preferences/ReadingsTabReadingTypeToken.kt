/*
 * Gson TypeToken subclass that captures a single ReadingEntity as a runtime Type.
 */
package ob.co.data.source.preferences

import com.google.gson.reflect.TypeToken
import ob.co.data.entity.readings.ReadingEntity

class ReadingsTabReadingTypeToken : TypeToken<ReadingEntity>()
