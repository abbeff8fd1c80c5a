package genesis.nebula.feature.readings.data.mapper

import com.google.gson.reflect.TypeToken

import genesis.nebula.model.contentblock.ReadingsDetailsBlockBodyRedesign

/**
 * The subclass keeps the generic type, so Gson can read it at runtime.
 */
class ReadingsDetailsBlockBodyRedesignToken : TypeToken<ReadingsDetailsBlockBodyRedesign>()
