/*
 * Stores the given tokenized payment methods in the repository's cache, replacing whatever list
 * was held there.
 */
package unnamed

import genesis.nebula.data.entity.payment.tokenizedmethodtype.TokenizedMethodEntity

class CacheListSetter(
    val repository: PaymentRepository
) : (List<TokenizedMethodEntity>) -> Unit {

    override fun invoke(list: List<TokenizedMethodEntity>) {
        repository.cache.paymentMethods = list
    }
}
