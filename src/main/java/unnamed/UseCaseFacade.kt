package unnamed

import android.content.Context
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import genesis.nebula.module.common.model.zodiac.ZodiacSignType

/**
 * Every lateinit field must be set before any member is called, or access throws.
 */
class UseCaseFacade : ScreenState3 {
    lateinit var userUseCase: UserInteractor
    lateinit var premiumUseCase: RepositoryHolder5
    lateinit var zodiacSignUseCase: ZodiacSignUseCase
    lateinit var balanceUseCase: SubscriptionInteractor
    lateinit var friendUseCase: FriendUseCase
    lateinit var configUseCase: RoomStore

    lateinit var horoscopeUseCase: HoroscopeRepositories
    lateinit var astrologerChatUseCase: HoroscopeFacade

    lateinit var context: Context

    override fun isEnabled(): Boolean {
        // True only with a logged-in user and notifications allowed for this context.
        return userUseCase.isLoggedIn() && AppUtilities.areNotificationsEnabled(context)
    }

    override fun isVisible(): Boolean = premiumUseCase.hasData()

    override val count: Int
        get() {
            return astrologerChatUseCase.count
        }

    override fun createItem(listener: FreeQuestionToggle): Disposable {
        // Each emitted value reaches the listener on AndroidSchedulers.mainThread().
        return astrologerChatUseCase.horoscopeRepository.observeEnabled()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { listener.invoke(it) } as Disposable
    }

    override fun createSection(
        query: HoroscopeQuery,
        onSuccess: (List<DetailsPresenter13>) -> Unit,
        onError: (Throwable) -> Unit,
    ): Presenter<*> {
        val useCase = horoscopeUseCase
        val request = query.toRequest()
        // HoroscopeCacheAction sees the unmapped result before HoroscopeMapper, and has already
        // run if mapping then throws.
        return useCase.repository.getHoroscopes(request)
            .doOnSuccess(HoroscopeCacheAction(useCase))
            .map(HoroscopeMapper(useCase))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSuccess.invoke(it) }, { onError.invoke(it) }) as Presenter<*>
    }

    override fun isReady(): Boolean = horoscopeUseCase.repository.isLoaded()

    override fun createFooter(
        onSuccess: (List<DetailsPresenter13>) -> Unit,
        onError: (Throwable) -> Unit,
    ): Presenter<*> {
        // Results are passed through unmapped, unlike createSection.
        return userUseCase.userRepository.getFriends()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSuccess.invoke(it) }, { onError.invoke(it) }) as Presenter<*>
    }

    override val progress: Float
        get() = balanceUseCase.repository.progress

    override val tags: HashSet<String>
        get() = horoscopeUseCase.repository.getTags()

    override fun hasTag(tag: String): Boolean {
        return horoscopeUseCase.repository.hasTag(tag)
    }

    override fun reset() {
        // Only turns the enabled flag off; other repositories keep their state.
        astrologerChatUseCase.horoscopeRepository.setEnabled(false)
    }

    override fun refresh() {
        horoscopeUseCase.repository.clearLoadedFlag()
    }

    override val isLoading: Boolean
        get() {
            return userUseCase.isLoading()
        }

    override fun resolve(type: ZodiacSignType): ZodiacSignInfo {
        return zodiacSignUseCase.resolve(type)
    }

    override fun createBanner(onSuccess: (Zodiac) -> Unit): Disposable {
        val directFriendsFlow = friendUseCase.repository.getDirectFriends()
        val observable = directFriendsFlow.observeOn(AndroidSchedulers.mainThread())
        // Errors go to FriendsErrorHandler; onSuccess only gets values.
        // Subscription starts here; the returned Disposable is that subscription.
        return observable.subscribe({ onSuccess.invoke(it) }, FriendsErrorHandler)
    }

    override val zodiacSignType: ZodiacSignType
        get() = userUseCase.userRepository.getZodiacSignType()
}
