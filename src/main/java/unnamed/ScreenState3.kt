/*
 * Contract for reading and updating screen state: notifications, premium status, free questions,
 * balance, horoscopes, zodiac, tags and shown pages. It also covers refreshing and subscribing to
 * updates and data loads.
 */
package unnamed

import java.util.HashSet
import io.reactivex.disposables.Disposable
import genesis.nebula.model.horoscope.HoroscopeInfoDTO
import genesis.nebula.model.horoscope.HoroscopeOwnerDTO

interface ScreenState3 {

    fun areNotificationsEnabled(): Boolean
    fun isPremium(): Boolean
    fun freeQuestionsLeft(): Int
    fun getHoroscope(event: Zodiac): ZodiacHoroscope?
    fun isUpsaleEnabled(): Boolean
    fun getUserZodiac(): Zodiac?
    fun getBalance(): Float
    fun hasTag(tag: String): Boolean
    fun getShownPages(): HashSet<String>
    fun getHeaderState(): Boolean
    fun refresh()
    fun onPaidTabShown()
    /**
     * Each subscribing method returns an RxJava Disposable owned by the caller, who disposes it to
     * stop further callbacks.
     */
    fun observeUpdates(toggle: FreeQuestionToggle): Disposable
    fun requestHoroscope(outcomeRecorder: HoroscopeOwnerDTO, action: (HoroscopeInfoDTO) -> Unit, handler: (Throwable) -> Unit): Disposable
    fun loadMembers(members: (UserProfileData) -> Unit, consumer: (Throwable) -> Unit): Disposable

    /** Records a page as shown. */
    fun addShownPage(key: String)
}
