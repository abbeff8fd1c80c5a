/*
 * Carries out ChatApi calls through use cases injected into lateinit fields, which must be set
 * before any call. It covers premium availability, removing a friend, fetching a profile feed and
 * looking up a zodiac sign entity. The Rx calls deliver their callbacks on the Android main thread
 * and return the Disposable so the caller can stop them.
 */
package unnamed

import genesis.nebula.data.entity.zodiac.ZodiacSignEntity
import genesis.nebula.model.horoscope.HoroscopeOwnerDTO
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class UseCaseGateway : ChatApi {

    lateinit var premiumUseCase: RepositoryHolder5

    lateinit var friendUseCase: FriendUseCase

    lateinit var zodiacSignUseCase: ZodiacSignUseCase

    lateinit var profileUseCase: ProfileFeedUseCase

    /**
     * Premium users see the screen without interstitials.
     */
    override fun isAvailable(): Boolean {
        // True exactly when the premium use case reports it has data.
        return premiumUseCase.hasData()
    }

    override fun removeMember(
        memberId: String,
        action: ShowErrorCallback,
        actionError: ShowSubscriptionErrorAction
    ): Disposable {
        // observeOn moves only the callbacks to the main thread; where removeFriend itself runs is
        // left to the repository.
        val single = friendUseCase.repository
            .removeFriend(memberId)
            .observeOn(AndroidSchedulers.mainThread())
        // The removed friend is dropped; action gets no argument.
        val observer = single.subscribe({ action.invoke() },
            { actionError.invoke() })
        return observer
    }

    override fun fetchMessages(
        owner: HoroscopeOwnerDTO,
        onSuccess: ChatDataHandler,
        onError: FetchErrorHandler
    ): Disposable {
        // Callbacks run on the main thread: the stored feed first, then the back end's.
        return profileUseCase.repository.fetchFeed(owner)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onSuccess(it) },
                { onError(it) }
            )
    }

    /**
     * Passes the use case's result straight through, including null when it has no entity for the
     * sign.
     */
    override fun getProfile(type: ZodiacSign2): ZodiacSignEntity? {
        return zodiacSignUseCase.getPlan(type)
    }
}
