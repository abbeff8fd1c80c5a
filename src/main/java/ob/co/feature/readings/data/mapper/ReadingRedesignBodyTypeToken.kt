/*
 * Subclassing TypeToken captures ReadingRedesignBody so Gson can resolve it at runtime.
 */
package ob.co.feature.readings.data.mapper

import com.google.gson.reflect.TypeToken
import unnamed.ReadingRedesignBody

public class ReadingRedesignBodyTypeToken : TypeToken<ReadingRedesignBody>()
