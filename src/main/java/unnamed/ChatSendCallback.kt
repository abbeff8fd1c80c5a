/*
 * Handles the result of starting a chat. It reports the new chat id, builds the chat screen data
 * from the session and an optional payment, and emits a purchase event. It then runs and clears
 * any deferred action held by the presenter. Both events go through the presenter's optional state
 * listener, so they are dropped while no listener is set.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ChatSendCallback(
    private val viewModel: AstrologerChatPresenter
) : Lambda<Unit>(1), Function1<Pair<ChatSession, PaymentResult?>, Unit> {

    override fun invoke(data: Pair<ChatSession, PaymentResult?>) {
        val (message, payment) = data

        // The id event goes out before the purchase event, so listeners see the chat id first.
        viewModel.stateListener?.invoke(PaywallEvents.Event.IdEvent(message.id))

        val astrologer = message.astrologer
        val astrologerChatOffers = astrologer.menuItems.map { EntityMappers.mapMenuItem(it) }

        // supplyType here and the payment payload below are both null when the session came
        // without a payment.
        val chatData = AstrologerChatData(
            chatId = message.id,
            astrologerId = astrologer.astrologerId,
            astrologerName = astrologer.astrologerName,
            astrologerAvatar = astrologer.astrologerAvatar,
            presenceStatus = astrologer.presenceStatus?.let { EntityMappers.mapPresenceStatus(it) },
            supplyType = payment?.supplyType,
            menuItems = astrologerChatOffers,
            pageIndex = message.pageIndex,
            messageCount = viewModel.astrologerChatUseCase.getCount(),
            sortOrder = astrologer.sortOrder
        )

        viewModel.stateListener?.invoke(
            PaywallEvents.Event.PurchaseEvent(
                chatData,
                message.status?.pageCursor,
                payment?.let { EntityMappers.mapPayment(it, viewModel.config.settings()) })
        )

        val pendingAction = viewModel.pendingAction
        pendingAction?.invoke()
        // Clearing after the call means the deferred action runs once, and any action stored
        // during that call is discarded as well.
        viewModel.pendingAction = null
    }
}
