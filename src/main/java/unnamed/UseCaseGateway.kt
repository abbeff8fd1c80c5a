package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class UseCaseGateway : ChatApi {

    lateinit var premiumUseCase: PremiumUseCase

    lateinit var friendUseCase: FriendUseCase

    lateinit var zodiacSignUseCase: ZodiacSignUseCase

    lateinit var profileUseCase: RepositoryWrapper3

    /**
     * Chat counts as available only for premium users.
     */
    override fun isAvailable(): Boolean {
        return premiumUseCase.isPremium()
    }

    override fun subscribeChat(
        id: String,
        onSubscribed: ShowErrorCallback,
        onError: ShowSubscriptionErrorAction
    ): Disposable {
        // All lateinit use cases must be assigned before any call.
        val single = friendUseCase.repository
            .fetchChat(id)
            .observeOn(AndroidSchedulers.mainThread())
        // The fetched value is dropped; onSubscribed gets no argument.
        val observer = single.subscribe({ onSubscribed.invoke() },
            { onError.handle(it) })
        return observer
    }

    override fun fetchMessages(
        owner: OwnerLocale,
        onSuccess: ChatDataHandler,
        onError: ChatErrorHandler
    ): Presenter {
        // Callbacks run on the main thread. The subscribe result is cast to Presenter, which
        // throws if it is not one.
        return profileUseCase.repository.observeProfile(owner)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { onSuccess.handle(it) },
                { onError.handle(it) }
            ) as Presenter
    }

    override fun getProfile(type: Zodiac): UserProfile {
        return zodiacSignUseCase.getSign(type)
    }
}
