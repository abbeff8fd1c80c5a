/*
 * Stores exchange analytic params together with the time they were saved.
 */
package unnamed

import genesis.nebula.data.entity.astrologer.chat.ExchangeAnalyticParamsEntity
import java.util.Date

class AnalyticsCache {
    var savedAt: Date? = null
    var params: ExchangeAnalyticParamsEntity? = null

    fun isFresh(): Boolean {
        val savedAt = savedAt
        // Fresh only when saved less than 18,000,000 ms (five hours) before Clock.now().
        return savedAt != null && (Clock.now() - savedAt.time) < 5L * 60 * 60 * 1000
    }
}
