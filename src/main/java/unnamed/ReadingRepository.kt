package unnamed

interface ReadingRepository {

    fun getHistory(): ArrayList<*>
    fun findSpread(spreadId: String): s29<*>
    fun findSign(signId: String): s29<*>
    fun loadSpreadImage(spreadId: String): FriendEntry
    fun loadCardImage(cardId: String): FriendEntry

    /**
     * Loading, saving, fetching and removal return MappedSingle results. History, profile and
     * settings return directly.
     */
    fun loadReading(sessionData: PartnerInfo): MappedSingle<*>
    fun saveAnswer(id: String, positiveAnswer: String): MappedSingle<*>
    fun reset()

    fun getUserProfile(): UserProfile
    fun fetchCard(cardId: String): MappedSingle<*>
    fun removeItem(id: String): MappedSingle<*>
    fun clearCache()

    fun getSettings(): c39
    fun isReady(): Boolean
    fun hasSubscription(): Boolean
}
