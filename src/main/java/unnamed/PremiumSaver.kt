/*
 * Merges a PremiumEntity into the in-memory premium flags, then persists the whole entity as JSON
 * under the WebPremium preference key.
 */
package unnamed

import com.google.gson.Gson
import genesis.nebula.data.entity.premium.PremiumEntity
import kotlin.jvm.internal.Lambda

// Updates the cached premium state and stores the entity in preferences
class PremiumSaver(
    val host: PremiumRepositoryImpl
) : Lambda<Unit>(1), (PremiumEntity) -> Unit {
    override fun invoke(p1: PremiumEntity) {
        // Premium is sticky: an entity with premium false never clears a cached true.
        host.cache.isPremium = host.cache.isPremium || p1.premium
        host.cache.isAutoRenewEnabled = p1.isAutoRenewsEnabled
        host.cache.wasTrial = !p1.wasTrialList.isNullOrEmpty()
        val preferences = host.preferences
        val serialized = Gson().toJson(p1)
        // commit() writes synchronously, blocking the calling thread until the write finishes.
        preferences.sharedPreferences.edit()
            .putString("WebPremium", serialized)
            .commit()
    }
}
