/*
 * TypeToken that keeps List<ReadingQuizEntity>'s element type visible to Gson at runtime.
 */
package ob.co.data.source.preferences

import com.google.gson.reflect.TypeToken
import ob.co.data.entity.readings.ReadingQuizEntity

class ReadingsTabQuizListTypeToken : TypeToken<List<ReadingQuizEntity>>()
