/*
 * TypeToken that keeps List<ReadingChallengeEntity>'s element type visible to Gson at runtime.
 */
package ob.co.data.source.preferences

import com.google.gson.reflect.TypeToken
import ob.co.data.entity.readings.ReadingChallengeEntity

class ReadingsTabChallengeListTypeToken : TypeToken<List<ReadingChallengeEntity>>()
