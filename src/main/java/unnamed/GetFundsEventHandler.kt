/*
 * Handles a get-funds event from the chat. It first logs a funds analytics event for a
 * single-click recurrent chat popup. It then builds a chat-balance product from the event's amount
 * and checkout state, creates and confirms a payment, and maps the result. The outcome goes to the
 * success or error callback on the main thread. The subscription joins the coordinator's
 * disposables, so it is released along with them.
 */
package unnamed

import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.jvm.internal.Lambda

class GetFundsEventHandler(private val owner: ChatFlowCoordinator) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val event = value as GetFundsEvent
        val coordinator = owner
        val disposables = coordinator.disposables
        val analytics = coordinator.analyticsService()
        val pageContext = ChatPageParams.ChatPage.ChatPageContext.SingleClickRecurrent
        val chatPage = ChatPageParams.ChatPage(pageContext)
        val paymentMethod = PaymentMethod.Recurrent
        val paymentSource = PurchaseSource.PaymentSource(paymentMethod)
        val amounts = event.amounts
        // A null first amount selects the plain get-funds popup, and a present one selects the
        // popup with options.
        val popupType = if (amounts.first == null) PopupScreen.ChatPopupScreen.PopupType.ChatGetFundsPopup else PopupScreen.ChatPopupScreen.PopupType.ChatGetFundsPopupWithOptions
        val popupScreen = PopupScreen.ChatPopupScreen(popupType)
        val sessionParams = SessionParams(chatPage, paymentSource, popupScreen)
        val amount = amounts.second
        val amountValue = amount.toFloat()
        // The multiplier defaults to 1; for amounts (null, 10) the event logs amount 10.0 with
        // multiplier 1.0.
        val multiplier = amounts.first ?: 1f
        val exchangeDataUseCase = coordinator.exchangeDataUseCase
        val exchangeData = exchangeDataUseCase.exchangeData()
        // Exchange data is optional; without it the event is logged with a null exchange.
        val exchange = if (exchangeData != null) ViewUtils.toAnalyticsExchange(ViewUtils.toExchangeRate(exchangeData)) else null
        val eventParams = FundEventParams(sessionParams, amountValue, exchange = exchange, multiplier = multiplier)
        AppHelpers.logEventWithParams(analytics, eventParams)
        val productAmount = amount.toFloat()
        val checkoutState = event.checkoutState
        // The checkout's payment method is parsed and then converted to a payment type for the
        // product.
        val product = FundsProducts.create(
            productAmount,
            checkoutState.currency,
            TransactionType.ChatBalance,
            PaymentTypeMapper.toPaymentType(PaymentTypeMapper.parse(checkoutState.paymentMethod))
        )
        val paymentUseCase = coordinator.paymentUseCase
        val payment = paymentUseCase.repository.createPayment(product)
        val confirmed = payment
            .flatMap(FunctionAdapter(3, PaymentConfirmation(paymentUseCase, null)))
            .timeout(5L, TimeUnit.SECONDS)
        val mapped = confirmed.flatMap(LambdaAdapter(8, FundsPaymentMapper(coordinator, event)))
        val observed = mapped.observeOn(AndroidSchedulers.mainThread())
        val onSuccess = ConsumerAdapter(4, FundsPaymentSuccess(coordinator, event))
        val onError = LambdaAdapter(15, FundsPaymentError(coordinator))
        val observer = observed.subscribe(onSuccess, onError)
        disposables.add(observer)
    }
}
