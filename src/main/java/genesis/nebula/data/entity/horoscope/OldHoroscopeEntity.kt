/*
 * Wraps one zodiac horoscope that Gson reads from the me_horoscopes JSON key.
 */
package genesis.nebula.data.entity.horoscope

import com.google.gson.annotations.SerializedName

class OldHoroscopeEntity(@SerializedName("me_horoscopes") val horoscopes: ZodiacHoroscopeEntity)
