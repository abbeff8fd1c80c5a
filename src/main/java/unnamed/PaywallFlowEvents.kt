package unnamed

/*
 * The paywalls' bus events (see BasePaywallPresenter, which posts them, and the premium host's
 * presenter, which reads the special offer's).
 */

/** A special offer's purchase started: whether the paywall is hard, and whether it was bought. */
class SpecialOfferEvent(val first: Boolean, val second: Boolean)

/** A paywall closed after its flow ended. */
object PaywallClosedEvent

/** A paywall opened by a flow ended: whether premium was bought, and the flow it goes back to. */
class PaywallFinishEvent(val isPurchased: Boolean, val flow: FlowType?)

/** The flows a paywall is opened from that want its end back. */
enum class FlowType { COMPATIBILITY }

/** What a user does on a paywall, as its analytics names it. */
sealed class PaywallActionEvent : Named {
    /** The retry of a paywall's error card. */
    object RetryClicked : PaywallActionEvent() {
        override val name: String
            get() = "paywall_retry_tap"
    }
}
