package unnamed

import io.reactivex.disposables.Disposable

/**
 * The feed's interactor: results and errors go to the NebulatalkFeedResultListener given to attach.
 */
interface ApiRepository {
    fun attach(value: Any?)
    fun fetchProfile(name: String): Disposable
    fun setName(name: String)
    fun getSettings(): Disposable
    fun getId(): String
    fun getToken(): String?
    fun getFavoriteIds(): List<String>?
    fun fetchReport(reportId: String): Disposable
    fun fetchSummary(reportId: String): Disposable
    /**
     * A feed page: priceValue resets the list, isTrialAvailable shows loading, paymentId is the
     * post to scroll to, and period the page asked for; returns a Disposable like the fetch calls.
     */
    fun requestPayment(
        priceValue: Boolean,
        isTrialAvailable: Boolean,
        paymentId: String?,
        period: SearchParams
    ): Disposable
}
