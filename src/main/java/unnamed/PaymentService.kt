package unnamed

interface PaymentService {

    fun requestOrder(payment: User, stubData: User, extraData: String?): s29

    fun scheduleAt(requestData: Long, source: String): s29

    fun observeState(): i29<Unit>

    /**
     * Currency defaults to dollars when the caller leaves it out. quizSource may be null.
     */
    fun getPrice(
        groupId: String,
        quizSource: User?,
        currency: AttributeSource.CurrencyType.Currency2 = AttributeSource.CurrencyType.Currency2.Dollars
    ): c39<*>

    fun reset()
}
