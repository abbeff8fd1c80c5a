package unnamed

import genesis.nebula.data.source.database.api.model.horoscope.HoroscopeOrm
import io.reactivex.Single

/**
 * The horoscope table: stores an owner's horoscope row, and fetches or removes it by the owner's
 * id.
 */
interface HoroscopeTableDao {
    fun setConfig(config: HoroscopeOrm)
    fun fetchChat(id: String): Single<List<HoroscopeOrm>>
    fun removeChat(id: String)
}
