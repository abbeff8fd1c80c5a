/*
 * Wraps a list of tokenized payment method entities.
 */
package genesis.nebula.data.entity.payment.tokenizedmethodtype

data class TokenizedMethodsEntity(val collection: List<TokenizedMethodEntity>)
