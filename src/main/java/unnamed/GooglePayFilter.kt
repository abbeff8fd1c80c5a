/*
 * Predicate that matches only Google Pay methods, and matches nothing when skipGooglePay is true.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class GooglePayFilter(val skipGooglePay: Boolean) : Lambda<Boolean>(1), Function1<PaymentMethod3, Boolean> {

    override fun invoke(item: PaymentMethod3): Boolean {
        return if (!skipGooglePay) item.paymentMethod == PaymentMethod.GooglePay else false
    }
}
