/*
 * Captures the full generic type List<HoroscopeDTO>, which Gson needs to rebuild a typed list.
 */
package genesis.nebula.data.source.database.api.model.horoscope

import com.google.gson.reflect.TypeToken
import genesis.nebula.model.horoscope.HoroscopeDTO

class HoroscopeListTypeToken : TypeToken<List<HoroscopeDTO>>() {
}
