/*
 * Decides whether to show a winback picture offer. On first load it cancels any pending request
 * and fetches subscriptions with a ten-second timeout, then checks eligibility on the main thread.
 * On later loads it checks at once. timerSubscription holds the single in-flight request and is
 * disposed before each new one.
 */
package unnamed

import genesis.nebula.model.monetization.map
import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class PicturePremiumOffer(
    private val sourceStore: UserInteractor,
    val repository: RepositoryHolder5,
    private val config: RemoteConfig,
    private val interactor: CanNavigateView,
) : PicturePremiumOfferTrigger {

    private var timerSubscription: Disposable? = null

    override fun invoke(wasFirstLoading: Boolean): Boolean {
        if (wasFirstLoading) {
            timerSubscription?.dispose()
            timerSubscription = null
            // With no user id nothing is requested and false is returned.
            val userId = sourceStore.getUserId() ?: return false
            val statusRequest = repository.repository.getSubscriptions(userId)
                .timeout(10L, TimeUnit.SECONDS)
            // Errors, including the timeout, go to an empty handler, so the check simply never
            // runs.
            val observer = statusRequest
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ showOfferIfEligible() }, { })
            timerSubscription = observer
            // True here means a check was scheduled, not that the offer was shown.
            return true
        } else {
            return showOfferIfEligible()
        }
    }

    fun showOfferIfEligible(): Boolean {
        repository.repository.getPremiumStatus()?.let { premium ->
            if (premium.isNeedWinback) {
                val pageConfig = config.winbackConfig.config
                val timerConfig = config.winbackConfig.config
                // When timeInSeconds is null, the page is built with a null timer.
                val timer = timerConfig.timeInSeconds?.let { seconds ->
                    DynamicOfferState.WithoutTimer(seconds, timerConfig.timerFormat?.map())
                }
                val options = pageConfig.createPictureOfferPage(timer)
                if (interactor.canNavigate(options)) {
                    timerSubscription?.dispose()
                    timerSubscription = null
                    // Navigation was already accepted, so true is returned even when there is no
                    // user id.
                    val userId = sourceStore.getUserId() ?: return true
                    val offerRequest = repository.repository.markWinBackShown().flatMap(OfferExpirationCheck(this, userId))
                        .retry(OfferRetryHandler)
                    timerSubscription = offerRequest.observeOn(AndroidSchedulers.mainThread()).subscribe({ }, { })
                    return true
                }
            }
        }
        return false
    }
}
