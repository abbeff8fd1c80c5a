/*
 * Handles the result of an order status check for a chat get-funds action along one of three
 * paths. With a payment store attached it opens the purchase for that store's order through
 * reportAnalytic; with a payment config it shows an error dialog; otherwise, for an order that has
 * both a label and a payload, it refreshes the payment repository, shows a toast with the amount
 * and logs a price event and a purchase event.
 */
package unnamed

import genesis.nebula.R

class GetFundsClickHandler(
    private val presenter: ChatFlowCoordinator,
    private val priceSettings: BalanceState,
) : Function1<OrderStatusState, Unit> {
    override fun invoke(it: OrderStatusState) {
        val stripeOrderStatus = it.orderStatus
        val anotherProduct = stripeOrderStatus.paymentStore
        // The checks are ordered: a payment store wins over a config, and the third path runs only
        // when both are null.
        if (anotherProduct != null) {
            val anotherOrder = anotherProduct.order
            val isActive = priceSettings.isActive
            presenter.reportAnalytic.openPurchase(LinkType(anotherOrder.id, anotherProduct.url, 2131952287, ChatBalancePaymentType.Recurrent, true, isActive = isActive), AddContextSource.ChatPage(AddContextSource.ChatPage.ChatPageContext.SingleClickRecurrent))
        } else {
            val config = stripeOrderStatus.paymentConfig
            if (config != null) {
                // The message falls back from subtitle to the first entry of messages to a string
                // resource, a space and the title; for example a null subtitle with empty messages
                // gives that last form.
                val message = config.subtitle ?: config.messages.getOrNull(0) ?: "${presenter.activity.getString(2131951851)} ${config.title}"
                val title = presenter.activity.getString(R.string.alert_oops_title)
                presenter.showErrorDialog(title, message)
            } else {
                // Without a label or a payload this path does nothing.
                stripeOrderStatus.order.label?.let { label ->
                    val recurrentData: Float? = priceSettings.priceOptions.bonusMultiplier
                    stripeOrderStatus.order.payload?.let { payload ->
                        presenter.paymentUseCase.repository.refresh()
                        val paymentAmount = payload.amount
                        val text = presenter.activity.getString(2131952282, DBUtil.formatAmount(paymentAmount, presenter.config.multiplier()))
                        // The toast offset is a tenth of the screen size's y, rounded; for example
                        // 2000 gives 200.
                        DimensionUtils.showToast(presenter.activity, text, MathUtils.roundToInt(ResourceUtils.getScreenSize(presenter.activity, false).y * 0.1f))
                        val purchaseSource = PurchaseSource.PaymentSource(ChatBalancePaymentType.Recurrent)
                        val openParams = SessionParams(AddContextSource.ChatPage(AddContextSource.ChatPage.ChatPageContext.SingleClickRecurrent), purchaseSource, ScreenKey.ChatPopupScreen(if (recurrentData == null) ScreenKey.ChatPopupScreen.PopupType.ChatGetFundsPopup else ScreenKey.ChatPopupScreen.PopupType.ChatGetFundsPopupWithOptions))
                        // gap and minWidth both take the payment amount.
                        val gap = paymentAmount
                        val minWidth = paymentAmount
                        val maxWidth = recurrentData ?: 1.0f
                        // style is null when no exchange data is available.
                        val style = presenter.exchangeDataUseCase.getExchangeData()?.let { data ->
                            DimensionUtils.toPaymentParams(DimensionUtils.toAnalyticsParams(data))
                        }
                        val av = AnimationParams(openParams, gap = gap, minWidth = minWidth, style = style, maxWidth = maxWidth)
                        ResourceUtils.logPriceEvent(presenter.analyticsService, av)
                        val analytics = presenter.analyticsService
                        val confirmEventKey = PurchaseKind.Payment
                        val context2 = AddContextSource.ChatPage(AddContextSource.ChatPage.ChatPageContext.SingleClickRecurrent)
                        val screenKey2 = ScreenKey.ChatPopupScreen(if (recurrentData == null) ScreenKey.ChatPopupScreen.PopupType.ChatGetFundsPopup else ScreenKey.ChatPopupScreen.PopupType.ChatGetFundsPopupWithOptions)
                        // Read again for the purchase event; with none, that event gets null
                        // params.
                        val exchangeData = presenter.exchangeDataUseCase.getExchangeData()
                        DBUtil.trackPurchase(analytics, label, confirmEventKey, context2, screenKey2, exchangeData?.let { data -> DimensionUtils.toAnalyticsParams(data) })
                    }
                }
            }
        }
    }
}
