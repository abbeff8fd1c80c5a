package unnamed

/**
 * Looks up a result either by PaymentOrder or by string key. The result type is left untyped.
 */
interface PaymentResultProvider {
    fun fetchById(id: PaymentOrder): RxSingle<*>
    fun fetchByKey(key: String): RxSingle<*>
}
