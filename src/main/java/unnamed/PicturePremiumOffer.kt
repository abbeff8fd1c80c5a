package unnamed

import genesis.nebula.model.monetization.map
import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers

class PicturePremiumOffer(
    private val sourceStore: UserInteractor,
    private val repository: RepositoryHolder5,
    private val config: RemoteConfig,
    private val interactor: CanNavigateView,
) : PicturePremiumOfferTrigger {

    private var timerSubscription: v93? = null

    /**
     * On first loading, this only restarts the premium status request and returns true when a user
     * id exists. Otherwise it checks the cached premium.
     */
    override fun invoke(wasFirstLoading: Boolean): Boolean {
        if (wasFirstLoading) {
            // Any pending subscription is disposed first, so at most one is held.
            timerSubscription?.dispose()
            timerSubscription = null
            val userId = sourceStore.getUserId() ?: return false
            val statusRequest = repository.repository.getPremiumStatus(userId)
                .g { it.e(10L, TimeUnit.SECONDS) }
            val observer = statusRequest
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CallbackAdapter2(this, 5))
            timerSubscription = observer
            return true
        } else {
            return showOfferIfEligible()
        }
    }

    fun showOfferIfEligible(): Boolean {
        repository.repository.getCachedPremium()?.let { premium ->
            if (premium.isActive) {
                val pageConfig = config.getWinbackConfig().config
                // Both page and timer settings come from the same config object.
                val timerConfig = config.getWinbackConfig().config
                // No countdown is built when timeInSeconds is absent.
                val timer = timerConfig.timeInSeconds?.let { seconds ->
                    PremiumTimer.Countdown(seconds.toLong(), timerConfig.timerFormat?.map())
                }
                val options = TimerDefaults.toPremiumModel(pageConfig, timer)
                if (interactor.openPicturePremium(options)) {
                    timerSubscription?.dispose()
                    timerSubscription = null
                    // An opened page counts as shown even without a user id. The offer request is
                    // then skipped.
                    val userId = sourceStore.getUserId() ?: return true
                    val offerRequest = repository.repository.getPremiumOffer().flatMap(OfferExpirationCheck(this, userId))
                        .g(OfferRetryHandler)
                    timerSubscription = offerRequest.observeOn(AndroidSchedulers.mainThread()).h()
                    return true
                }
            }
        }
        // Returned when premium is uncached, inactive, or the page did not open.
        return false
    }
}
