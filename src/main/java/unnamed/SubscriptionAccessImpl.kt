/*
 * Answers partner and compatibility queries by reading through injected use cases, and builds
 * reactive chains for the report and invitation requests. Every lateinit dependency must be
 * assigned before the method that reads it runs, or Kotlin throws
 * UninitializedPropertyAccessException. Each chain adds a success side effect and an error
 * callback, drops the emitted value with ignoreElement, and subscribes. It returns the Disposable
 * the caller keeps to cancel the request.
 */
package unnamed

import genesis.nebula.model.remotedata.CompatibilityInvitedPartner
import io.reactivex.disposables.Disposable
import genesis.nebula.model.user.User

class SubscriptionAccessImpl : CompatibilityContract {

    lateinit var userUseCase: UserInteractor

    lateinit var purchaseUseCase: RepositoryHolder

    lateinit var premiumUseCase: RepositoryHolder5

    lateinit var profileUseCase: ProfileInteractor

    lateinit var chatUseCase: ChatInteractor

    lateinit var funnelUseCase: UserFunnelUseCase

    lateinit var subscriptionUseCase: SubscriptionInteractor

    lateinit var userManager: PaymentService

    lateinit var reviewUseCase: FeedInteractor

    override fun hasPartner(): Boolean {
        // Partner presence is read from premiumUseCase, the id from purchaseUseCase, and
        // clearPartner clears premiumUseCase's repository.
        return premiumUseCase.hasData()
    }

    override fun getUserId() = userUseCase.getUserId()

    override fun getPartnerId() = purchaseUseCase.repository.getPartnerId()


    override fun isPartnerInvited(): Boolean {
        val state = funnelUseCase.repository.getFunnel()
        // Only the funnel value OpenTarget.Chat counts as invited. Any other value, including
        // null, gives false.
        return state == OpenTarget.Chat
    }

    override fun clearPartner() {
        premiumUseCase.repository.clear()
    }

    override fun createCompatibilityReport(
        user: User,
        partner: User,
        tz: String,
        onSuccess: ReportSuccessCallback,
        onError: ReportErrorCallback
    ): Disposable {
        // doOnError sits before transform, so it sees failures from the request and its success
        // side effect. The value is then discarded, and the subscriber wrapping onSuccess runs on
        // completion.
        val request = userManager.requestOrder(user, partner, tz)
        val consumed = request.doOnSuccess(CallbackAdapter(2, CompatibilityLambda(this)))
        val handled = consumed.doOnError(ErrorCallbackAdapter(0, ReportErrorLambda(onError)))
        val mapped = handled.transform(MapperAdapter(16, ReportResultLambda.instance))
        val completable = mapped.ignoreElement()
        return completable.subscribe(CallbackHolder(1, onSuccess))
    }

    override fun createInvitation(
        tz: String,
        user: User,
        partner: CompatibilityInvitedPartner,
        onSuccess: InvitationSuccessCallback,
        onError: InvitationErrorCallback
    ): Disposable {
        // Here doOnError sits after map, so onError sees failures from the request, the balance
        // side effect and the partner mapping alike.
        val request = userManager.priceInDollars(tz, user)
        val refreshed = request.doOnSuccess(CallbackAdapter(0, BalanceRefreshAction(this)))
        val transformed = refreshed.map(TransformAdapter(24, CompatibilityPartnerLambda(partner, this)))
        val handled = transformed.doOnError(CallbackAdapter(1, ErrorHandlerLambda(onError)))
        val completable = handled.ignoreElement()
        return completable.subscribe(CallbackHolder(0, onSuccess))
    }
}
