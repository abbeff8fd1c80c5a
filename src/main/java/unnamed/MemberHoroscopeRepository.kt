package unnamed

import genesis.nebula.data.entity.horoscope.UserHoroscopeEntity
import genesis.nebula.model.horoscope.HoroscopeInfoDTO
import genesis.nebula.model.horoscope.HoroscopeOwnerDTO
import genesis.nebula.model.horoscope.UserHoroscopeDTO
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The horoscopes of the app's members (the user, friends, zodiac signs), cached on the device, and
 * the horoscope screen's stored flags: the free question view and the next year's "new" label.
 */
interface MemberHoroscopeRepository {

    /** The owner's horoscopes: the cached ones of today first, then the back end's. */
    fun getHoroscope(owner: HoroscopeOwnerDTO): Flowable<HoroscopeInfoDTO>

    /** The owner's horoscopes from the back end, stored in the cache on arrival. */
    fun loadRemoteHoroscope(owner: HoroscopeOwnerDTO): Single<List<UserHoroscopeDTO>>

    fun isFreeQuestionViewVisible(): Boolean

    fun observeFreeQuestionViewVisible(): Observable<Boolean>

    fun setFreeQuestionViewVisible(visible: Boolean)

    fun hideNextYearNewLabel()

    fun isNextYearNewLabelShown(): Boolean

    /** Records a page as shown; false when it was shown before. */
    fun addToCache(id: String): Boolean

    fun getCachedIds(): HashSet<String>
}
