package unnamed

import androidx.core.content.edit
import genesis.nebula.data.entity.payment.TokenizedMethodTypeEntity
import genesis.nebula.data.entity.payment.map

class PaymentRepository : ChatRepository6 {

    lateinit var remote: ApiHolder3

    lateinit var preferences: SharedPreferencesHolder

    lateinit var tokenStore: PaymentMethodsHolder

    /**
     * Each network call below subscribes on ioScheduler before its result is mapped.
     */
    override fun updateRoom(
        zl: PaymentOrder
    ): MappedSingle<*, *> =
        MappedSingle(
            zl.map()
                .let {
                    // Only card and PayPal create an order here; GOOGLE throws
                    // IllegalStateException when updateRoom is called, before any Single is built.
                    when (it.methodType) {
                        TokenizedMethodTypeEntity.GOOGLE -> error("GooglePay is invalid method type for this payment flow")
                        TokenizedMethodTypeEntity.CARD -> remote.api().createCardOrder(it)
                        TokenizedMethodTypeEntity.PAYPAL -> remote.api().createPaypalOrder(it)
                    }
                }
                .subscribeOn(ioScheduler)
                .map(PaymentOrderMapper),
            PaymentOrderMapper4
        )

    /**
     * Always goes to the recurring order endpoint, whatever the method type.
     */
    override fun saveRoom(zl: PaymentOrder): MappedSingle<*, *> =
        MappedSingle(
            remote.api().createRecurringPaymentOrder(zl.map())
                .subscribeOn(ioScheduler)
                .map(PaymentResponseMapper),
            PaymentOrderStatusMapper
        )

    // Locally stored methods first, then the remote list; the first non-empty result wins
    override fun observeRooms(): MappedSingle<*, *> =
        MappedSingle(
            Single.merge(
                Single.fromCallable(SwitchingCallable(this, 10)).map(CachedMethodsMapper),
                getLocalRooms())
                .filter(NonEmptyListPredicate2)
                .first(EmptyListHolder),
            ListCollector
        )

    override fun getCurrentRoom(): MappedSingle<*, *> =
        MappedSingle(
            remote.api().getAutoRefillSettings()
                .subscribeOn(ioScheduler)
                .map(AutoRefillSettingsMapper),
            AutoRefillSettingsMapper4
        )

    /**
     * Sends a map with the single key "state" set to z.
     */
    override fun setLoading(z: Boolean): MappedSingle<*, *> =
        MappedSingle(
            remote.api().enableAutoRefill(mapOf("state" to z))
                .subscribeOn(ioScheduler)
                .map(PaymentAutoRefillSettingsMapper2),
            AutoRefillSettingsMapper3
        )

    /**
     * Each successful fetch also hands the mapped list to CacheListSetter.
     */
    override fun getLocalRooms(): MappedSingle<*, *> =
        MappedSingle(
            remote.api().getPaymentMethods()
                .subscribeOn(ioScheduler)
                .map(CollectionMapper)
                .doOnSuccess(CacheListSetter(this)),
            PaymentMethodsMapper
        )

    /**
     * Fetches the status of the order with id s.
     */
    override fun getRoomById(s: String): MappedSingle<*, *> =
        MappedSingle(
            remote.api().getPaymentOrderStatus(s)
                .subscribeOn(ioScheduler)
                .map(PaymentOrderStatusMapper2),
            PaymentOrderMapper3
        )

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

    override fun getRoomByType(settings: PaymentAutoRefillSettings): MappedSingle<*, *> =
        MappedSingle(
            remote.api().updateAutoRefillSettings(settings.map())
                .subscribeOn(ioScheduler)
                .map(UpdatedAutoRefillSettingsMapper),
            PaymentAutoRefillSettingsMapper
        )
}
