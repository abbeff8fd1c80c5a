package unnamed

import genesis.nebula.module.astrologer.balance.purchase.provider.payment.model.PaymentAutoRefillSettings
import io.reactivex.Single

/**
 * The payment repository: card and PayPal orders, recurring orders and their status, the saved
 * payment methods (cached ones first), the recurring-order counter, and the auto-refill settings
 * (loaded, switched on or off, saved). PaymentRepository implements it under this name; the file
 * ChatRepository6.kt holds the local-rooms repository. The order and methods calls hand back
 * CreatedPaymentOrder, PaymentOrderStatus and a list of TokenizedMethod; the settings calls
 * PaymentAutoRefillSettings.
 */
interface ChatRepository6 {
    fun updateRoom(zl: PaymentOrder): Single<*>
    fun saveRoom(zl: PaymentOrder): Single<*>
    fun observeRooms(): Single<*>
    fun getCurrentRoom(): Single<*>
    fun setLoading(z: Boolean): Single<*>
    fun getLocalRooms(): Single<*>
    fun getRoomById(s: String): Single<*>
    fun getRoomCount(): Int
    fun clearRooms()
    fun getRoomByType(settings: PaymentAutoRefillSettings): Single<*>

    /** A card or PayPal order for the product, paid on the page its url opens. */
    fun purchase(product: CheckoutProduct): Single<CreatedPaymentOrder>

    /** An order's status, its id given only once it is paid. */
    fun getOrderStatus(orderId: String): Single<IdentifiedTypedItem>
}
