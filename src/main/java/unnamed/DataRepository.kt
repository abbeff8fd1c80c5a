package unnamed

import genesis.nebula.data.entity.premium.PremiumEntity
import io.reactivex.Single

/**
 * The premium repository, as its callers use it (the premium use case RepositoryHolder5, the
 * premium service SubscriptionManager and the billing manager): the premium flag, the trial flag,
 * the server's premium entity, and the Play purchase in force.
 */
interface DataRepository {

    /** Whether the user is premium, as last known in memory. */
    fun hasData(): Boolean

    /** Whether the user ever had a trial. */
    fun isTrial(): Boolean

    /** The last premium entity the server sent, as stored in preferences. */
    fun getPremiumStatus(): PremiumEntity?

    fun getActivePurchase(): PurchaseInfo?

    fun save(purchase: PurchaseInfo)

    fun setAutoRenew(enabled: Boolean)

    /** Whether the subscription's auto-renewal is off (as set by setAutoRenew). */
    fun isSuppressed(): Boolean

    /** Sets the premium flag from the purchases Play reports. */
    fun update(isPremium: Boolean)

    /** Keeps the web premium token a deep link brings. */
    fun setScreen(token: String)

    /** Sends the web premium token for the user to the server. */
    fun track(userId: String, token: String): Single<Unit>

    /** Loads the user's premium status from the server and caches it. */
    fun getSubscriptions(userId: String): Single<PremiumEntity>

    /** Whether the first-launch paywall was shown already (it is shown once per install). */
    fun isFirstLaunchShown(): Boolean

    fun setFirstLaunchShown()

    /** Tells the server that the win-back page was shown to the user. */
    fun markWinBackShown(): Single<Unit>
}
