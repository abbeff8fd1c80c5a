/*
 * TypeToken that keeps List<ZodiacSignEntity>'s element type visible to Gson at runtime.
 */
package ob.co.data.source.disk

import com.google.gson.reflect.TypeToken
import ob.co.data.entity.zodiac.ZodiacSignEntity

class ZodiacSignDiskListTypeToken : TypeToken<List<ZodiacSignEntity>>()
