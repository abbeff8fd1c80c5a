package unnamed

/**
 * Closed set of chat events; a when over it must cover every subclass. Events without data are
 * objects, compared by identity.
 */
sealed class ChatEvent {
    class Loaded(val data: ChatData?, val settings: ChatSettings?) : ChatEvent()
    class StatusChanged(val isActive: Boolean) : ChatEvent()
    object Closed : ChatEvent()
    class ChatOpened(val partner: ChatPartner?, val chatId: String) : ChatEvent()
    class TimerStarted(val chatId: String, val index: Int, val time: Long) : ChatEvent()
    class ProgressChanged(val index: Int, val progress: Float) : ChatEvent()
    class PaymentStarted(val index: Int, val payment: ChatPayment) : ChatEvent()
    object Reconnect : ChatEvent()
    class PaymentFinished(val index: Int, val payment: ChatPayment) : ChatEvent()
    class BalanceChanged(val amount: Float, val text: String?) : ChatEvent()
    class OfferReceived(val offer: ChatOffer?, val offerState: ChatOfferState?) : ChatEvent()
    class Error(val message: String) : ChatEvent()
    object Finished : ChatEvent()
}
