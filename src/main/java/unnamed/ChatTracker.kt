package unnamed

import io.reactivex.Single

/**
 * The premium service (SubscriptionManager): checks the purchases Play holds, sends a web premium
 * token, and refreshes the premium status.
 */
interface ChatTracker {
    fun track(userId: String, screen: String)

    fun sessionState(): Single<Unit>

    fun setScreen(screen: String)

    fun updates(): Single<Unit>
}
