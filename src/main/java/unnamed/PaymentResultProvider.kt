/*
 * Looks up a payment result by order or by string key.
 */
package unnamed

import io.reactivex.Single

interface PaymentResultProvider {
    fun fetchById(id: PaymentOrder): Single<*>
    fun fetchByKey(key: String): Single<*>
}
