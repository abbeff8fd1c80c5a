package unnamed

import io.reactivex.Single

interface ReadingRepository {

    fun getHistory(): ArrayList<*>
    fun findSpread(spreadId: String): Single<*>
    fun findSign(signId: String): Single<*>
    fun loadSpreadImage(spreadId: String): FriendEntry
    fun loadCardImage(cardId: String): FriendEntry

    /**
     * Loading, saving, fetching and removal return Single results. History, profile and
     * settings return directly.
     */
    fun loadReading(sessionData: PartnerInfo): Single<*>
    fun saveAnswer(id: String, positiveAnswer: String): Single<*>
    fun reset()

    fun getUserProfile(): UserProfile
    fun fetchCard(cardId: String): Single<*>
    fun removeItem(id: String): Single<*>
    fun clearCache()

    fun getSettings(): Single<*>
    fun isReady(): Boolean
    fun hasSubscription(): Boolean
}
