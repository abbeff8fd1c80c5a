package genesis.nebula.data.source.database.api.model.horoscope

import com.google.gson.reflect.TypeToken
import genesis.nebula.model.horoscope.DailyHoroscopeResponse

// Captures the generic type for Gson deserialization.
class DailyHoroscopeConverterToObjectToken : TypeToken<DailyHoroscopeResponse>()
