/*
 * Describes a list of NextYearHoroscopeBlock values to Gson, because a plain List type loses its
 * element type at runtime.
 */
package genesis.nebula.data.source.database.api.model.horoscope

import com.google.gson.reflect.TypeToken
import genesis.nebula.model.horoscope.NextYearHoroscopeBlock

class NextYearBlocksListType : TypeToken<List<NextYearHoroscopeBlock>>()
