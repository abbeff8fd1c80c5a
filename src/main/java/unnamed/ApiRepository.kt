package unnamed

import io.reactivex.disposables.Disposable

interface ApiRepository : BaseContract {
    fun fetchProfile(name: String): Disposable
    fun setName(name: String)
    fun getSettings(): Settings
    fun getId(): String
    fun getToken(): String
    fun getFavoriteIds(): List<String>
    fun fetchReport(reportId: String): Disposable
    fun fetchSummary(reportId: String): Disposable
    /**
     * Payment request built from trial availability, payment id and period; returns a Disposable
     * like the fetch calls.
     */
    fun requestPayment(
        priceValue: Boolean,
        isTrialAvailable: Boolean,
        paymentId: String,
        period: SearchParams
    ): Disposable
}
