package unnamed

import io.reactivex.disposables.Disposable

/**
 * What the settings menu asks of the user's state (PremiumStatusProvider2 answers from the premium
 * and user use cases), and the request that deletes the account.
 */
interface UserSession2 {
    val isLoggedIn: Boolean
    val isOnboarded: Boolean
    val isPremium: Boolean

    fun isVerified(): Boolean

    fun getUserId(): String?

    /** Deletes the account; onSuccess or onError runs on the main thread. */
    fun createRequest(onSuccess: RestartAppAction, onError: ErrorAlertHandler): Disposable
}
