/*
 * Chooses which banner action the router takes and recomputes the choice on each
 * BannerRefreshEvent and on onDestroy. The choice is made only while
 * orderScreenManager.isPlaying(), in priority order: the offer banner, then the horoscope trial
 * button, then the lifetime upsale based on trial timing. onStart files the event subscription
 * under this presenter in StickyEventBus.subscriptions, and onStop releases it through
 * unsubscribe(this).
 */
package unnamed

import java.util.concurrent.TimeUnit
import io.reactivex.disposables.CompositeDisposable

class LifetimeUpsalePresenter(lifetimeUpsaleService: Flaggable) : LifecycleCallbacks {
    /**
     * Every lateinit field must be set before onStart, onDestroy or any event triggers
     * updateBanner, or access throws UninitializedPropertyAccessException.
     */
    lateinit var premiumUseCase: RepositoryHolder5

    lateinit var deepMonetizationUseCase: DeepMonetizationUseCase

    lateinit var config: RemoteConfig

    lateinit var orderScreenManager: PlaybackController
    lateinit var router: LifetimeUpsaleRouter

    val lifetimeUpsaleService = lifetimeUpsaleService

    override fun onDestroy() {
        updateBanner()
    }

    fun updateBanner() {
        if (orderScreenManager.isPlaying()) {

            val valid =
                if (config.premiumConfig.isOfferBannerEnabled) {
                    val duration = System.currentTimeMillis() - deepMonetizationUseCase.store.lastOfferTimeMillis()
                    // toDays truncates, so this needs at least two whole days: 47 hours gives 1
                    // (false), and 48 hours gives 2 (true).
                    val offerDurationExpired = TimeUnit.MILLISECONDS.toDays(duration) > 1
                    !premiumUseCase.hasData() && offerDurationExpired
                } else {
                    false
                }
            if (valid) {
                router.showLoading()
            } else {
                val horoscopeTrialButtonValid =
                    config.premiumConfig.horoscopeTrialButton?.let {
                        val isTrialAvailable =
                            deepMonetizationUseCase.store.isTrialAvailable(it.sticky)
                        !premiumUseCase.hasData() && !isTrialAvailable

                    }
                        ?: false

                when (horoscopeTrialButtonValid) {
                    true -> {
                        router.refreshContent()
                    }
                    false -> {
                        val duration = System.currentTimeMillis() - deepMonetizationUseCase.store.lastTrialTimeMillis()
                        val trialDurationExpired = TimeUnit.MILLISECONDS.toDays(duration) > 1
                        when {
                            // hideLoading is chosen when the service is off or the last trial was
                            // under two whole days ago. Otherwise clearContent is chosen.
                            !lifetimeUpsaleService.isEnabled() || !trialDurationExpired -> {
                                router.hideLoading()
                            }
                            else -> {
                                router.clearContent()
                            }
                        }
                    }
                }
            }
        }

    }


    override fun onStart() {
        val handler: (BannerRefreshEvent) -> Unit = {
            updateBanner()
        }
        val subscription = StickyEventBus.subject
            .ofType(BannerRefreshEvent::class.java)
            .subscribe(StickyEventBus.EventConsumer(handler))
        val subscriptions = StickyEventBus.subscriptions
        // Reuses this presenter's CompositeDisposable if one exists, so repeated starts add to one
        // group that unsubscribe(this) can release.
        var group = subscriptions[this]
        if (group == null) {
            group = CompositeDisposable()
            subscriptions[this] = group
        }
        group.add(subscription)
    }

    override fun onStop() {
        StickyEventBus.unsubscribe(this)
    }
}
