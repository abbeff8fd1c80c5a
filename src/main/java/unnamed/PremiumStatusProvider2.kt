/*
 * Answers session questions from two injected use cases and turns user-update observation into an
 * Rx subscription. Both lateinit fields must be assigned before any member is used, or access
 * throws.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class PremiumStatusProvider2 : UserSession2 {
    lateinit var premiumUseCase: RepositoryHolder5

    lateinit var userUseCase: UserInteractor

    override val isLoggedIn: Boolean
        get() = premiumUseCase.hasData()

    override val isOnboarded: Boolean
        get() = userUseCase.hasUserData()

    override val isPremium: Boolean
        get() = userUseCase.userRepository.getEmail() != null

    override fun isVerified(): Boolean = userUseCase.isLoggedIn()

    override fun getUserId(): String? = userUseCase.getUserId()

    override fun createRequest(
        onSuccess: RestartAppAction,
        onError: ErrorAlertHandler
    ): Disposable {
        val user = userUseCase.userRepository.observeUserUpdates()
        val request = user.observeOn(AndroidSchedulers.mainThread())
        // Each user update calls onSuccess on the main thread, and an error calls onError and ends
        // the stream. The caller owns the returned Disposable.
        val observer = request.subscribe({ onSuccess.invoke() },
            { onError.invoke(it) },)
        return observer
    }
}
