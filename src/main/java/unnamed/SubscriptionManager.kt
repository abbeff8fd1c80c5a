/*
 * Tracks subscription state and pushes premium, trial and free-question attributes to analytics.
 * track reports the screen, reloads the user's subscriptions, sets the attributes, and on success
 * posts a sticky event on the main thread. setScreen stores the screen first and tracks only when
 * a user id is known. updates and sessionState return Singles that do nothing until the caller
 * subscribes, and they refresh item state only when purchaseStore holds an active purchase.
 */
package unnamed

import android.util.Log
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single

/**
 * Менеджер для работы с подпиской.
 *
 */
internal class SubscriptionManager(
    private val userSessionStore: UserIdProvider,
    private val purchaseStore: RepositoryHolder5,
    private val analytics: RoomStore,
    val eventLogger: AnalyticsService,
    private val remoteConfig: RepositoryHolder,
    private val settingsProvider: RemoteConfig,
) : ChatTracker {

    override fun track(
        userId: String,
        screen: String,
    ) {
        purchaseStore.repository.track(userId, screen)
            .flatMap {
                // Because loadUserSubscription turns its own errors into Unit, only a failure of
                // the track call reaches LogErrorAction. On success the attributes are set twice,
                // once in loadUserSubscription and again below.
                loadUserSubscription(userId)
            }
            .doOnSuccess {
                logSubscriptionEvents()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResetAnalyticsAction, LogErrorAction)
    }

    /**
     * On error the attributes are still set from current purchase data, and the error is passed on
     * to the subscriber.
     */
    override fun sessionState() = analytics.getRoom("checkPurchasedSubscriptionsAsync")
        .flatMap { updates() }
        .doOnError { logSubscriptionEvents() }

    override fun setScreen(screen: String) {
        purchaseStore.repository.setScreen(screen)
        // Without a user id, the screen is stored but nothing is tracked.
        userSessionStore.getUserId()?.let { track(it, screen) }
    }

    override fun updates(): Single<Unit> {
        // For example, hasData true with no active purchase falls to Single.just(Unit), the same
        // result as hasData false.
        return when (purchaseStore.hasData()) {
            true -> purchaseStore
                .repository
                .getActivePurchase()
                ?.let { remoteConfig.repository.getItemState(it) }
                ?: Single.just(Unit)
            false -> Single.just(Unit)
        }
    }

    private fun loadUserSubscription(userId: String) = purchaseStore.repository
        .getSubscriptions(userId)
        .doOnSuccess {
            logSubscriptionEvents()
        }
        .map { Unit }
        .onErrorReturn { Unit }

    private fun logSubscriptionEvents() {
        eventLogger.setAttribute(
            AttributeSource.PremiumStatus(
                isPremium = purchaseStore.hasData()
            )
        )
        // Free questions count as active only when there is purchase data and the remote flag is
        // on; either one false gives false.
        val freeQuestionEnabled = settingsProvider.premiumConfig.isFreeQuestionEnabled
        eventLogger.setAttribute(
            AttributeSource.FreeQuestionActive(
                isActive = purchaseStore.hasData() && freeQuestionEnabled
            )
        )
        // These two attributes go only to the Iterable provider, while the two above use the
        // default call with no provider list.
        eventLogger.setAttribute(
            MetadataProvider.PremiumMetadata(
                isPremium = purchaseStore.hasData()
            ),
            listOf(
                AnalyticsProvider.Iterable
            )
        )
        eventLogger.setAttribute(
            MetadataProvider.TrialMetadata(
                wasTrial = purchaseStore.repository.isTrial()
            ),
            listOf(
                AnalyticsProvider.Iterable
            )
        )
    }

    private object ResetAnalyticsAction : (Unit) -> Unit {
        override fun invoke(value: Unit) {
            // Posted only after track succeeds, and it reaches subscribers as a sticky event.
            StickyEventBus.postEvent(DefaultHolder2.instance)
        }
    }

    private object LogErrorAction : (Throwable) -> Unit {
        override fun invoke(value: Throwable) {
            Log.e("SubscriptionManager", value.message, value)
        }
    }
}
