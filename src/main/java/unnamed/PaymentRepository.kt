package unnamed

import androidx.core.content.edit
import genesis.nebula.data.entity.payment.googlepay.GooglePayDataEntity
import genesis.nebula.data.entity.payment.tokenizedmethodtype.TokenizedMethodTypeEntity
import genesis.nebula.data.entity.payment.map
import genesis.nebula.data.entity.payment.toEntity
import genesis.nebula.module.astrologer.balance.purchase.provider.payment.model.PaymentAutoRefillSettings
import genesis.nebula.module.astrologer.balance.purchase.provider.payment.model.TokenizedMethod
import genesis.nebula.data.source.preferences.UserPreferences
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class PaymentRepository : ChatRepository6 {

    lateinit var remote: PaymentRemote

    lateinit var preferences: SharedPreferencesHolder

    lateinit var cache: PaymentMethodsHolder

    /**
     * Each network call below subscribes on Schedulers.io() before its result is mapped.
     */
    override fun updateRoom(
        zl: PaymentOrder
    ): Single<*> =
        zl.map()
                .let {
                    // Only card and PayPal create an order here; GOOGLE throws
                    // IllegalStateException when updateRoom is called, before any Single is built.
                    when (it.methodType) {
                        TokenizedMethodTypeEntity.GooglePay -> error("GooglePay is invalid method type for this payment flow")
                        TokenizedMethodTypeEntity.GeneralCard -> remote.api().createCardOrder(it)
                        TokenizedMethodTypeEntity.GeneralPayPal -> remote.api().createPaypalOrder(it)
                    }
                }
                .subscribeOn(Schedulers.io())
                .map(PaymentOrderMapper)
                .map(CreatedPaymentOrderMapper)

    /**
     * Always goes to the recurring order endpoint, whatever the method type.
     */
    override fun saveRoom(zl: PaymentOrder): Single<*> =
        remote.api().createRecurringPaymentOrder(zl.map())
                .subscribeOn(Schedulers.io())
                .map(PaymentResponseMapper)
                .map(PaymentOrderStatusMapper)

    // Locally stored methods first, then the remote list; the first non-empty result wins
    override fun observeRooms(): Single<*> =
        Single.merge(
                Single.fromCallable { cache.paymentMethods }.map(TokenizedMethodListMapper),
                getLocalRooms())
                .filter(NonEmptyPaymentMethodsPredicate::invoke)
                .first(EmptyListHolder).map(ListCollector)

    override fun getCurrentRoom(): Single<*> =
        remote.api().getAutoRefillSettings()
                .subscribeOn(Schedulers.io())
                .map(AutoRefillSettingsMapper)
                .map(AutoRefillSettingsMapper4)

    /**
     * Sends a map with the single key "state" set to z.
     */
    override fun setLoading(z: Boolean): Single<*> =
        remote.api().enableAutoRefill(mapOf("state" to z))
                .subscribeOn(Schedulers.io())
                .map(AutoRefillEnableResponseMapper)
                .map(AutoRefillSettingsMapper3)

    /**
     * Each successful fetch also hands the mapped list to CacheListSetter.
     */
    override fun getLocalRooms(): Single<List<TokenizedMethod>> =
        remote.api().getPaymentMethods()
                .subscribeOn(Schedulers.io())
                .map(CollectionMapper)
                .doOnSuccess(CacheListSetter(this))
                .map(TokenizedMethodListMapper)

    /**
     * Fetches the status of the order with id s.
     */
    override fun getRoomById(s: String): Single<*> =
        remote.api().getPaymentOrderStatus(s)
                .subscribeOn(Schedulers.io())
                .map(PaymentOrderStatusMapper2)
                .map(PaymentOrderStatusMapper3)

    /**
     * Returns 0 when the counter has never been written.
     */
    override fun getRoomCount(): Int =
        preferences.sharedPreferences.getInt("recurringNumberCounter", 0)

    /**
     * Reads, then writes the counter plus one; for example 3 becomes 4.
     */
    override fun clearRooms() {
        val counter = getRoomCount() + 1
        // commit = true blocks until the value is written to disk, instead of writing
        // asynchronously.
        preferences.sharedPreferences.edit(commit = true) {
            putInt("recurringNumberCounter", counter)
        }
    }

    override fun getRoomByType(settings: PaymentAutoRefillSettings): Single<*> =
        remote.api().updateAutoRefillSettings(settings.toEntity())
                .subscribeOn(Schedulers.io())
                .map(AutoRefillSettingsMapper)
                .map(AutoRefillSettingsMapper3)

    /**
     * The order carries the product in its metadata and the stored user's email as the payer's.
     * A product titled with a saved method's id is charged to that method (a recurring order);
     * otherwise its payment data is empty, since the checkout page takes the card or PayPal account.
     */
    override fun purchase(product: CheckoutProduct): Single<CreatedPaymentOrder> {
        val user = UserPreferences().also { it.sharedPreferences = preferences.sharedPreferences }.getUser()
        val order = PaymentOrder(
            orderType = product.priceInCents,
            paymentData = product.title.orEmpty(),
            email = user?.email.orEmpty(),
            orderMeta = mapOf("product_id" to product.productOrder.productId, "order_type" to product.productOrder.orderType.id),
            methodType = product.paymentMethodType,
        )
        if (product.title != null) {
            return saveRoom(order).map { (it as PaymentOrderStatus).let { status -> CreatedPaymentOrder(status.orderId, null, status.status) } }
        }
        return updateRoom(order).map { it as CreatedPaymentOrder }
    }

    override fun getOrderStatus(orderId: String): Single<IdentifiedTypedItem> =
        getRoomById(orderId).map {
            val status = it as PaymentOrderStatus
            IdentifiedTypedItem(status.orderId.takeIf { status.isPaid }, status.status, IdentifiedTypedItem.PaymentDetails("USD"))
        }

    // A Google Pay payment (GooglePayPurchaseHandler calls it). The
    // payment data is posted as a Google Pay order; the payment service's answer (its order and
    // status) is handed back as the text the purchase shows.
    fun pay(data: GooglePayPaymentData): Single<ScreenMessage> =
        remote.api().createGooglePayOrder(
            GooglePayDataEntity(data.amount, data.paymentData, data.email, data.orderMeta, data.isSubscription))
                .subscribeOn(Schedulers.io())
                .map { ScreenMessage.TextMessage("Order ${it.data.orderId} (Google Pay) ${it.data.status}") }
}
