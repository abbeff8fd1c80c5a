package unnamed

import androidx.core.content.edit
import genesis.nebula.data.entity.premium.PremiumEntity
import genesis.nebula.data.source.preferences.PremiumPreferences
import io.reactivex.Single

/**
 * The premium repository: the premium state lives in memory (cache), the server's premium entity
 * in preferences under "WebPremium" (PremiumSaver). The premium flag is sticky: the server can
 * only switch it on, and Play can clear it only for a user the server has not made premium.
 */
class PremiumRepositoryImpl : DataRepository {

    lateinit var remote: PremiumRemoteSource

    lateinit var preferences: PremiumPreferences

    val cache = Cache()

    class Cache {
        var isPremium = false
        var isAutoRenewEnabled = false
        var wasTrial = false
        var activePurchase: PurchaseInfo? = null
    }

    override fun hasData() = cache.isPremium

    override fun isTrial() = cache.wasTrial

    override fun getPremiumStatus() = preferences.getPremium()

    override fun getActivePurchase() = cache.activePurchase

    override fun save(purchase: PurchaseInfo) {
        cache.activePurchase = purchase
    }

    override fun setAutoRenew(enabled: Boolean) {
        cache.isAutoRenewEnabled = enabled
    }

    override fun isSuppressed() = !cache.isAutoRenewEnabled

    override fun update(isPremium: Boolean) {
        cache.isPremium = isPremium || getPremiumStatus()?.premium == true
    }

    override fun setScreen(token: String) {
        preferences.sharedPreferences.edit(commit = true) { putString("webPremiumToken", token) }
    }

    override fun track(userId: String, token: String): Single<Unit> =
        remote.api.updatePremiumWeb(userId, mapOf("token" to token)).doOnSuccess(ClearWebTokenAction(this))

    override fun getSubscriptions(userId: String): Single<PremiumEntity> =
        remote.api.getUserPremium(userId)
            .map(PremiumMapper::invoke)
            .doOnSuccess(PremiumSaver(this))
            .doOnError(PremiumStatusUpdater(this)::invoke)

    override fun isFirstLaunchShown() = preferences.sharedPreferences.getBoolean("firstLaunchShown", false)

    override fun setFirstLaunchShown() {
        preferences.sharedPreferences.edit { putBoolean("firstLaunchShown", true) }
    }

    override fun markWinBackShown(): Single<Unit> = remote.api.markWinBackShown()
}
