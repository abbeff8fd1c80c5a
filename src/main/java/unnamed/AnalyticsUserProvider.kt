/*
 * Connects the user and funnel use cases to the UserProvider contract: it streams user state to a
 * callback on the Android main thread, clears funnel storage and reads the user id. Both use cases
 * are lateinit and must be set before any method runs.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class AnalyticsUserProvider : UserProvider {

    lateinit var userUseCase: UserInteractor

    lateinit var funnelUseCase: FunnelUseCase

    override fun observeUserState(callback: BooleanCallback): Disposable {
        val userState = userUseCase.userRepository
            .observeUser()
            .observeOn(AndroidSchedulers.mainThread())
        // Delivery continues until the caller disposes the returned Disposable.
        return userState.subscribe(CallbackConsumer(1, callback))
    }

    override fun clearFunnel() {
        funnelUseCase.funnelStorage.clear()
    }

    override fun getUserId(): String? = userUseCase.getUserId()
}
