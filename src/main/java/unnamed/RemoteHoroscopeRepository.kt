/*
 * Requests a member's horoscope from the API with one period entry per HoroscopeTypeEntity
 * constant, then maps each reply through a UserHoroscopeMapper built for that profile.
 */
package unnamed

import genesis.nebula.data.entity.horoscope.HoroscopeOwnerEntity
import genesis.nebula.data.entity.horoscope.HoroscopeTypeEntity
import java.util.LinkedHashMap

class RemoteHoroscopeRepository {

    lateinit var api: NebulaApi

    companion object {
        @JvmStatic
        fun buildPeriodsMap(): LinkedHashMap<String, String> {
            val map = linkedMapOf<String, String>()
            // Keys follow enum order; for example the first constant becomes "periods[0]" with its
            // lowercase name as the value.
            HoroscopeTypeEntity.values().forEachIndexed { index, periodType ->
                map["periods[$index]"] = periodType.name.lowercase()
            }
            return map
        }
    }

    fun loadHoroscope(profile: HoroscopeOwnerEntity) = api.getMemberHoroscope(profile.id, buildPeriodsMap()).let { single ->
        val mapper = UserHoroscopeMapper(profile)
        single.map { mapper.invoke(it) }
    }
}
