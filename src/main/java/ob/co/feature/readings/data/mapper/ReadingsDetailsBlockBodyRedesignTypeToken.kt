/*
 * Subclassing TypeToken captures ReadingsDetailsBlockBodyRedesign as a runtime type for Gson
 * conversion calls.
 */
package ob.co.feature.readings.data.mapper

import com.google.gson.reflect.TypeToken
import ob.co.model.contentblock.ReadingsDetailsBlockBodyRedesign

public class ReadingsDetailsBlockBodyRedesignTypeToken : TypeToken<ReadingsDetailsBlockBodyRedesign>()
