/*
 * Handles payment redirect deep links by their path. A success callback reports Loading, then
 * polls the order status: results are mapped, moved to the main thread, filtered, re-subscribed by
 * RepeatTrigger and ended by StopCondition. A fail callback parses the URI query and reports an
 * Error with the recommended user message. Subscriptions are held in disposables, which dismiss
 * disposes.
 */
package unnamed

import java.util.HashMap
import java.util.regex.Matcher
import java.util.regex.Pattern
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers

class PaymentRedirectHandler : DeepLinkHandler {

	val disposables = CompositeDisposable()

	lateinit var config: RemoteConfig
	lateinit var paymentUseCase: PaymentUseCase
	lateinit var exchangeDataUseCase: ExchangeUseCase
	lateinit var analyticsService: AnalyticsService

	override fun dismiss() {
		disposables.dispose()
	}

	override fun handle(data: DeepLinkHandler.DeepLinkData) {
		// Links without a path resolve nothing.
		val path = data.uri.path ?: return
		when {
			path.contains(PATH_CALL_BACK_SUCCESS, false) -> {
				val paymentDeepLink = data.linkType
				val orderId = paymentDeepLink.orderId

				// A state resolves Success only when it has an order ID, otherwise Failure; with
				// payment data, a balance screen open is also logged.
				val onSuccess = { state: OrderStatusState ->
					state.orderStatus.order.orderId?.let {
						data.onResolved(DeepLinkResult.Success(state))
						state.payment?.let { order ->
							val openParams = SessionParams(
								primary = data.parameters,
								secondary = PurchaseSource.PaymentSource(data.linkType.type),
								tertiary = ScreenKey.BalanceScreen(DesignType.Web)
							)
							val params = AnimationParams(
								openParams = openParams,
								gap = order.totalAmount,
								minWidth = order.amount,
								title = state.orderStatus.order.paymentDetails?.currency,
								style =
								null
							)
							analyticsService.logScreenOpen(params.openParams)
						}

						AnalyticsHelper.trackPurchase(
							analyticsService,
							it,
							PurchaseKind.Payment,
							data.parameters,
							ScreenKey.BalanceScreen(DesignType.Web),
							exchangeDataUseCase.getTriggerInfo()
						)
					} ?: data.onResolved(DeepLinkResult.Failure)
				}

				val onError = { _: Throwable -> data.onResolved(DeepLinkResult.Failure) }

				// One counter and tracker are shared by the filter, repeat and stop operators, so
				// all of them see the same attempts and status across repeats.
				val attemptCounter = AttemptCounter()
				val statusTracker = StatusTracker()

				val disposable = paymentUseCase.repository.getOrderStatus(orderId)
					.map(StateMapper)
					.flatMap(ValueMapper2(
						paymentUseCase,
						paymentDeepLink.label
					))
					.observeOn(AndroidSchedulers.mainThread())
					.filter(OrderStatusFilter(attemptCounter, statusTracker))
					.toObservable()
					.repeatWhen(RepeatTrigger(attemptCounter, statusTracker))
					.takeUntil(StopCondition(attemptCounter, statusTracker))
					.subscribe(onSuccess, onError)

				data.onResolved(DeepLinkResult.Loading)
				// Holding the subscription lets dismiss stop the polling.
				disposables.add(disposable)
			}
			path.contains(PATH_CALL_BACK_FAIL, false) -> {
				//Failed Payment
				val tag = PaymentRedirectHandler::class.java.simpleName

				val params: HashMap<String?, String?>? = data.uri?.query?.run {
					// Matches key=value pairs; keys exclude & and =, values may be empty and stay
					// URL-encoded, so a=1&b= gives {a=1, b=}.
					val matcher: Matcher = Pattern.compile("([^&=]+)=([^&]*)").matcher(this)
					val map = HashMap<String?, String?>()
					while (matcher.find()) {
						val key = matcher.group(1) ?: continue
						val value = matcher.group(2) ?: continue
						map[key] = value
					}
					map
				}

				val errMessage: String? = params?.get("recommended_message_for_user")
				// A missing query or key puts the text "null" into the message.
				data.onResolved(DeepLinkResult.Error("$tag handleRedirect $errMessage"))
			}
		}
	}

	private companion object {
		const val PATH_CALL_BACK_SUCCESS = "solid/callback/success"
		const val PATH_CALL_BACK_FAIL = "solid/callback/fail"
	}

}
