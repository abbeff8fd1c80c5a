/*
 * Serves horoscopes for the user, a friend or a zodiac sign, and keeps horoscope screen flags in
 * shared preferences. getHoroscope emits the database entry first and then the remote result,
 * filters each through CachedHoroscopeMatcher, maps it for the owner and is subscribed on the io
 * scheduler. loadRemoteHoroscope chooses the API call by owner type and passes every successful
 * result to HoroscopeSaver before mapping it with UserHoroscopeListMapper. All lateinit fields
 * must be assigned before use, or access throws.
 */
package unnamed

import genesis.nebula.data.entity.horoscope.HoroscopeOwnerTypeEntity
import genesis.nebula.data.entity.horoscope.toEntity
import genesis.nebula.model.horoscope.HoroscopeOwnerDTO
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import io.reactivex.Observable

class HoroscopeRepositoryImpl : MemberHoroscopeRepository {

    lateinit var remote: RemoteHoroscopeRepository

    lateinit var cache: StringSetHolder

    lateinit var preferences: HoroscopeFreeQuestionPreferences

    lateinit var horoscopeDatabase: OfferScreenState

    lateinit var headerInfoDatabase: HeaderInfoDatabase

    // cached horoscope first, then the remote one
    override fun getHoroscope(owner: HoroscopeOwnerDTO) = Single.concat(
            horoscopeDatabase.dao.fetchChat(owner.id).map(HoroscopeEntityMapper),
            loadRemoteHoroscope(owner)
        )
        .filter(CachedHoroscopeMatcher(this, owner))
        .map(OwnerHoroscopeMapper(owner))
        .subscribeOn(Schedulers.io())

    override fun isFreeQuestionViewVisible(): Boolean =
        requirePreferences().sharedPreferences.getBoolean("horoscopeFreeQuestionViewVisibleKey", false)

    override fun observeFreeQuestionViewVisible(): Observable<Boolean> =
        requirePreferences().horoscopeFreeQuestionViewObservable

    override fun setFreeQuestionViewVisible(visible: Boolean) {
        val preferences = requirePreferences()
        // commit writes synchronously before the observable emits, so isFreeQuestionViewVisible
        // already returns the new value when subscribers react.
        preferences.sharedPreferences.edit().putBoolean("horoscopeFreeQuestionViewVisibleKey", visible).commit()
        preferences.horoscopeFreeQuestionViewObservable.onNext(visible)
    }

    fun requirePreferences(): HoroscopeFreeQuestionPreferences {
        return preferences
    }

    override fun hideNextYearNewLabel() {
        requirePreferences().sharedPreferences.edit().putBoolean("horoscopeNextYearNewLabelKey", false).commit()
    }

    /**
     * Defaults to true, so the label shows until hideNextYearNewLabel stores false.
     */
    override fun isNextYearNewLabelShown(): Boolean =
        requirePreferences().sharedPreferences.getBoolean("horoscopeNextYearNewLabelKey", true)


    override fun loadRemoteHoroscope(owner: HoroscopeOwnerDTO) = owner.toEntity().let { entity ->
        val horoscope = when (entity.ownerType) {
            HoroscopeOwnerTypeEntity.Me -> {
                val locale = entity.locale
                remote.api.getMyHoroscope(RemoteHoroscopeRepository.buildPeriodsMap()).map(LocaleHoroscopeMapper(locale))
            }
            HoroscopeOwnerTypeEntity.Friend -> remote.loadHoroscope(entity)
            HoroscopeOwnerTypeEntity.Zodiac -> remote.api.getZodiacHoroscopes(entity.id, RemoteHoroscopeRepository.buildPeriodsMap()).map(HoroscopeMapper(entity))
        }
        horoscope.doOnSuccess(HoroscopeSaver(this, owner)).map(UserHoroscopeListMapper)
    }

    /**
     * Returns false when the id is already in the set.
     */
    override fun addToCache(id: String): Boolean =
        cache.values.add(id)

    override fun getCachedIds(): HashSet<String> =
        cache.values
}
