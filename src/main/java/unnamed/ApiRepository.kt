package unnamed

interface ApiRepository : BaseContract {
    fun fetchProfile(name: String): n82<*>
    fun setName(name: String)
    fun getSettings(): Settings
    fun getId(): String
    fun getToken(): String
    fun getFavoriteIds(): List<String>
    fun fetchReport(reportId: String): n82<*>
    fun fetchSummary(reportId: String): n82<*>
    /**
     * Payment request built from trial availability, payment id and period; returns an n82 like
     * the fetch calls.
     */
    fun requestPayment(
        priceValue: Boolean,
        isTrialAvailable: Boolean,
        paymentId: String,
        period: SearchParams
    ): n82<*>
}
