package unnamed

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import java.util.concurrent.TimeUnit

/**
 * A checkout's order as the payment service reports it: its id once it is paid (none while it is
 * unpaid), its status, and what it was paid in.
 */
class IdentifiedTypedItem(val orderId: String?, val status: PaymentOrderStatusType, val paymentDetails: PaymentDetails?) {
    class PaymentDetails(val currency: String)
}

/** An order's status answer, under the name the redirect's mapper reads it by. */
typealias ListResponseMapper = IdentifiedTypedItem

/** The page an order's payment continues on. */
class OrderLink(val url: String)

/** How many times a checkout's order status has been asked. */
class AttemptCounter(var count: Int = 0)

/** The last status a checkout's order had. */
class StatusTracker(var status: PaymentOrderStatusType? = null)

private const val MAX_ATTEMPTS = 10

private val StatusTracker.isFinal get() = status == PaymentOrderStatusType.Approved || status == PaymentOrderStatusType.Declined

/** The order's status, as the redirect's result carries it (no payment summary comes with it). */
class ValueMapper2(private val paymentUseCase: PaymentUseCase, private val label: String?) : Function<Any, SingleSource<OrderStatusState>> {
    override fun apply(bundle: Any): SingleSource<OrderStatusState> = Single.just(OrderStatusState(bundle as OrderBundle, null))
}

/** Lets an answer through once the order's status is final, or when no more attempts are left. */
class OrderStatusFilter(private val attempts: AttemptCounter, private val tracker: StatusTracker) : Predicate<OrderStatusState> {
    override fun test(state: OrderStatusState): Boolean {
        attempts.count++
        tracker.status = state.orderStatus.order.status
        return tracker.isFinal || attempts.count >= MAX_ATTEMPTS
    }
}

/** Asks again a second later while the order is still in progress. */
class RepeatTrigger(private val attempts: AttemptCounter, private val tracker: StatusTracker) :
    Function<Observable<Any>, ObservableSource<*>> {
    override fun apply(completions: Observable<Any>): ObservableSource<*> =
        completions.takeWhile { !tracker.isFinal && attempts.count < MAX_ATTEMPTS }.delay(1, TimeUnit.SECONDS)
}

/** Stops asking once an answer went through. */
class StopCondition(private val attempts: AttemptCounter, private val tracker: StatusTracker) : Predicate<OrderStatusState> {
    override fun test(state: OrderStatusState): Boolean = tracker.isFinal || attempts.count >= MAX_ATTEMPTS
}
