/*
 * Models the events of a chat session as a sealed hierarchy, so a when over them can cover every
 * case without an else branch. Cases without data are singleton objects. Cases with data are plain
 * classes, not data classes, so two events with equal fields are still different objects.
 */
package unnamed

sealed class ChatEvent2 {
    class Loaded(val data: ChatData?, val settings: ChatSettings?) : ChatEvent2()
    class StatusChanged(val isActive: Boolean) : ChatEvent2()
    /**
     * As a singleton object, Closed can be matched by identity or by an is check.
     */
    object Closed : ChatEvent2()
    class ChatOpened(val partner: ChatPartner?, val chatId: String) : ChatEvent2()
    class TimerStarted(val chatId: String, val index: Int, val time: Long) : ChatEvent2()
    class ProgressChanged(val index: Int, val progress: Float) : ChatEvent2()
    class PaymentStarted(val index: Int, val payment: ChatPayment) : ChatEvent2()
    object Reconnect : ChatEvent2()
    class PaymentFinished(val index: Int, val payment: ChatPayment) : ChatEvent2()
    class BalanceChanged(val amount: Float, val text: String?) : ChatEvent2()
    class OfferReceived(val offer: ChatOffer?, val offerState: ChatOfferState?) : ChatEvent2()
    class Error(val message: String) : ChatEvent2()
    object Finished : ChatEvent2()
}
