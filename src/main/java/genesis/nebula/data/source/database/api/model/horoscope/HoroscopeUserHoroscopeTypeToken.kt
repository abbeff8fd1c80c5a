/*
 * Captures UserHoroscopeEntity as a TypeToken so Gson can parse into it.
 */
package genesis.nebula.data.source.database.api.model.horoscope

import com.google.gson.reflect.TypeToken

import genesis.nebula.data.entity.horoscope.UserHoroscopeEntity

class HoroscopeUserHoroscopeTypeToken : TypeToken<UserHoroscopeEntity>()
