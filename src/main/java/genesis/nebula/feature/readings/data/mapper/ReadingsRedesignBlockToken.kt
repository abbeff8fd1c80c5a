package genesis.nebula.feature.readings.data.mapper

import com.google.gson.reflect.TypeToken

import unnamed.ReadingsRedesignBlock

/**
 * The subclass keeps the generic type, so Gson can read it at runtime.
 */
class ReadingsRedesignBlockToken : TypeToken<ReadingsRedesignBlock>()
