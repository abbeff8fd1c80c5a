package unnamed

import io.reactivex.disposables.Disposable

/**
 * saveToken and bindData return nothing, while the two requests each yield a Disposable.
 */
interface SubscriptionApi {
    fun saveToken(token: String)
    fun fetchProfile(data: AstrologerOfferData): Disposable
    fun sendMessages(messages: List<String>, handler: DetailsListHandler): Disposable
    fun bindData(type: FreeReportType)
}
