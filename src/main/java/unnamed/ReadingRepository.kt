package unnamed

import io.reactivex.Observable
import io.reactivex.Single
import genesis.nebula.model.feed.FeedItemDTO

interface ReadingRepository {

    fun getHistory(): List<CompatibilityReport>
    fun findSpread(spreadId: String): Single<Unit>
    fun findSign(signId: String): Single<CompatibilityDetailReport>
    fun loadSpreadImage(spreadId: String): CompatibilityReport?
    fun loadCardImage(cardId: String): CompatibilityReport?

    /**
     * Loading, saving, fetching and removal return Single results. History, profile and
     * settings return directly.
     */
    fun loadReading(sessionData: PartnerInfo): Single<CompatibilityReport>
    fun saveAnswer(id: String, positiveAnswer: String): Single<Unit>
    fun reset()

    fun getUserProfile(): Observable<List<CompatibilityReport>>
    fun fetchCard(cardId: String): Single<List<FeedItemDTO>>
    fun removeItem(id: String): Single<CompatibilityReport>
    fun clearCache()

    /** Removes the report on the server, then from the reports kept in memory. */
    fun deleteReport(id: String): Single<Unit>

    fun getSettings(): Single<List<CompatibilityReport>>
    fun isReady(): Boolean
    fun hasSubscription(): Boolean
}
