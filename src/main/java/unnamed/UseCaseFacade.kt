package unnamed

import android.content.Context
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Collections
import genesis.nebula.model.horoscope.HoroscopeInfoDTO
import genesis.nebula.model.horoscope.HoroscopeOwnerDTO
import genesis.nebula.model.horoscope.HoroscopeType
import genesis.nebula.model.feed.ArticleTextDTO

/**
 * Every lateinit field must be set before any member is called, or access throws.
 */
class UseCaseFacade : ScreenState3 {
    lateinit var userUseCase: UserAccountRepository
    lateinit var premiumUseCase: RepositoryHolder5
    lateinit var balanceUseCase: SubscriptionInteractor
    lateinit var friendUseCase: ChatRoomApi
    lateinit var configUseCase: RoomStore

    lateinit var horoscopeUseCase: HoroscopeRepositories
    lateinit var astrologerChatUseCase: HoroscopeFacade

    lateinit var context: Context

    /** The horoscopes last loaded for each owner, by owner id. */
    private val loaded: MutableMap<String, HoroscopeInfoDTO> = Collections.synchronizedMap(HashMap<String, HoroscopeInfoDTO>())

    override fun areNotificationsEnabled(): Boolean {
        // True only with a logged-in user and notifications allowed for this context.
        return userUseCase.isLoggedIn() && unnamed.areNotificationsEnabled(context)
    }

    override fun isPremium(): Boolean = premiumUseCase.hasData()

    override fun freeQuestionsLeft(): Int {
            return astrologerChatUseCase.getCount()
        }

    override fun observeUpdates(listener: FreeQuestionToggle): Disposable {
        // Each emitted value reaches the listener on AndroidSchedulers.mainThread().
        return astrologerChatUseCase.horoscopeRepository.observeFreeQuestionViewVisible()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { listener.invoke(it) }
    }

    override fun requestHoroscope(
        query: HoroscopeOwnerDTO,
        onSuccess: (HoroscopeInfoDTO) -> Unit,
        onError: (Throwable) -> Unit,
    ): Disposable {
        val useCase = horoscopeUseCase
        val request = query
        // The cached horoscope comes first when there is one, then the back end's; each is kept
        // as the owner's last loaded horoscope before it reaches onSuccess.
        return useCase.horoscopeRepository.getHoroscope(request)
            .subscribeOn(Schedulers.io())
            .doOnNext { loaded[request.id] = it }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSuccess.invoke(it) }, { onError.invoke(it) })
    }

    override fun getHeaderState(): Boolean = userUseCase.isLoggedIn()

    override fun loadMembers(
        onSuccess: (UserProfileData) -> Unit,
        onError: (Throwable) -> Unit,
    ): Disposable {
        // The stored user first, then the friends the user added.
        return friendUseCase.getAllFriends()
            .map { friends -> UserProfileData(listOfNotNull(userUseCase.getUser()?.toMember(true)) + friends.map { it.user.toMember(false) }) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSuccess.invoke(it) }, { onError.invoke(it) })
    }

    override fun getBalance(): Float = balanceUseCase.currentState()?.amount ?: 0f

    override fun getShownPages(): HashSet<String> = horoscopeUseCase.horoscopeRepository.getCachedIds()

    override fun hasTag(tag: String): Boolean {
        return horoscopeUseCase.horoscopeRepository.getCachedIds().contains(tag)
    }

    override fun onPaidTabShown() {
        // Only the next year's "new" label goes; other repositories keep their state.
        horoscopeUseCase.horoscopeRepository.hideNextYearNewLabel()
    }

    override fun refresh() {
        // The facade's loaded horoscopes are dropped, so the next request loads them anew.
        loaded.clear()
    }

    override fun addShownPage(key: String) {
        horoscopeUseCase.horoscopeRepository.addToCache(key)
    }

    override fun isUpsaleEnabled(): Boolean {
            return !isPremium()
        }

    override fun getHoroscope(type: Zodiac): ZodiacHoroscope? {
        // The sign's today text, from the horoscope last loaded for that sign.
        val today = loaded[type.name.lowercase()]?.horoscope?.firstOrNull()?.zodiacHoroscope?.horoscopes
            ?.firstOrNull { it.type == HoroscopeType.TODAY } ?: return null
        return ZodiacHoroscope(today.feed.items.filterIsInstance<ArticleTextDTO>().joinToString("\n") { it.text.orEmpty() })
    }

    override fun getUserZodiac(): Zodiac? =
        userUseCase.getUser()?.zodiacSignType?.let { Zodiac.valueOf(it.name) }
}
