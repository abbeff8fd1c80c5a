package genesis.nebula.data.source.database.api.model.horoscope

import com.google.gson.reflect.TypeToken
import genesis.nebula.model.contentblock.ContentBlock

// Captures the generic list type for Gson deserialization.
class HoroscopeContentBlocksConverterToListToken : TypeToken<List<ContentBlock>>()
