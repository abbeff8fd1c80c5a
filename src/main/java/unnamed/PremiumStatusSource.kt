/*
 * Refreshes premium status for a string pair through the injected use case's repository and
 * delivers the result on the main thread.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class PremiumStatusSource : PremiumStatusProvider {

    /**
     * This must be assigned before loadPremiumStatus is called, because reading an unset lateinit
     * throws UninitializedPropertyAccessException.
     */
    lateinit var premiumUseCase: RepositoryHolder5

    override fun loadPremiumStatus(pair: StringPair): Disposable {
        val request = premiumUseCase.repository.refreshPremium(Feedback(pair.first, pair.second))
        // Deliver the result on the main thread
        return request.observeOn(AndroidSchedulers.mainThread()).toChatFlow()
    }
}
